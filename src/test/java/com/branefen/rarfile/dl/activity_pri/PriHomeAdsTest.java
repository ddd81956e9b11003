/*
 * Checks, under Robolectric, how the home screen shows its ads and how they gate the screens its
 * tiles open. Each test resets the shared static ad state, stores ad ids and counts through the
 * preference manager, opens the home activity, and reads which activity a tap starts. A tap
 * returning null means an ad showed first; the test then idles the main looper until the delayed
 * start appears.
 */
package com.branefen.rarfile.dl.activity_pri;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PriHomeAdsTest {
    private PriMyPreferenceManager prefs;
    private PriHomeActivity home;

    @Before
    public void setUp() {
        // The ad state lives in static companion fields, so it is cleared before each test;
        // otherwise a loaded ad or tap count from one test would change the next.
        PriAdsGlobalClassEveryTime.Companion c = PriAdsGlobalClassEveryTime.Companion;
        c.setCountpri(0);
        c.setMInterstitialAdpri(null);
        c.setMRewardedVideoAdpri(null);
        c.setGnativeAdpri(null);
        c.setMAdViewpri(null);
        prefs = new PriMyPreferenceManager(RuntimeEnvironment.getApplication());
    }

    private PriHomeActivity openHome() {
        home = Robolectric.setupActivity(PriHomeActivity.class);
        // Idling runs the work the activity posted to the main looper during setup before any
        // assertion reads the views.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /**
     * Returns the class name of the activity the click started, or null when none started at once.
     */
    private String tap(int id) {
        home.findViewById(id).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void bannerAndNativeShowWithIdsAndHideWithout() {
        openHome();
        assertEquals(View.GONE, home.findViewById(R.id.adView1pri).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.adView2pri).getVisibility());

        // With ids stored and the banner loaded, a freshly opened home shows both ad areas. The
        // native ad's headline is expected to read "Test ad" and its button "Open".
        prefs.setGBannerIDpri("banner");
        prefs.setNadIdpri("native");
        PriAdsGlobalClassEveryTime.Companion.loadbannerpri(home, prefs.getGBannerIDpri(), null); // as the start does
        shadowOf(getMainLooper()).idle();
        openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView1pri).getVisibility());
        assertTrue(((ViewGroup) home.findViewById(R.id.adViewLayoutpri)).getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView2pri).getVisibility());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) ((ViewGroup) home.findViewById(R.id.containerpri)).getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.ad_call_to_actionpri)).getText().toString());
    }

    @Test
    public void fileTileShowsInterstitialAfterShowCountTaps() throws Exception {
        prefs.setFIdpri("inter");
        // With a show count of 1, the first tap opens the image screen at once and the second
        // starts nothing at once, as the interstitial shows first. The loop then polls up to 60
        // times 50 ms, about 3 seconds, for the start that follows the ad.
        prefs.setShowCountpri(1);
        openHome();
        PriAdsGlobalClassEveryTime.loadInterstitialAdspri(home, prefs.fIdpri());
        shadowOf(getMainLooper()).idle();

        assertEquals(PriImageActivity.class.getName(), tap(R.id.card_imagepri));
        assertNull(tap(R.id.card_imagepri));
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(PriImageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void zipAndUnzipOpenThroughRewardedAdOrWithout() {
        prefs.setRIdpri("reward");
        openHome();
        assertEquals(PriZipActivity.class.getName(), tap(R.id.zippri)); // no ad yet: at once
        shadowOf(getMainLooper()).idle();
        assertNull(tap(R.id.unzippri)); // the ad shows first
        shadowOf(getMainLooper()).idle();
        assertEquals(PriUnzipActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idle();
        assertNull(tap(R.id.zippri));
        shadowOf(getMainLooper()).idle();
        assertEquals(PriZipActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        shadowOf(getMainLooper()).idle();
        // With no active network, the test expects the unzip tile to open its screen at once,
        // without a rewarded ad.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(PriUnzipActivity.class.getName(), tap(R.id.unzippri));
    }
}
