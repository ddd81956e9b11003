/*
 * Robolectric tests of the startup screen, which reads settings from a local stub server and then
 * opens the next screen. Each test may start stubs.SettingsServer with a folder to serve, and the
 * server is stopped after each test. next polls the started screen for the intent it launches. The
 * tests check that settings land in both preference managers and that the settings flags pick the
 * maintenance, update, moved or home screen. With no server running, home must still open.
 */
package com.branefen.rarfile.dl.activity_pri;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.branefen.rarfile.dl.ads_pri.activity_pri.PriAppUpdateActivity;
import com.branefen.rarfile.dl.ads_pri.activity_pri.PriMaintenanceActivity;
import com.branefen.rarfile.dl.ads_pri.activity_pri.PriWeMovedActivity;
import com.branefen.rarfile.dl.contactus_pri.config_pri.MyPreferenceManagerPri;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stubs.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class PriWelcomeActivityTest {
    /**
     * Gives each withSettings call its own folder, deleted after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stops the stub server after every test, including after several withSettings calls
        // within one test.
        SettingsServer.stop();
    }

    /**
     * Drains the main looper and checks for a started activity up to 250 times, 20 ms apart, about
     * 5 s in all. It returns null if nothing was started by then.
     */
    static Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static Intent fromLauncher() throws InterruptedException {
        return next(Robolectric.buildActivity(PriWelcomeActivity.class).setup().get());
    }

    /**
     * Writes the given JSON as settings.json in a new folder, serves that folder, and then runs
     * the startup screen.
     */
    private Intent withSettings(String json) throws Exception {
        File dir = tmp.newFolder();
        Files.writeString(new File(dir, "settings.json").toPath(), json);
        SettingsServer.start(dir);
        return fromLauncher();
    }

    @Test
    public void settingsAreStoredAndHomeOpens() throws Exception {
        // Serves the stubs/server folder, resolved against the working directory of the test run.
        SettingsServer.start(new File("stubs/server"));
        Intent next = fromLauncher();
        assertEquals(PriHomeActivity.class.getName(), next.getComponent().getClassName());
        PriMyPreferenceManager pref = new PriMyPreferenceManager(org.robolectric.RuntimeEnvironment.getApplication());
        assertEquals("stub-banner", pref.getGBannerIDpri());
        assertEquals("stub-interstitial", pref.fIdpri());
        assertEquals("stub-rewarded", pref.rIdpri());
        assertEquals("stub-native", pref.nadIdpri());
        // The stored show count comes back as the integer 2.
        assertEquals(2, pref.getShowCountpri());
        assertEquals("https://play.google.com/store/apps", pref.getMoreAppspri());
        assertEquals("http://127.0.0.1:8089/contact.html",
                new MyPreferenceManagerPri(org.robolectric.RuntimeEnvironment.getApplication()).getWULPri());
    }

    @Test
    public void settingsOpenMaintenanceUpdateOrMoved() throws Exception {
        // The maintenance flag wins here, and its message arrives in the extra keyed
        // "maintainceMessage".
        Intent next = withSettings("{\"maintenance\":true,\"maintenanceMessage\":\"Back soon\",\"versionCode\":4}");
        assertEquals(PriMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Back soon", next.getStringExtra("maintainceMessage"));

        // versionCode 5 leads to the update screen while 4 in the other cases does not, so the
        // check depends on the version the app compares against.
        next = withSettings("{\"versionCode\":5,\"versionMessage\":\"Update now\"}");
        assertEquals(PriAppUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Update now", next.getStringExtra("versionMessage"));

        // With versionCode 4 and moved set, the moved screen opens and gets the URL and
        // description as extras.
        next = withSettings("{\"versionCode\":4,\"moved\":true,\"movedUrl\":\"http://127.0.0.1/new\",\"movedDescription\":\"We moved\"}");
        assertEquals(PriWeMovedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/new", next.getStringExtra("movedURL"));
        assertEquals("We moved", next.getStringExtra("movedDescription"));
    }

    @Test
    public void serverDownStillOpensHome() throws Exception {
        // No server was started in this test, so the settings request fails and home must still
        // open.
        assertEquals(PriHomeActivity.class.getName(), fromLauncher().getComponent().getClassName());
    }
}
