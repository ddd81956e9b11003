/*
 * Shows a closing screen with a thank-you text, a native ad and an exit button. The preference
 * manager is injected by hand at the start of onCreate, because the ad call below reads the native
 * ad id from it. finishAffinity finishes this activity and every activity below it in the task
 * that shares its affinity.
 */
package com.branefen.rarfile.dl.activity_pri;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriNativeAdListener;

import javax.inject.Inject;

/**
 * Shown when the user leaves home: a thank-you text, a native ad, and a button that closes the app.
 */
public class PriThankYouActivity extends AppCompatActivity {
    @Inject
    PriMyPreferenceManager prefenrencMyPreferenceManagerpri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated members injector fills the field from a provider that builds a new
        // PriMyPreferenceManager. Until this runs, the field is null.
        PriThankYouActivity_MembersInjector.create(() -> new PriMyPreferenceManager(this)).injectMembers(this);
        setContentView(R.layout.activity_thank_you_pri);

        findViewById(R.id.btnExitpri).setOnClickListener(view -> finishAffinity());

        FrameLayout containerpri = findViewById(R.id.thankNativepri);
        // The id read here is null when the start never stored one. If the ad fails, the container
        // is hidden.
        new PriAdsGlobalClassEveryTime().showAndLoadGoogleNativepri(this, prefenrencMyPreferenceManagerpri.nadIdpri(), containerpri, true, 1, new PriNativeAdListener() {
            @Override
            public void setNativeSuccess() {
            }

            @Override
            public void setNativeFailed() {
                containerpri.setVisibility(View.GONE);
            }
        });
    }
}
