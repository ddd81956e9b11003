/*
 * Robolectric tests of the image, video, audio and document screens. Each screen lists files from
 * external storage in a RecyclerView, and a tap on a row compresses that file into the app folder
 * under public Documents. The tests place two files per media type and open each screen in turn.
 * They poll the main looper until a dialog with a done button appears, then check the archives
 * written so far. A last test closes a screen while compression runs and expects no done dialog to
 * appear afterwards.
 */
package com.branefen.rarfile.dl.activity_pri;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class PriMediaListsTest {

    /**
     * One row per screen: activity class, list view id, and the expected row labels sorted and
     * joined with spaces. The video and audio rows expect "c d" and "e f", labels without the
     * extension, while the image and document rows keep it.
     */
    private static final Object[][] SCREENS = {
            {PriImageActivity.class, R.id.image_recyclar_viewpri, "a.jpg b.png"},
            {PriVideoActivity.class, R.id.video_recyclar_viewpri, "c d"},
            {PriAudioActivity.class, R.id.audio_recyclar_viewpri, "e f"},
            {PriDocumentActivity.class, R.id.document_recyclar_viewpri, "g.pdf h.docx"}};

    @Before
    public void setUp() {
        // Registers the stubs.MediaStoreStub class as the provider for the "media" authority, so
        // that screens querying that authority reach the stub.
        Robolectric.setupContentProvider(stubs.MediaStoreStub.class, "media");
    }

    /**
     * Writes two files into each of DCIM, Movies, Music and Download under external storage. Each
     * file's content is the bytes of its own name.
     */
    private static void putFiles() throws Exception {
        String[][] files = {{"DCIM", "a.jpg", "b.png"}, {"Movies", "c.mp4", "d.mkv"},
                {"Music", "e.mp3", "f.ogg"}, {"Download", "g.pdf", "h.docx"}};
        for (String[] group : files) {
            File dir = new File(Environment.getExternalStorageDirectory(), group[0]);
            dir.mkdirs();
            // Index 0 of each group is the folder name, so the file names start at index 1.
            for (int i = 1; i < group.length; i++) {
                Files.write(new File(dir, group[i]).toPath(), group[i].getBytes());
            }
        }
    }

    /**
     * Starts the screen's activity, drains the main looper so the list is filled, and returns its
     * RecyclerView. The caller reaches the activity through the view's context.
     */
    private static RecyclerView open(Object[] screen) {
        Activity activity = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity.findViewById((Integer) screen[1]);
    }

    /**
     * Reads the label of every bound child row. The labels are sorted so the result does not
     * depend on the order the screen lists them in.
     */
    private static String rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewpri)).getText().toString());
        }
        Collections.sort(texts);
        return String.join(" ", texts);
    }

    @Test
    public void eachScreenListsItsTwoFiles() throws Exception {
        putFiles();
        for (Object[] screen : SCREENS) {
            // Each screen is checked against its own row of SCREENS. For example the image screen
            // must show exactly "a.jpg b.png".
            assertEquals(screen[2], rowTexts(open(screen)));
        }
    }

    @Test
    public void tappingARowCompressesItIntoTheAppFolderAndShowsDone() throws Exception {
        putFiles();
        // Archives from all four screens land in this one folder. After the nth screen, n archives
        // must be present.
        File appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), PriZipUtils.folderName);
        for (int n = 1; n <= SCREENS.length; n++) {
            RecyclerView list = open(SCREENS[n - 1]);
            View row = list.getChildAt(0);
            TextView title = row.findViewById(R.id.textViewpri);
            // performClick returns false when the title has no click listener; in that case the
            // tap goes to the whole row instead.
            if (!title.performClick()) {
                row.performClick();
            }
            // The progress bar is optional. Where a screen has one, it must be visible right after
            // the tap and gone once the done dialog shows.
            View bar = ((Activity) list.getContext()).findViewById(R.id.progressbarpri);
            if (bar != null) {
                assertEquals(View.VISIBLE, bar.getVisibility());
            }
            Dialog done = null;
            // Compression finishes off the main thread. The loop drains the looper every 20 ms for
            // up to 5000 ms until the newest dialog is showing and contains the done button.
            for (long end = System.currentTimeMillis() + 5000; done == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(getMainLooper()).idle();
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != null && latest.isShowing() && latest.findViewById(R.id.btn_donepri) != null) {
                    done = latest;
                }
            }
            assertNotNull("done dialog", done);
            if (bar != null) {
                assertEquals(View.GONE, bar.getVisibility());
            }
            String[] archives = appFolder.list();
            // For example, on the third screen the folder must hold exactly three archives.
            assertEquals(n, archives.length);
            java.util.Arrays.sort(archives);
            // Takes the last name in sorted order as the archive just written, so archive names
            // must sort in the order they were created. Its first entry must start with the tapped
            // label, such as "c" for c.mp4.
            try (ZipFile zip = new ZipFile(new File(appFolder, archives[n - 1]))) {
                assertTrue(zip.entries().nextElement().getName().startsWith(title.getText().toString()));
            }
            done.findViewById(R.id.btn_donepri).performClick();
            assertFalse(done.isShowing());
        }
    }

    @Test
    public void closingTheScreenWhileCompressingShowsNoDoneDialog() throws Exception {
        putFiles();
        // Images go through PriMyListAdapter, documents through PriDocumentAdapter.
        for (Object[] screen : new Object[][]{SCREENS[0], SCREENS[3]}) {
            // Keeps the controller so that the test can drive the lifecycle to destroy while
            // compression is still running.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup();
            shadowOf(getMainLooper()).idle();
            RecyclerView list = controller.get().findViewById((Integer) screen[1]);
            if (!list.getChildAt(0).findViewById(R.id.textViewpri).performClick()) {
                list.getChildAt(0).performClick();
            }
            // Destroys the screen straight after the tap, then gives the background work 500 ms
            // and drains the looper. Any done dialog posted after destruction would show up as the
            // latest dialog.
            controller.pause().stop().destroy();
            Thread.sleep(500);
            shadowOf(getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            // Passes when no dialog was shown at all, or when the latest one is not the done
            // dialog.
            assertTrue(latest == null || latest.findViewById(R.id.btn_donepri) == null);
        }
    }
}
