package com.branefen.rarfile.dl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app folder's name under the public Documents folder, and the compressing of a file or
 * folder into a zip archive (the app names its archives "<millis>.rar", which
 * PriMyMainActivity.unpackRaRpri opens through its zip fallback).
 */
public class PriZipUtils {

    public static final String folderName = "RarFileExtractor";

    /**
     * Writes a zip archive at archivePath holding sourcePath: a file as one entry, a folder with
     * all it holds under its own name. Returns false when either path is null or writing fails.
     */
    public static boolean zippri(String sourcePath, String archivePath) {
        if (sourcePath == null || archivePath == null) {
            return false;
        }
        File source = new File(sourcePath);
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(archivePath))) {
            addToZippri(zipOutputStream, source, source.getName());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void addToZippri(ZipOutputStream zipOutputStream, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            zipOutputStream.putNextEntry(new ZipEntry(entryName + "/"));
            zipOutputStream.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToZippri(zipOutputStream, child, entryName + "/" + child.getName());
                }
            }
            return;
        }
        zipOutputStream.putNextEntry(new ZipEntry(entryName));
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = fileInputStream.read(buffer)) != -1) {
                zipOutputStream.write(buffer, 0, read);
            }
        }
        zipOutputStream.closeEntry();
    }
}
