// Stand-in for the device's MediaStore provider (see the class comment); not the real one.
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;

/**
 * Stands in for the device's MediaStore provider (authority "media"), which does not exist under
 * Robolectric. It answers queries on the external image, video and audio content URIs from the
 * files under Environment.getExternalStorageDirectory(), found by extension, with the columns
 * _data (the path) and title (the name without extension). The start class and the tests register
 * it with Robolectric.setupContentProvider(MediaStoreStub.class, "media").
 */
public class MediaStoreStub extends ContentProvider {

    private static final String[] IMAGES = {".jpg", ".jpeg", ".png", ".gif", ".webp"};
    private static final String[] VIDEOS = {".mp4", ".mkv", ".3gp", ".webm"};
    private static final String[] AUDIO = {".mp3", ".wav", ".ogg", ".m4a"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] extensions;
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            extensions = IMAGES;
        } else if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            extensions = VIDEOS;
        } else if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
            extensions = AUDIO;
        } else {
            return null;
        }
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE};
        MatrixCursor cursor = new MatrixCursor(columns);
        walk(Environment.getExternalStorageDirectory(), extensions, cursor);
        return cursor;
    }

    private static void walk(File file, String[] extensions, MatrixCursor cursor) {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, extensions, cursor);
                continue;
            }
            String name = child.getName();
            for (String extension : extensions) {
                if (name.toLowerCase().endsWith(extension)) {
                    String[] columns = cursor.getColumnNames();
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        if (columns[i].equals(MediaStore.MediaColumns.DATA)) {
                            row[i] = child.getAbsolutePath();
                        } else if (columns[i].equals(MediaStore.MediaColumns.TITLE)) {
                            row[i] = name.substring(0, name.lastIndexOf('.'));
                        }
                    }
                    cursor.addRow(row);
                    break;
                }
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
