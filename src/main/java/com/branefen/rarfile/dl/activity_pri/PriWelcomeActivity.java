/*
 * Starts the app by fetching a settings JSON through Retrofit, storing the ad ids and links in
 * preferences, and routing to the next screen. onCreate injects the preference manager, builds the
 * client from BuildConfig.B_U with a Gson converter, and enqueues the call. Both callbacks end in
 * onSettingspri on the UI thread. There, a null settings object sends the user straight to home,
 * using whatever values are already stored. Otherwise the values are stored first, because the
 * interstitial and banner loads read their ids back from preferences. The launcher finishes itself
 * after starting the next screen.
 */
package com.branefen.rarfile.dl.activity_pri;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branefen.rarfile.dl.BuildConfig;
import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.branefen.rarfile.dl.ads_pri.activity_pri.PriAppUpdateActivity;
import com.branefen.rarfile.dl.ads_pri.activity_pri.PriMaintenanceActivity;
import com.branefen.rarfile.dl.ads_pri.activity_pri.PriWeMovedActivity;
import com.branefen.rarfile.dl.ads_pri.retrofit.RetrofitApiInterface;
import com.branefen.rarfile.dl.contactus_pri.config_pri.MyPreferenceManagerPri;
import com.branefen.rarfile.dl.model.SettingsModel;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Launcher: loads the settings from the settings server, stores them, preloads the interstitial
 * and opens the screen the settings call for. Without an answer it opens home with what is stored.
 */
public class PriWelcomeActivity extends AppCompatActivity {
    @Inject
    PriMyPreferenceManager prefenrencMyPreferenceManagerpri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills prefenrencMyPreferenceManagerpri; until this runs, the field is null.
        PriWelcomeActivity_MembersInjector.create(() -> new PriMyPreferenceManager(this)).injectMembers(this);
        setContentView(R.layout.activity_welcome_pri);

        Retrofit retrofitpri = new Retrofit.Builder()
                .baseUrl(BuildConfig.B_U)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit calls back on its own thread off a device, so each answer hops to the UI thread.
        retrofitpri.create(RetrofitApiInterface.class).getSettings("settings.json").enqueue(new Callback<SettingsModel>() {
            @Override
            public void onResponse(Call<SettingsModel> call, Response<SettingsModel> response) {
                // body() is null for a non-success HTTP code, so that case takes the same path as
                // a network failure.
                runOnUiThread(() -> onSettingspri(response.body()));
            }

            @Override
            public void onFailure(Call<SettingsModel> call, Throwable t) {
                runOnUiThread(() -> onSettingspri(null));
            }
        });
    }

    private void onSettingspri(SettingsModel settingspri) {
        if (settingspri == null) {
            openNextpri(new Intent(this, PriHomeActivity.class));
            return;
        }
        // Each setter writes with apply. A null from the model replaces the earlier stored value,
        // and later reads return null.
        prefenrencMyPreferenceManagerpri.setGBannerIDpri(settingspri.getBannerId());
        prefenrencMyPreferenceManagerpri.setFIdpri(settingspri.getInterstitialId());
        prefenrencMyPreferenceManagerpri.setRIdpri(settingspri.getRewardedId());
        prefenrencMyPreferenceManagerpri.setNadIdpri(settingspri.getNativeId());
        prefenrencMyPreferenceManagerpri.setApppIdpri(settingspri.getAppId());
        prefenrencMyPreferenceManagerpri.setShowCountpri(settingspri.getShowCount());
        prefenrencMyPreferenceManagerpri.setMoreAppspri(settingspri.getMoreApps());
        new MyPreferenceManagerPri(this).setWULPri(settingspri.getContactUrl());

        // Reads back the interstitial id that setFIdpri wrote just above. apply updates the
        // in-memory map at once, so this read sees the new value.
        PriAdsGlobalClassEveryTime.loadInterstitialAdspri(this, prefenrencMyPreferenceManagerpri.fIdpri());
        // Home shows the banner loaded here, as it shows the interstitial loaded above.
        PriAdsGlobalClassEveryTime.Companion.loadbannerpri(this, prefenrencMyPreferenceManagerpri.getGBannerIDpri(), null);

        Intent intentpri;
        // The checks run in priority order: maintenance beats an update, and an update beats a
        // move. For example, with maintenance false, a server versionCode of 12 and a VERSION_CODE
        // of 10, the update screen opens even when moved is true.
        if (settingspri.isMaintenance()) {
            intentpri = new Intent(this, PriMaintenanceActivity.class);
            intentpri.putExtra("maintainceMessage", settingspri.getMaintenanceMessage());
        } else if (settingspri.getVersionCode() > BuildConfig.VERSION_CODE) {
            intentpri = new Intent(this, PriAppUpdateActivity.class);
            intentpri.putExtra("versionMessage", settingspri.getVersionMessage());
        } else if (settingspri.isMoved()) {
            intentpri = new Intent(this, PriWeMovedActivity.class);
            intentpri.putExtra("movedURL", settingspri.getMovedUrl());
            intentpri.putExtra("movedDescription", settingspri.getMovedDescription());
        } else {
            intentpri = new Intent(this, PriHomeActivity.class);
        }
        openNextpri(intentpri);
    }

    /**
     * Calling finish right after startActivity takes the launcher off the back stack, so back does
     * not return to it.
     */
    private void openNextpri(Intent intentpri) {
        startActivity(intentpri);
        finish();
    }
}
