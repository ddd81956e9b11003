/*
 * Fills a native ad layout's headline, body and call-to-action views from a UnifiedNativeAd. The
 * three public entry points all do the same thing through populatepri.
 */
package com.branefen.rarfile.dl.ads_pri

import android.widget.Button
import android.widget.TextView
import com.branefen.rarfile.dl.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

/**
 * Fills a native ad layout (root UnifiedNativeAdView) from the ad and hands the ad to the view.
 */
class PriNativeGoogle {
    fun populateUnifiedNativeAdViewStartpri(adpri: UnifiedNativeAd?, viewpri: UnifiedNativeAdView) = populatepri(adpri, viewpri)

    fun populateUnifiedNativeAdViewD(adpri: UnifiedNativeAd?, viewpri: UnifiedNativeAdView) = populatepri(adpri, viewpri)

    fun populateUnifiedNativeAdViewUnifipri(adpri: UnifiedNativeAd?, viewpri: UnifiedNativeAdView) = populatepri(adpri, viewpri)

    /**
     * The asset views are registered on the ad view before setNativeAd, which comes last. With a
     * null ad, each text is set to null, which shows empty, and setNativeAd receives null. The
     * casts throw if the layout lacks these ids.
     */
    private fun populatepri(adpri: UnifiedNativeAd?, viewpri: UnifiedNativeAdView) {
        viewpri.headlineView = viewpri.findViewById<TextView>(R.id.ad_headlinepri)
        viewpri.bodyView = viewpri.findViewById<TextView>(R.id.ad_bodypri)
        viewpri.callToActionView = viewpri.findViewById<Button>(R.id.ad_call_to_actionpri)
        (viewpri.headlineView as TextView).text = adpri?.headline
        (viewpri.bodyView as TextView).text = adpri?.body
        (viewpri.callToActionView as Button).text = adpri?.callToAction
        viewpri.setNativeAd(adpri)
    }
}
