/*
 * Robolectric test of the screen listing the archives in the app folder under public Documents. It
 * places a real RAR 4 archive, a zip archive written by PriZipUtils.zippri with a .rar name, a
 * .txt file and a .rar that holds plain text. The test extracts each listed row through its dialog
 * and waits for the toast each extraction shows. It then checks the extracted files and the
 * outcome reported for each archive.
 */
package com.branefen.rarfile.dl.activity_pri;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PriZipActivityTest {

    @Test
    public void listsRarFilesAndExtractsRarAndOwnArchives() throws Exception {
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File app = new File(documents, PriZipUtils.folderName);
        app.mkdirs();
        // notes.rar: a RAR 4 archive holding "docs\a.txt" (hello) and "b.txt" (world)
        Files.write(new File(app, "notes.rar").toPath(), getClass().getResourceAsStream("/notes.rar").readAllBytes());
        File own = new File(documents, "c.txt");
        Files.writeString(own.toPath(), "own");
        // Writes the zip archive as 123.rar, so it is listed and extracted like the RAR.
        PriZipUtils.zippri(own.getPath(), new File(app, "123.rar").getPath());
        // Not a .rar, so it must not be listed; the list holds 3 rows, not 4.
        Files.writeString(new File(app, "skip.txt").toPath(), "x");
        // Not an archive at all
        Files.writeString(new File(app, "plain.rar").toPath(), "x");

        RecyclerView list = Robolectric.setupActivity(PriZipActivity.class).findViewById(R.id.zipfile_recyclar_viewpri);
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> toasts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Lays out again on each pass so that the holder for position i is bound before its
            // row is tapped.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TextView row = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textViewpri);
            row.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_Extractpri).performClick();
            // The extraction runs off the UI thread and reports with a toast.
            for (long end = System.currentTimeMillis() + 5000; ShadowToast.shownToastCount() == i && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(getMainLooper()).idle();
            }
            // Pairs the archive name with the toast it produced. A toast count above i means the
            // ith extraction has reported.
            toasts.add(new File(row.getText().toString()).getName() + " " + ShadowToast.getTextOfLatestToast());
        }

        // Each archive is extracted into a folder named after it without .rar. The backslash path
        // docs\a.txt ends up as a real subfolder.
        assertEquals("hello", Files.readString(new File(app, "notes/docs/a.txt").toPath()));
        assertEquals("world", Files.readString(new File(app, "notes/b.txt").toPath()));
        assertEquals("own", Files.readString(new File(app, "123/c.txt").toPath()));
        // Sorted because the test does not rely on the order of the rows. The plain .rar must be
        // the only failure.
        Collections.sort(toasts);
        assertEquals("[123.rar Extract Successfully!, notes.rar Extract Successfully!, plain.rar Extract Failed!]", toasts.toString());
    }
}
