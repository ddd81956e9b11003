package com.branefen.rarfile.dl.activity_pri;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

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
        PriZipUtils.zippri(own.getPath(), new File(app, "123.rar").getPath());
        Files.writeString(new File(app, "skip.txt").toPath(), "x");

        RecyclerView list = Robolectric.setupActivity(PriZipActivity.class).findViewById(R.id.zipfile_recyclar_viewpri);
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textViewpri).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_Extractpri).performClick();
        }

        assertEquals("hello", Files.readString(new File(app, "notes/docs/a.txt").toPath()));
        assertEquals("world", Files.readString(new File(app, "notes/b.txt").toPath()));
        assertEquals("own", Files.readString(new File(app, "123/c.txt").toPath()));
    }
}
