/*
 * Robolectric tests of two dialogs, hosted by a plain Activity. The contact dialog must render its
 * HTML message as text and pass each button click to its listener. The ad dialog built by
 * PriAdsGlobalClassEveryTime must show the showingad string.
 */
package com.branefen.rarfile.dl.ads_pri;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.ads_pri.dialog_pri.PriContactUSDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriDialogsTest {
    /**
     * A bare started Activity, used only as the window host for the dialogs.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void contactDialogShowsHtmlAndReachesListener() {
        List<String> calls = new ArrayList<>();
        PriContactUSDialog d = new PriContactUSDialog(a, "Need <b>help</b>?");
        d.setListener(new PriContactUSDialog.OnButtonClick() {
            public void onNegativeButtonClick() { calls.add("negative"); }
            public void onPositiveButtonClick() { calls.add("positive"); }
        });
        d.show();
        // The message is given as HTML, so the b tags must not show in the text.
        assertEquals("Need help?", ((TextView) d.findViewById(R.id.messagepri)).getText().toString());
        d.findViewById(R.id.cancelButtonpri).performClick();
        d.findViewById(R.id.contactUsButtonpri).performClick();
        // Cancel must reach onNegativeButtonClick and contact us onPositiveButtonClick, in the
        // order clicked.
        assertEquals(Arrays.asList("negative", "positive"), calls);
    }

    @Test
    public void adShowingDialogShowsItsMessage() {
        // Builds the dialog for this activity. The test then reads it back through the Companion
        // getter.
        PriAdsGlobalClassEveryTime.setAdShowDialogpri(a);
        PriAdsGlobalClassEveryTime.Companion.getAdShowDiloagpri().show();
        TextView t = PriAdsGlobalClassEveryTime.Companion.getAdShowDiloagpri().findViewById(R.id.tvMessagepri);
        assertEquals(a.getString(R.string.showingad), t.getText().toString());
    }
}
