/*
 * Robolectric tests of the screen listing the files in the app folder under public Documents.
 * setUp places two text files, one of them in a subfolder, and a .rar, then lays out the list so
 * its row views exist. Tapping a row opens a dialog, and its buttons compress, share or delete
 * that row's file. The tests check the archive written, the content served through the
 * FileProvider, and the list after a delete.
 */
package com.branefen.rarfile.dl.activity_pri;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class PriUnzipActivityTest {

    /**
     * The app folder, the screen under test and its list. setUp sets all three again before each
     * test.
     */
    private File app;
    private PriUnzipActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // As on a device, public Documents lies under external storage, the FileProvider's root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The app folder sits under public Documents, which setUp has just pointed at the external
        // storage root.
        app = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), PriZipUtils.folderName);
        new File(app, "sub").mkdirs();
        Files.writeString(new File(app, "top.txt").toPath(), "top");
        Files.writeString(new File(app, "sub/a.txt").toPath(), "hello");
        // A .rar in the folder, so the listing test can check that archives are left out.
        Files.writeString(new File(app, "old.rar").toPath(), "x");
        activity = Robolectric.setupActivity(PriUnzipActivity.class);
        list = activity.findViewById(R.id.unzipfile_recyclar_viewpri);
        // Measures and lays out the list so view holders are bound;
        // findViewHolderForAdapterPosition finds nothing without a layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    private TextView row(int position) {
        // The row text is the file's full path, which click turns back into a File.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textViewpri);
    }

    // Opens the row's dialog and clicks one of its buttons; returns the row's file.
    private File click(int buttonId) {
        // Always uses the first row. Which of the two files that is depends on the adapter's
        // order, so the tests read the file from the row text.
        TextView text = row(0);
        text.performClick();
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        return new File(text.getText().toString());
    }

    @Test
    public void listsFilesInSubfoldersButNoRar() {
        // top.txt and sub/a.txt are listed and old.rar is not. The order is ignored by comparing
        // sets.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(new HashSet<>(Arrays.asList(new File(app, "top.txt").getPath(), new File(app, "sub/a.txt").getPath())),
                new HashSet<>(Arrays.asList(row(0).getText().toString(), row(1).getText().toString())));
    }

    @Test
    public void compressWritesMillisRarHoldingTheFile() throws Exception {
        File file = click(R.id.btn_compresspri);
        // The compression runs off the UI thread and reports with a toast.
        for (long end = System.currentTimeMillis() + 5000; ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("Compress Successfully!", ShadowToast.getTextOfLatestToast());
        // The archive name must be digits only followed by .rar, and there must be exactly one.
        File[] archives = app.listFiles((dir, name) -> name.matches("\\d+\\.rar"));
        assertEquals(1, archives.length);
        try (ZipFile zip = new ZipFile(archives[0])) {
            // The entry is stored under the bare file name, without folders, and holds the file's
            // original bytes.
            assertEquals(Files.readString(file.toPath()),
                    new String(zip.getInputStream(zip.getEntry(file.getName())).readAllBytes()));
        }
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        // FileProvider keeps its roots in a static cache; drop one from an earlier test's storage.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        File file = click(R.id.btn_Sharepri);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.branefen.rarfile.dl.provider/", uri.toString().substring(0, 43));
        // Reading the URI through the content resolver must yield the same bytes as the file on
        // disk.
        assertEquals(Files.readString(file.toPath()),
                new String(activity.getContentResolver().openInputStream(uri).readAllBytes()));
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() {
        File file = click(R.id.btn_Deletepri);
        // Delete acts on disk at once, then the adapter count drops from 2 to 1.
        assertFalse(file.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // A new layout is needed before getChildCount reflects the removed row.
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getChildCount());
    }
}
