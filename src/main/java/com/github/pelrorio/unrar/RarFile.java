package com.github.pelrorio.unrar;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A RAR archive on disk, read through junrar. A file that is no RAR archive (or a damaged one)
 * throws RarException. The password callback is not used: junrar reads unencrypted archives.
 */
public class RarFile {

    private final String path;

    public RarFile(String path) {
        this.path = path;
    }

    /**
     * Returns the entries' names, with "/" between folders.
     */
    public List<String> getEntries(PasswordCallback callback) throws IOException {
        List<String> names = new ArrayList<>();
        try (Archive archive = new Archive(new File(path))) {
            // junrar reads a file too short for a RAR header as an empty archive.
            if (archive.getMainHeader() == null) {
                throw new RarException("no RAR archive: " + path);
            }
            for (FileHeader header : archive) {
                names.add(entryName(header));
            }
        } catch (com.github.junrar.exception.RarException e) {
            throw wrap(e);
        }
        return names;
    }

    /**
     * Writes every entry under dir (which must exist), making the entries' folders.
     */
    public void extractAll(String dir, PasswordCallback callback) throws IOException {
        try (Archive archive = new Archive(new File(path))) {
            for (FileHeader header : archive) {
                File out = new File(dir, entryName(header));
                if (header.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream stream = new FileOutputStream(out)) {
                    archive.extractFile(header, stream);
                }
            }
        } catch (com.github.junrar.exception.RarException e) {
            throw wrap(e);
        }
    }

    // RAR archives made on Windows separate folders with "\".
    private static String entryName(FileHeader header) {
        return header.getFileName().replace('\\', '/');
    }

    private static RarException wrap(Exception e) {
        RarException rarException = new RarException(e.toString());
        rarException.initCause(e);
        return rarException;
    }
}
