/*
 * Robolectric tests of the home screen's links. Each test builds a fresh PriHomeActivity and then
 * reads the intents it starts through its shadow. Back opens the thank-you screen, whose exit
 * button then finishes that screen. The share tile opens a chooser, the more-apps tile opens a URL
 * taken from stored preferences, and the contact tile opens the chat screen.
 */
package com.branefen.rarfile.dl.activity_pri;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.contactus_pri.ChatW2ActivityPri;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriHomeLinksTest {
    /**
     * Builds and starts a home screen. It drains the main looper so that work the screen posted at
     * startup has run before a test touches its views.
     */
    private PriHomeActivity home() {
        PriHomeActivity home = Robolectric.buildActivity(PriHomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    @Test
    public void backShowsThankYouWhoseButtonClosesTheApp() {
        PriHomeActivity home = home();
        // Back must start PriThankYouActivity and also finish home, so both are checked from this
        // one call.
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PriThankYouActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // Starts the thank-you screen with the exact intent home sent, so any extras it reads
        // match those of a real launch.
        PriThankYouActivity thanks = Robolectric.buildActivity(PriThankYouActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        thanks.findViewById(R.id.btnExitpri).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void shareMoreAppsAndContactTilesOpenTheirTargets() {
        PriHomeActivity home = home();
        home.findViewById(R.id.card_sharepri).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as its EXTRA_INTENT. Its text must contain the
        // app's package id, which the check matches as "id=com.branefen.rarfile.dl".
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.branefen.rarfile.dl"));

        // Stores the more-apps URL before the click. The tile is expected to read the preference
        // when it is tapped, and then view exactly that URI.
        new PriMyPreferenceManager(home).setMoreAppspri("https://example.com/more");
        home.findViewById(R.id.card_more_apppri).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/more"), view.getData());

        home.findViewById(R.id.card_contact_us_pri).performClick();
        assertEquals(ChatW2ActivityPri.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
