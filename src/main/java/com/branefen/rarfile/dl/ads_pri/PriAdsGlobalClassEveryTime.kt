/*
 * Loads and shows interstitial, rewarded, native and banner ads through the Google Mobile Ads SDK.
 * Each loaded ad is kept in a companion-object field, so an ad loaded on one screen can be shown
 * later from any instance. The companion functions create an ad, start its request and clear the
 * field when loading fails. The instance functions read those fields and show a "showing ad"
 * dialog around interstitial and rewarded ads. They report the outcome through a
 * PriadmobCloseEvent or a native listener, then start the next load. setAdShowDialogpri must run
 * before any path that reads the lateinit dialog.
 */
package com.branefen.rarfile.dl.ads_pri

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.orhanobut.logger.Logger
import com.branefen.rarfile.dl.R
import com.branefen.rarfile.dl.ads_pri.dialog_pri.PriAdShowingDialog
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriNativeAdListener
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriNativeAdLoadListener
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriadmobCloseEvent

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The class has no instance state: every ad, the dialog and the call counter live in the companion
 * object, so all instances share the same loaded ads.
 */
class PriAdsGlobalClassEveryTime {
    companion object {
        /**
         * Counts showIntrestrialAdspri calls since the last interstitial attempt; it is reset to 0
         * once it passes the stored show count.
         */
        var countpri: Int = 0
        /**
         * Null means no interstitial was requested, the network was down at load time, or the last
         * load of this same object failed; non-null does not mean loaded.
         */
        var mInterstitialAdpri: InterstitialAd? = null
        var mRewardedVideoAdpri: RewardedAd? = null
        /**
         * Holds the most recent native ad handed over by the loader; each successful load
         * overwrites it, and nothing here sets it back to null.
         */
        var gnativeAdpri: UnifiedNativeAd? = null
        /**
         * Set to the container last passed to showAndLoadGoogleNativepri and set to null when a
         * native ad is clicked.
         */
        var nativeAdContainerpri: ViewGroup? = null
        /**
         * Must be assigned by setAdShowDialogpri before any show path runs, because reading an
         * unassigned lateinit property throws UninitializedPropertyAccessException.
         */
        lateinit var adShowDiloagpri: PriAdShowingDialog
        /**
         * The next banner, loaded ahead by loadbannerpri and attached by showBannerAd; null after
         * a failed load or a skipped request.
         */
        var mAdViewpri: AdView? = null

        /**
         * Both branches of the app-id check act the same way: with a non-null id and a connected
         * network a new interstitial is requested, otherwise the field is cleared so the show path
         * sees no ad and reloads later.
         */
        @JvmStatic
        fun loadInterstitialAdspri(activitypri: Activity, fIdpri: String?) {
            // The stored app id only selects which log line is written; it does not change what
            // gets loaded.
            val apppIdpri = PriMyPreferenceManager(activitypri).apppIdpri


            if (apppIdpri == null || apppIdpri.isEmpty()) {
                if (fIdpri != null && isNetworkAvailablepri(activitypri)) {
                    nowLoadFullpri(activitypri, fIdpri)
                } else {
                    mInterstitialAdpri = null
                }

            } else {
                if (fIdpri != null && isNetworkAvailablepri(activitypri)) {
                    Logger.e("why ?")
                    nowLoadFullpri(activitypri, fIdpri)
                } else {
                    Logger.e("why not?")
                    mInterstitialAdpri = null
                }
            }
        }

        /**
         * Each call replaces the shared field with a fresh InterstitialAd before loading, so any
         * earlier ad, loaded or not, is dropped.
         */
        fun nowLoadFullpri(activitypri: Activity, fIdpri: String?) {
            try {
                Logger.e("fId->")

                mInterstitialAdpri = InterstitialAd(activitypri)
                // This local reference lets the failure callback check whether the field still
                // points at this ad before clearing it.
                val interstitialpri = mInterstitialAdpri
                mInterstitialAdpri!!.adUnitId = fIdpri
                // The request registers one device as a test device.
                val adRequest = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build()

                mInterstitialAdpri!!.loadAd(adRequest)
                mInterstitialAdpri!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("load->")
                    }

                    // A failed load clears the field, unless a newer ad has replaced this one,
                    // so the show path treats it as absent and starts another load.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        Logger.e("Fload->" + error.message)
                        if (mInterstitialAdpri === interstitialpri) mInterstitialAdpri = null
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds the dialog for the given activity; calling it again replaces the dialog, so it
         * always belongs to the activity passed most recently.
         */
        @JvmStatic
        fun setAdShowDialogpri(contextpri: Activity) {
            adShowDiloagpri = PriAdShowingDialog(contextpri, contextpri.getString(R.string.showingad))
            // The no-title feature has to be requested before the dialog is shown, which is why
            // this is done at construction time.
            adShowDiloagpri.requestWindowFeature(Window.FEATURE_NO_TITLE)
            adShowDiloagpri.setCanceledOnTouchOutside(false)
            val window: Window? = adShowDiloagpri.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        /**
         * Returns true only when an active network exists and reports itself connected; a null
         * active network gives false.
         */
        fun isNetworkAvailablepri(contextpri: Context): Boolean {
            val connectivityManager = contextpri.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
                return true
            }
            return false
        }

        /**
         * With a null activity or ad id, no request is made and the listener's failure callback
         * runs at once. The listener may be null, in which case success and failure go unreported.
         * The preload calls in showAndLoadGoogleNativepri rely on that.
         */
        fun loadGoogleNativepri(activitypri: Activity?, nadIdpri: String?, nativeAdLoadListenerpri: PriNativeAdLoadListener?) {
            if (activitypri == null || nadIdpri == null) {
                if (nativeAdLoadListenerpri != null) {
                    nativeAdLoadListenerpri.setNativeFailed()
                }
                return
            }


            val adLoader: AdLoader.Builder = AdLoader.Builder(activitypri, nadIdpri)
            // Every delivered ad overwrites the shared one, which the show functions read later.
            adLoader.forUnifiedNativeAd { unifiedNativeAd ->
                gnativeAdpri = unifiedNativeAd

            }

            // Video in native ads starts muted.
            val videoOptions: VideoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions: NativeAdOptions =
                NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            adLoader.withNativeAdOptions(adOptions)

            val adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    Logger.e("native roror->" + errorCode)
                    if (nativeAdLoadListenerpri != null) {
                        nativeAdLoadListenerpri.setNativeFailed()
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Logger.e("native success" )

                    if (nativeAdLoadListenerpri != null) {
                        nativeAdLoadListenerpri.setNativeSuccess()
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    Logger.e("native clickeds")
                    // A click clears the stored container reference.
                    nativeAdContainerpri = null
                }
            }


            // The builder combines the unit id, the ad callback, the options and the listener into
            // one loader, and a plain request starts it.
            val nativeAd = adLoader.withAdListener(adListener).build()
            nativeAd.loadAd(AdRequest.Builder().build())
        }

        /**
         * Skips the request and clears the field when the activity is finishing or the id is null.
         * Otherwise it creates a new BANNER-sized AdView on each call, so a view already attached
         * by showBannerAd is no longer the one in the field.
         */
        fun loadbannerpri(activitypri: Activity, bannerIdpri: String?, closeEventpri: PriadmobCloseEvent?) {

            if (activitypri.isFinishing || bannerIdpri == null) {
                mAdViewpri = null
                return
            }
            mAdViewpri = AdView(activitypri)
            mAdViewpri!!.setAdSize(AdSize.BANNER)
            mAdViewpri!!.adUnitId = bannerIdpri
            // Two devices are registered as test devices for banner requests.
            val adRequest: AdRequest = AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("98850B2F778DE92266A0727DB4E66FC5").build()

            mAdViewpri!!.loadAd(adRequest)

            mAdViewpri!!.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Logger.e("onAdFailedToLoad onAdFailedToLoad-" + error.message)
                    // Clearing the field sends the next showBannerAd call into its
                    // failure-and-reload branch.
                    mAdViewpri = null
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The close event gets setSuccess when this banner finishes loading, even if
                    // showBannerAd has not attached it yet.
                    if (closeEventpri != null) {
                        closeEventpri.setSuccess()
                    }
                    Logger.e("onAdLoaded ---")
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Logger.e("onAdClosed ---")
                }
            })

        }

        /**
         * A null id clears the field and skips loading. The field is assigned before the load
         * completes, so the show path also checks isLoaded.
         */
        fun loadRewardedAdspri(activitypri: Activity?, rewardIdpri: String?) {
            if (rewardIdpri == null) {
                mRewardedVideoAdpri = null
                return
            }
            mRewardedVideoAdpri = RewardedAd(activitypri, rewardIdpri)
            val adLoadCallback = object : RewardedAdLoadCallback() {
                override fun onRewardedAdLoaded() {
                    super.onRewardedAdLoaded()
                }

                override fun onRewardedAdFailedToLoad(errorCode: Int) {
                    super.onRewardedAdFailedToLoad(errorCode)
                    // Only a failed load clears the field; a successful load leaves the same
                    // object in place with isLoaded true.
                    mRewardedVideoAdpri = null
                }
            }
            mRewardedVideoAdpri!!.loadAd(AdRequest.Builder().build(), adLoadCallback)
        }
    }


    // The interstitial is only shown once the call count exceeds the stored show count
    fun showIntrestrialAdspri(contextpri: Activity, closeEventpri: PriadmobCloseEvent, adIdpri: String?) {
        // With a stored show count of 3, calls one to three raise the counter to 1, 2 and 3 and
        // just close. The fourth call gives 4 > 3, which resets the counter to 0 and attempts an
        // ad. So an ad is tried on every fourth call.
        countpri++
        try {
            if (countpri > PriMyPreferenceManager(contextpri).showCountpri) {
                countpri = 0
                Logger.e("showI->")
                // The dialog is shown before the checks, and every branch below dismisses it,
                // either directly or through a dismmisEverything function.
                showAdDailogpri(contextpri)
                if (!isNetworkAvailablepri(contextpri)) {
                    Logger.e("return")
                    // Without a network the flow closes without reloading, because
                    // loadInterstitialAdspri would skip the request anyway.
                    dismmisEverythingpri(contextpri, closeEventpri)
                } else if (mInterstitialAdpri == null) {
                    Logger.e("return null")
                    dismmisEverythingWithLoadpri(contextpri, closeEventpri, adIdpri)
                } else {
                    if (!contextpri.isFinishing) {
                        Logger.e("isFinishing->")
                        // An ad that was created but has not finished loading falls into the
                        // reload branch instead of being shown.
                        if (mInterstitialAdpri != null && mInterstitialAdpri!!.isLoaded) {
                            Logger.e("show->")
                            // Waits 500 ms off the main thread so the dialog stays up briefly,
                            // then returns to the UI thread, which dialogs and ads require.
                            GlobalScope.launch {
                                delay(500)
                                contextpri.runOnUiThread {
                                    dismisAdDialogpri(contextpri)
                                    // The field is checked again after the delay because a load
                                    // started in the meantime may have cleared or replaced it.
                                    if (mInterstitialAdpri != null) {
                                        mInterstitialAdpri!!.show()
                                        // This replaces the listener set in nowLoadFullpri, so
                                        // after showing, failures go through this listener's
                                        // handlers and not the field-clearing one.
                                        mInterstitialAdpri!!.adListener = object : AdListener() {
                                            override fun onAdLoaded() {
                                                super.onAdLoaded()
                                            }

                                            override fun onAdClosed() {
                                                super.onAdClosed()
                                                Logger.e("onAdClosed->")
                                                // The caller hears the close event only after the
                                                // user closes the ad, and a new interstitial starts
                                                // loading at the same time.
                                                dismmisEverythingWithLoadpri(contextpri, closeEventpri, adIdpri)
                                            }

                                            override fun onAdFailedToLoad(p0: Int) {
                                                super.onAdFailedToLoad(p0)
                                                Logger.e("onAdFailedToLoad->")
                                                dismmisEverythingpri(contextpri, closeEventpri)
                                            }

                                            override fun onAdLeftApplication() {
                                                Logger.e("onAdLeftApplication->")
                                            }

                                            override fun onAdClicked() {
                                                super.onAdClicked()
                                                Logger.e("onAdClicked")
                                            }
                                        }
                                    } else {
                                        dismmisEverythingWithLoadpri(contextpri, closeEventpri, adIdpri)
                                    }
                                }
                            }
                        } else {
                            Logger.e("loadednot->")
                            dismmisEverythingWithLoadpri(contextpri, closeEventpri, adIdpri)
                        }
                    } else {
                        dismmisEverythingWithLoadpri(contextpri, closeEventpri, adIdpri)
                    }
                }
            } else {
                // The counter has not passed the threshold yet: nothing is shown, and the caller
                // is told to continue at once.
                Logger.e("finisf->")
                dismmisEverythingpri(contextpri, closeEventpri)
            }
        } catch (e: Exception) {
            Logger.e("Exception->")
            // Any exception still ends the flow for the caller and starts a fresh load.
            dismmisEverythingWithLoadpri(contextpri, closeEventpri, adIdpri)
        }
    }

    /**
     * Unlike interstitials there is no counter, so every call shows the dialog and tries an ad.
     * When no ad is shown the close event fires at once. When an ad is shown it fires on close or
     * on a failure to show. Every path except the offline one also starts the next load.
     */
    fun showRewardedAdspri(activitypri: Activity, closeEventpri: PriadmobCloseEvent, rIdpri: String?) {
        showAdDailogpri(activitypri)
        if (!isNetworkAvailablepri(activitypri)) {
            dismisAdDialogpri(activitypri)
            closeEventpri.setAdmobCloseEvent()
        } else if (mRewardedVideoAdpri == null) {
            dismisAdDialogpri(activitypri)
            closeEventpri.setAdmobCloseEvent()
            loadRewardedAdspri(activitypri, rIdpri)
        } else {
            if (!activitypri.isFinishing) {
                // The field is set as soon as a load starts, so an ad that is still loading is
                // skipped and requested again.
                if (mRewardedVideoAdpri!!.isLoaded) {
                    mRewardedVideoAdpri!!.show(activitypri, object : RewardedAdCallback() {
                        override fun onRewardedAdClosed() {
                            super.onRewardedAdClosed()
                            dismisAdDialogpri(activitypri)
                            closeEventpri.setAdmobCloseEvent()
                            loadRewardedAdspri(activitypri, rIdpri)
                        }

                        // Earning a reward does nothing here; the caller receives the same close
                        // event whether or not a reward was earned.
                        override fun onUserEarnedReward(rewardItem: RewardItem) {
                        }

                        // An ad that fails to show never closes, so this ends the flow as a
                        // close does.
                        override fun onRewardedAdFailedToShow(errorCode: Int) {
                            super.onRewardedAdFailedToShow(errorCode)
                            dismisAdDialogpri(activitypri)
                            closeEventpri.setAdmobCloseEvent()
                            loadRewardedAdspri(activitypri, rIdpri)
                        }
                    })

                } else {
                    dismisAdDialogpri(activitypri)
                    closeEventpri.setAdmobCloseEvent()
                    loadRewardedAdspri(activitypri, rIdpri)
                }
            } else {
                dismisAdDialogpri(activitypri)
                closeEventpri.setAdmobCloseEvent()
                loadRewardedAdspri(activitypri, rIdpri)
            }
        }
    }


    /**
     * Ends a flow without loading another interstitial.
     */
    fun dismmisEverythingpri(contextpri: Activity, closeEventpri: PriadmobCloseEvent) {
        dismisAdDialogpri(contextpri)
        closeEventpri.setAdmobCloseEvent()
    }

    /**
     * Ends a flow and requests the next interstitial; with a null id, loadInterstitialAdspri only
     * clears the field.
     */
    fun dismmisEverythingWithLoadpri(contextpri: Activity, closeEventpri: PriadmobCloseEvent, adIdpri: String?) {
        dismisAdDialogpri(contextpri)
        closeEventpri.setAdmobCloseEvent()
        loadInterstitialAdspri(contextpri, adIdpri)
    }

    /**
     * Skipped when the given activity is finishing. That activity may differ from the one the
     * dialog was built with in setAdShowDialogpri.
     */
    fun showAdDailogpri(contextpri: Activity) {
        if (!contextpri.isFinishing) {
            if (adShowDiloagpri != null) {
                Logger.e("showDialog")
                adShowDiloagpri.show()
            }
        }
    }

    fun dismisAdDialogpri(contextpri: Activity) {
        if (!contextpri.isFinishing) {
            if (adShowDiloagpri != null && adShowDiloagpri.isShowing) {
                // cancel() dismisses the dialog and also runs any cancel listener the dialog has.
                adShowDiloagpri.cancel()
            }
        }
    }


    /**
     * With a cached ad, a container and wantToShowpri set, it shows the cached ad and preloads the
     * next one. With wantToShowpri false, it only preloads, reporting failure alone. With a cached
     * ad but no container, it fails. With no cached ad, it loads first, then shows and preloads on
     * success. Example: a first call on a fresh start loads, shows into the container, and
     * preloads another ad.
     */
    fun showAndLoadGoogleNativepri(
        activitypri: Activity?,
        nadIdpri: String?,
        nativeAdContainerGpri: FrameLayout?,
        wantToShowpri: Boolean = true,
        whichpri: Int,
        nativeEventpri: PriNativeAdListener
    ) {
        // The container is stored even on paths that end up not showing anything.
        nativeAdContainerpri = nativeAdContainerGpri
        if (gnativeAdpri != null) {
            if (nativeAdContainerGpri != null) {
                if (wantToShowpri) {
                    try {
                        if (activitypri != null) {
                            showNativeGooglepri(activitypri, nativeAdContainerGpri, whichpri, nativeEventpri)
                            // The preload passes no listener, so its result is silent; its ad
                            // replaces gnativeAdpri for the next call.
                            loadGoogleNativepri(activitypri, nadIdpri, null)
                        } else {
                            nativeEventpri.setNativeFailed()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        nativeEventpri.setNativeFailed()
                    }
                } else {
                    // In preload-only mode a successful load calls nothing on the caller's
                    // listener, and a failure reports setNativeFailed.
                    loadGoogleNativepri(activitypri, nadIdpri, object : PriNativeAdLoadListener {
                        override fun setNativeSuccess() {
                        }

                        override fun setNativeFailed() {
                            nativeEventpri.setNativeFailed()
                        }
                    })
                }
            } else {
                nativeEventpri.setNativeFailed()
            }
        } else {
            loadGoogleNativepri(activitypri, nadIdpri, object : PriNativeAdLoadListener {
                override fun setNativeSuccess() {
                    if (activitypri != null && nativeAdContainerGpri != null) {
                        showNativeGooglepri(activitypri, nativeAdContainerGpri, whichpri, nativeEventpri)
                        // After showing the freshly loaded ad, another load starts right away so
                        // the next call finds a cached ad.
                        loadGoogleNativepri(activitypri, nadIdpri, null)
                    } else {
                        nativeEventpri.setNativeFailed()
                    }
                }

                override fun setNativeFailed() {
                    nativeEventpri.setNativeFailed()
                }
            })
        }
    }


    /**
     * whichpri picks one of four layouts. Cases 3 and 4 share a populate function but use
     * different layouts, and any other value does nothing, not even a callback. Each case makes
     * the container visible, inflates with a null parent, and replaces the container's children
     * with the new view. It then reports success.
     */
    fun showNativeGooglepri(activitypri: Activity, nativeAdContainerGpri: FrameLayout, whichpri: Int, nativeEventpri: PriNativeAdListener) {
        when (whichpri) {
            // Layout for case 1, filled by the "Start" populate function.
            1 -> {
                beVisible(nativeAdContainerGpri)

                Logger.e("native Show-> 1")

                val adView = activitypri.layoutInflater.inflate(
                    R.layout.native_single_start_fon_pri,
                    null /* parent */
                ) as UnifiedNativeAdView
                val startNativeGoogle = PriNativeGoogle()
                startNativeGoogle.populateUnifiedNativeAdViewStartpri(gnativeAdpri, adView)
                nativeAdContainerGpri.removeAllViews()
                nativeAdContainerGpri.addView(adView)
                nativeEventpri.setNativeSuccess()
            }

            // Layout for case 2, filled by populateUnifiedNativeAdViewD.
            2 -> {
                beVisible(nativeAdContainerGpri)
                Logger.e("native Show-> 2")
                val adView = activitypri.layoutInflater.inflate(
                    R.layout.native_g_dialog_pri,
                    null /* parent */
                ) as UnifiedNativeAdView

                val startNativeGoogle = PriNativeGoogle()
                startNativeGoogle.populateUnifiedNativeAdViewD(gnativeAdpri, adView)
                nativeAdContainerGpri.removeAllViews()
                nativeAdContainerGpri.addView(adView)
                nativeEventpri.setNativeSuccess()
            }

            // Case 3 and case 4 use the same populate function.
            3 -> {
                beVisible(nativeAdContainerGpri)
                Logger.e("native Show-> 3")
                val adView = activitypri.layoutInflater.inflate(
                    R.layout.native_single_gad_unified_cvb,
                    null /* parent */
                ) as UnifiedNativeAdView

                val startNativeGoogle = PriNativeGoogle()

                startNativeGoogle.populateUnifiedNativeAdViewUnifipri(gnativeAdpri, adView)
                nativeAdContainerGpri.removeAllViews()
                nativeAdContainerGpri.addView(adView)
                nativeEventpri.setNativeSuccess()

            }
            4 -> {
                beVisible(nativeAdContainerGpri)
                Logger.e("native Show-> 4")
                val adView = activitypri.layoutInflater.inflate(
                    R.layout.native_single_gad_vd_pri,
                    null /* parent */
                ) as UnifiedNativeAdView


                val startNativeGoogle = PriNativeGoogle()
                startNativeGoogle.populateUnifiedNativeAdViewUnifipri(gnativeAdpri, adView)
                nativeAdContainerGpri.removeAllViews()
                nativeAdContainerGpri.addView(adView)
                nativeEventpri.setNativeSuccess()

            }
            else -> {

            }
        }


    }


    fun beVisible(viewpri: View) { viewpri.visibility = View.VISIBLE }

    /**
     * With no loaded banner it reports failure and reloads. Otherwise it clears the container,
     * attaches the banner and attaches its own listener. It then calls onLoadagainBanner right
     * away, which sends the close event and puts a new AdView in the field. The attached view
     * stays on screen with this listener.
     */
    fun showBannerAd(activity: Activity, closeEvent: PriadmobCloseEvent, bannerId: String?, adContainer: LinearLayout) {
        try {

            if (mAdViewpri == null) {
                closeEvent.setFailed()
                Logger.e("no adContainer ---")
                onLoadagainBanner(activity, closeEvent, bannerId)
            } else {
                adContainer.visibility = View.VISIBLE
                Logger.e("adContainer ---")
                if (adContainer.childCount > 0) {
                    adContainer.removeAllViews()
                }
                // If attaching throws, the catch below reports failure and reloads.
                adContainer.addView(mAdViewpri)
                mAdViewpri!!.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        closeEvent.setFailed()
                        Logger.e("onAdFailedToLoad onAdFailedToLoad-" + error.cause)
                        onLoadagainBanner(activity, closeEvent, bannerId)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        closeEvent.setSuccess()
                        Logger.e("onAdLoaded --- Baner")
                    }

                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                    }

                }

                // Runs even after a successful attach, so the current banner stays displayed while
                // the next one loads into the field.
                onLoadagainBanner(activity, closeEvent, bannerId)
            }
        } catch (e: Exception) {
            // Any exception reports failure and then reloads, the same way the missing-banner
            // branch does.
            closeEvent.setFailed()
            e.printStackTrace()
            onLoadagainBanner(activity, closeEvent, bannerId)
        }

    }

    /**
     * Sends the close event before loading, so every showBannerAd path sends setAdmobCloseEvent,
     * with setFailed before it on the failure paths.
     */
    fun onLoadagainBanner(activitypri: Activity, closeEventpri: PriadmobCloseEvent, bannerIdpri: String?) {
        closeEventpri.setAdmobCloseEvent()
        // loadbannerpri's onAdLoaded calls setSuccess on this same close event, so a caller may
        // see setSuccess after the close event.
        loadbannerpri(activitypri, bannerIdpri, closeEventpri)
    }
}
