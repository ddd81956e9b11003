/*
 * Robolectric tests for the maintenance, update and moved screens. Each test starts a screen with
 * string extras, reads its text views and clicks its buttons. It then checks the text shown, the
 * intent started, the toast, or whether the screen is finishing. One test checks that empty extras
 * keep the layout's own strings. The last one checks that the native ad slot is filled or hidden
 * depending on whether a native ad id is stored.
 */
package com.branefen.rarfile.dl.ads_pri;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.ads_pri.activity_pri.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PriInfoScreensTest {
    /**
     * Extras come as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException at k
     * + 1. setup() takes the activity through create, start, resume and visible.
     */
    private Activity start(Class<? extends Activity> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Throws ClassCastException if the view isn't a TextView, or NullPointerException if the id
     * isn't in the layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void maintenanceShowsMessageAndClosesOnButton() {
        Activity a = start(PriMaintenanceActivity.class, "maintainceMessage", "Back <b>soon</b>");
        // The tags are gone from the expected text, so the screen must render the message as HTML
        // rather than show it literally.
        assertEquals("Back soon", text(a, R.id.descriptionpri));
        a.findViewById(R.id.btnContactpri).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void updateOpensStoreAppElseWebPage() {
        Activity a = start(PriAppUpdateActivity.class, "versionMessage", "Version 2");
        assertEquals("Version 2", text(a, R.id.updateDescriptionpri));
        a.findViewById(R.id.btnUpdatepri).performClick();
        // Robolectric records every started intent by default, so the first click records the
        // market link even though nothing can open it.
        assertEquals("market://details?id=" + a.getPackageName(),
                shadowOf(a).getNextStartedActivity().getDataString());

        // The browser entry only resolves the web link. With checkActivities on, the market intent
        // finds no activity and throws, and the screen has to fall back to the web link.
        String web = "http://play.google.com/store/apps/details?id=" + a.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "b";
        browser.activityInfo.name = "b.B";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.btnUpdatepri).performClick();
        assertEquals(web, shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void weMovedShowsTextAndOpensUrl() {
        // Two key, value pairs: the URL to open and the text to show.
        Activity a = start(PriWeMovedActivity.class, "movedURL", "https://example.org/app", "movedDescription", "Moved");
        assertEquals("Moved", text(a, R.id.descriptionpri));
        a.findViewById(R.id.btnCheckpri).performClick();
        assertEquals("https://example.org/app", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void emptyExtrasKeepLayoutText() {
        // An empty message must leave the layout's default string in place, not blank it.
        Activity a = start(PriMaintenanceActivity.class, "maintainceMessage", "");
        assertEquals(a.getString(R.string.maintenance_messagepri), text(a, R.id.descriptionpri));
        a = start(PriAppUpdateActivity.class, "versionMessage", "");
        assertEquals(a.getString(R.string.update_messagepri), text(a, R.id.updateDescriptionpri));
        a = start(PriWeMovedActivity.class, "movedDescription", "");
        assertEquals(a.getString(R.string.moved_messagepri), text(a, R.id.descriptionpri));
        // With no URL to open, the button says so and the screen stays.
        a.findViewById(R.id.btnCheckpri).performClick();
        assertEquals("Unable to open the link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdFillsOrHidesNadView() {
        // The cached native ad is static state shared across tests, so it is cleared first.
        PriAdsGlobalClassEveryTime.Companion.setGnativeAdpri(null);
        Activity a = start(PriMaintenanceActivity.class);
        // Ad answers are posted to the main looper, so the looper must run before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.nadViewpri).getVisibility());

        // A non-empty id makes the stub loader fill, because it treats any non-empty ad unit id as
        // a fill.
        new PriMyPreferenceManager(a).setNadIdpri("x");
        a = start(PriAppUpdateActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.nadViewpri).getVisibility());
        // The filled ad adds exactly one child to the container.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.containerpri)).getChildCount());
    }
}
