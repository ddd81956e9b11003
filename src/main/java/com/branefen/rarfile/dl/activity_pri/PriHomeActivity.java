/*
 * Drives a screen of cards and two image buttons, each opening another screen, plus share,
 * more-apps and contact actions. The zip and unzip buttons go through a rewarded ad, and the
 * image, video, music, document and folder cards go through an interstitial ad. In both cases the
 * next screen is started only from the callback's setAdmobCloseEvent, so it opens only when the
 * ads helper calls that method. One shared helper, admobObjEvery, serves those clicks and the
 * native ad, while the banner load builds its own helper. Banner and native ads are requested only
 * after MobileAds.initialize reports completion.
 */
package com.branefen.rarfile.dl.activity_pri;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.branefen.rarfile.dl.R;
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime;
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriNativeAdListener;
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriadmobCloseEvent;
import com.branefen.rarfile.dl.contactus_pri.ChatW2ActivityPri;

public class PriHomeActivity extends AppCompatActivity {
    /**
     * Assigned near the end of onCreate, after the listeners that use it are attached. Clicks can
     * only arrive after onCreate returns, and by then this field holds an instance.
     */
    private PriAdsGlobalClassEveryTime admobObjEvery = null;
    /**
     * Layout slot that the native ad is rendered into by loadNativepri.
     */
    private FrameLayout containerpri = null;
    private ImageView unzippri, zip;
    private CardView card_imagepri, card_videopri, card_musicpri, card_docpri, card_folderpri,
            card_sharepri, card_more_apppri, card_contact_us_pri;

    @Override
    public void onResume() {
        super.onResume();
        // Hands this activity to the helper's static setter every time the screen returns to the
        // foreground, not only when it is first created.
        PriAdsGlobalClassEveryTime.setAdShowDialogpri(PriHomeActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pri);

        Window window = getWindow();
        // The status bar color set below is drawn only when the window draws system bar
        // backgrounds and the status bar is not translucent, so both flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // Each of these ids must exist in activity_main_pri. A missing one makes findViewById
        // return null, and the setOnClickListener call that follows throws a NullPointerException.
        unzippri = findViewById(R.id.unzippri);
        card_imagepri = findViewById(R.id.card_imagepri);
        card_videopri = findViewById(R.id.card_videopri);
        card_musicpri = findViewById(R.id.card_musicpri);
        card_docpri = findViewById(R.id.card_docpri);
        card_folderpri = findViewById(R.id.card_folderpri);
        card_sharepri = findViewById(R.id.card_sharepri);
        card_more_apppri = findViewById(R.id.card_more_apppri);
        card_contact_us_pri = findViewById(R.id.card_contact_us_pri);

        zip = findViewById(R.id.zippri);
        containerpri = findViewById(R.id.containerpri);
        unzippri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rewarded ad uses the unit id from rIdpri, read from a new
                // PriMyPreferenceManager on each tap. PriUnzipActivity is started only inside
                // setAdmobCloseEvent, and setSuccess and setFailed do nothing. Whether a tap whose
                // ad fails still opens the screen therefore depends on the helper calling
                // setAdmobCloseEvent in that case.
                admobObjEvery.showRewardedAdspri(PriHomeActivity.this, new PriadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEvent() {
                        startActivity(new Intent(PriHomeActivity.this, PriUnzipActivity.class));
                    }

                    @Override
                    public void setSuccess() {

                    }

                    @Override
                    public void setFailed() {

                    }
                }, new PriMyPreferenceManager(PriHomeActivity.this).rIdpri());

            }
        });
        zip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rewarded flow and unit id as the unzip button, but the close callback opens
                // PriZipActivity instead.
                admobObjEvery.showRewardedAdspri(PriHomeActivity.this, new PriadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEvent() {
                        startActivity(new Intent(PriHomeActivity.this, PriZipActivity.class));
                    }

                    @Override
                    public void setSuccess() {

                    }

                    @Override
                    public void setFailed() {

                    }
                }, new PriMyPreferenceManager(PriHomeActivity.this).rIdpri());

            }
        });

        card_imagepri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cards use the interstitial path with the fIdpri unit id instead of the
                // rewarded one. As with the buttons, PriImageActivity opens only when
                // setAdmobCloseEvent is called.
                admobObjEvery.showIntrestrialAdspri(PriHomeActivity.this, new PriadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEvent() {
                        startActivity(new Intent(PriHomeActivity.this, PriImageActivity.class));
                    }

                    @Override
                    public void setSuccess() {

                    }

                    @Override
                    public void setFailed() {

                    }
                }, new PriMyPreferenceManager(PriHomeActivity.this).fIdpri());

            }
        });
        // Same interstitial flow and unit id, opening PriVideoActivity.
        card_videopri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                admobObjEvery.showIntrestrialAdspri(PriHomeActivity.this, new PriadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEvent() {
                        startActivity(new Intent(PriHomeActivity.this, PriVideoActivity.class));
                    }

                    @Override
                    public void setSuccess() {

                    }

                    @Override
                    public void setFailed() {

                    }
                }, new PriMyPreferenceManager(PriHomeActivity.this).fIdpri());

            }
        });
        // Same interstitial flow and unit id, opening PriAudioActivity.
        card_musicpri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                admobObjEvery.showIntrestrialAdspri(PriHomeActivity.this, new PriadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEvent() {
                        startActivity(new Intent(PriHomeActivity.this, PriAudioActivity.class));
                    }

                    @Override
                    public void setSuccess() {

                    }

                    @Override
                    public void setFailed() {

                    }
                }, new PriMyPreferenceManager(PriHomeActivity.this).fIdpri());

            }
        });

        // Same interstitial flow and unit id, opening PriDocumentActivity.
        card_docpri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                admobObjEvery.showIntrestrialAdspri(PriHomeActivity.this, new PriadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEvent() {
                        startActivity(new Intent(PriHomeActivity.this, PriDocumentActivity.class));
                    }

                    @Override
                    public void setSuccess() {

                    }

                    @Override
                    public void setFailed() {

                    }
                }, new PriMyPreferenceManager(PriHomeActivity.this).fIdpri());

            }
        });
        // Same interstitial flow and unit id, opening PriMyMainActivity.
        card_folderpri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                admobObjEvery.showIntrestrialAdspri(PriHomeActivity.this, new PriadmobCloseEvent() {
                    @Override
                    public void setAdmobCloseEvent() {
                        startActivity(new Intent(PriHomeActivity.this, PriMyMainActivity.class));
                    }

                    @Override
                    public void setSuccess() {

                    }

                    @Override
                    public void setFailed() {

                    }
                }, new PriMyPreferenceManager(PriHomeActivity.this).fIdpri());
            }
        });

        card_sharepri.setOnClickListener(view -> {
            // The card is disabled while the chooser opens and re-enabled 1000 ms later through
            // postDelayed, so a quick double tap cannot launch two choosers.
            card_sharepri.setEnabled(false);
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");

            // Add data to the intent, the receiving app will decide
            // what to do with it.
            share.putExtra(Intent.EXTRA_SUBJECT, "Share app with your friends");
            String shareMessage = "Hey check out my app at: https://play.google.com/store/apps/details?id=com.branefen.rarfile.dl";

            share.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // createChooser shows a picker every time, even when the user has set a default app
            // for sending plain text.
            startActivity(Intent.createChooser(share, "Share " + getString(R.string.app_name)));

            card_sharepri.postDelayed(() -> card_sharepri.setEnabled(true), 1000);
        });

        card_more_apppri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target URI is read from preferences on every tap. ACTION_VIEW lets the
                // system pick a handler for whatever address getMoreAppspri returns.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new PriMyPreferenceManager(PriHomeActivity.this).getMoreAppspri()));
                startActivity(intent);
            }
        });

        card_contact_us_pri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the contact screen directly, with no ad shown first.
                Intent intent = new Intent(PriHomeActivity.this, ChatW2ActivityPri.class);
                startActivity(intent);
            }
        });
        // Must be assigned before adMobInitialize runs, because its completion listener reaches
        // loadNativepri, which calls a method on this field.
        admobObjEvery = new PriAdsGlobalClassEveryTime();
        adMobInitialize();
    }

    private void adMobInitialize() {
        // Banner and native loads wait for the SDK initialization to complete and are started from
        // its listener, not directly from onCreate.
        MobileAds.initialize(PriHomeActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBannerAdspri();
                loadNativepri();
            }
        });
    }

    private void loadBannerAdspri() {
        PriMyPreferenceManager sharedPref = new PriMyPreferenceManager(this);
        // A separate helper instance, not admobObjEvery, serves the banner. Only setFailed has
        // work to do: it hides adView1pri so an empty banner slot takes no space.
        PriAdsGlobalClassEveryTime admobObj = new PriAdsGlobalClassEveryTime();
        admobObj.showBannerAd(PriHomeActivity.this, new PriadmobCloseEvent() {
            @Override
            public void setAdmobCloseEvent() {
            }

            @Override
            public void setSuccess() {
            }

            @Override
            public void setFailed() {
                findViewById(R.id.adView1pri).setVisibility(View.GONE);
            }
        }, sharedPref.getGBannerIDpri(), ((LinearLayout) findViewById(R.id.adViewLayoutpri)));
    }

    private void loadNativepri() {
        PriMyPreferenceManager sharedPref = new PriMyPreferenceManager(this);
        PriNativeAdListener nativeAdListener = new PriNativeAdListener() {
            @Override
            public void setNativeFailed() {
                // On failure the native slot adView2pri is set to GONE rather than INVISIBLE, so
                // it no longer takes space in the layout.
                findViewById(R.id.adView2pri).setVisibility(View.GONE);
            }

            @Override
            public void setNativeSuccess() {
            }
        };
        // Uses the shared helper with the unit id from nadIdpri and renders into containerpri. The
        // constant arguments true and 1 are interpreted only inside the helper.
        admobObjEvery.showAndLoadGoogleNativepri(PriHomeActivity.this, sharedPref.nadIdpri(), containerpri, true, 1, nativeAdListener);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. PriThankYouActivity is then started on every back
        // press, whatever that handling did.
        super.onBackPressed();
        startActivity(new Intent(PriHomeActivity.this, PriThankYouActivity.class));
    }
}
