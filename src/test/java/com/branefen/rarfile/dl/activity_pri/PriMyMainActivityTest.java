/*
 * Robolectric tests of the file browser screen, driven the way a user drives it. start creates
 * files and folders under mounted external storage and opens PriMyMainActivity. The helpers read
 * the path label and the list rows, tap or long-press rows, pick actions from the spinner, and
 * fill in the name dialog. Going by the tests, spinner index 1 is new folder, 2 is cut, 3 is copy,
 * 4 is paste, 5 is rename and 6 is delete. Each test then checks both the disk and the rows shown.
 */
package com.branefen.rarfile.dl.activity_pri;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import com.branefen.rarfile.dl.PriZipUtils;
import com.branefen.rarfile.dl.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PriMyMainActivityTest {
    /**
     * Root of external storage, read after it is marked mounted, and the activity under test.
     * start sets the activity, and every helper reads it.
     */
    File sd;
    PriMyMainActivity a;

    @Before
    public void mount() {
        // Marks storage as mounted before any test runs, so the screen can list the storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        sd = Environment.getExternalStorageDirectory();
    }

    /**
     * A path that ends in "/" becomes a folder, including its parents. Any other path becomes an
     * empty file with its parent folders created. The activity is built only after all of them
     * exist.
     */
    void start(String... paths) throws Exception {
        for (String p : paths) {
            File f = new File(sd, p);
            if (p.endsWith("/")) f.mkdirs();
            else { f.getParentFile().mkdirs(); f.createNewFile(); }
        }
        a = Robolectric.buildActivity(PriMyMainActivity.class).setup().get();
        idle();
    }

    /**
     * Runs main-looper tasks due within the next second, so that posted and delayed UI work has
     * settled.
     */
    void idle() { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); }

    ListView list() { return a.findViewById(R.id.lstFolderpri); }

    String path() { return ((TextView) a.findViewById(R.id.txtvPathpri)).getText().toString(); }

    /**
     * Builds the row view straight from the adapter, so it works without measuring or laying out
     * the ListView.
     */
    String row(int i) {
        return ((TextView) list().getAdapter().getView(i, null, list()).findViewById(R.id.ItemNamepri)).getText().toString();
    }

    /**
     * Returns the position of the first row whose name equals the given one exactly.
     */
    int pos(String name) {
        for (int i = 0; ; i++) if (row(i).equals(name)) return i;
    }

    /**
     * Simulates a tap on the named row through the ListView's item-click path, then settles the
     * UI.
     */
    void tap(String name) { list().performItemClick(null, pos(name), 0); idle(); }

    /**
     * Calls the long-click listener directly once per name, so that several rows can be selected
     * before an action is picked.
     */
    void press(String... names) {
        for (String n : names) list().getOnItemLongClickListener().onItemLongClick(list(), null, pos(n), 0);
    }

    /**
     * Selecting a spinner entry runs its action. The index mapping is given at the top of this
     * file.
     */
    void act(int i) { a.spinpri.setSelection(i); idle(); }

    /**
     * Clicks the first view anywhere in the window whose text matches. Shortcut buttons such as
     * "Up" or "Downloads" are found this way.
     */
    void click(String text) {
        ArrayList<View> v = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(v, text, View.FIND_VIEWS_WITH_TEXT);
        v.get(0).performClick();
        idle();
    }

    /**
     * Works on the newest dialog, which must be an AlertDialog holding the newfolderpri field. It
     * sets the name and presses the positive button.
     */
    void type(String text) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.newfolderpri)).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void listsFoldersBeforeFiles() throws Exception {
        start("a.txt", "b/", "C/");
        assertEquals(sd.getPath(), path());
        // Folders come before files, and within each group uppercase sorts before lowercase, so C,
        // b, a.txt.
        assertEquals("C b a.txt", row(0) + " " + row(1) + " " + row(2));
    }

    @Test
    public void folderIsEnteredAndLeftByBackOrUp() throws Exception {
        start("d/e/");
        tap("d");
        // Entering d shows its path and its only child e. Both back and Up must then return to the
        // storage root.
        assertEquals(sd + "/d", path());
        assertEquals("e", row(0));
        a.onBackPressed();
        assertEquals(sd.getPath(), path());
        tap("d");
        click("Up");
        assertEquals(sd.getPath(), path());
    }

    @Test
    public void shortcutsShowTheirFolders() throws Exception {
        start();
        String[] b = {"Main", "SD Card", "Apps", "Downloads", "Images", "Audio", "Video", "DCIM", "Documents"};
        // The first three shortcuts are fixed paths. The rest are public directory names that are
        // resolved against external storage, which is why the check switches at index 3.
        String[] d = {Environment.getRootDirectory().getPath(), sd.getPath(), "/data/app/", Environment.DIRECTORY_DOWNLOADS,
                Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_MOVIES,
                Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS};
        for (int i = 0; i < b.length; i++) {
            click(b[i]);
            assertEquals(i < 3 ? d[i] : Environment.getExternalStoragePublicDirectory(d[i]).getPath(), path());
        }
        // The file is added only after Downloads was already shown. Clicking the shortcut again
        // must reread the folder and list it.
        new File(Environment.getExternalStoragePublicDirectory(d[3]), "f.txt").createNewFile();
        click("Downloads");
        assertEquals("f.txt", row(0));
    }

    @Test
    public void newFolderTakesTypedName() throws Exception {
        start();
        // An empty name must create nothing, so the entry count of the storage root stays the
        // same.
        int n = sd.list().length;
        act(1);
        type("");
        assertEquals(n, sd.list().length);
        act(1);
        type("x");
        assertTrue(new File(sd, "x").isDirectory());
        assertEquals("x", row(0));
    }

    /**
     * Selects a file and a folder, runs cut (2) or copy (3), enters t and pastes (4). The target
     * must then list b before a.txt and hold both items.
     */
    void pasteInto(int action) throws Exception {
        start("a.txt", "b/", "t/");
        press("a.txt", "b");
        act(action);
        tap("t");
        act(4);
        assertEquals("b a.txt", row(0) + " " + row(1));
        assertTrue(new File(sd, "t/a.txt").isFile() && new File(sd, "t/b").isDirectory());
    }

    @Test
    public void cutPasteMoves() throws Exception {
        pasteInto(2);
        assertFalse(new File(sd, "a.txt").exists() || new File(sd, "b").exists());
    }

    @Test
    public void copyPasteCopies() throws Exception {
        pasteInto(3);
        assertTrue(new File(sd, "a.txt").exists() && new File(sd, "b").exists());
    }

    @Test
    public void deleteRemovesSelected() throws Exception {
        // b holds c.txt, so delete must also remove a folder that is not empty.
        start("a.txt", "b/c.txt", "k.txt");
        press("a.txt", "b");
        act(6);
        assertFalse(new File(sd, "a.txt").exists() || new File(sd, "b").exists());
        assertEquals("k.txt", row(0));
    }

    @Test
    public void renameGivesNewName() throws Exception {
        start("a.txt");
        press("a.txt");
        act(5);
        type("z.txt");
        assertTrue(new File(sd, "z.txt").exists() && !new File(sd, "a.txt").exists());
        assertEquals("z.txt", row(0));
    }

    @Test
    public void tappingRarExtractsAndShowsIt() throws Exception {
        start("f.txt");
        // Writes a zip archive named x.rar from f.txt and deletes the source. onSDCARD_Click then
        // relists the root so that x.rar is shown.
        PriZipUtils.zippri(sd + "/f.txt", sd + "/x.rar");
        new File(sd, "f.txt").delete();
        a.onSDCARD_Click(null);
        tap("x.rar");
        // The archive is extracted off the UI thread; the folder opens when it is done.
        for (long end = System.currentTimeMillis() + 5000; !path().equals(sd + "/x") && System.currentTimeMillis() < end; Thread.sleep(20)) idle();
        // The archive is extracted into a folder named after it without its extension, here x.
        assertEquals(sd + "/x", path());
        assertEquals("f.txt", row(0));
    }

    @Test
    public void tappingFileOpensViewer() throws Exception {
        // FileProvider keeps its roots in a static cache; drop one from an earlier test's storage.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        start("a.pdf");
        tap("a.pdf");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The file is exposed through the app's provider authority under the external_files root,
        // with its path relative to external storage.
        assertEquals("content://com.branefen.rarfile.dl.provider/external_files/a.pdf", i.getDataString());
    }
}
