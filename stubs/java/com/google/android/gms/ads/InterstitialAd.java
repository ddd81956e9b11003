// Stand-in of the Google Mobile Ads SDK (ad services are not rebuilt here): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        AdRequest.post(() -> {
            loaded = AdRequest.fills(adUnitId);
            AdListener.report(adListener, adUnitId);
        });
    }

    /** Shows the ad and at once closes it. */
    public void show() {
        loaded = false;
        AdRequest.post(() -> {
            if (adListener == null) return;
            adListener.onAdClosed();
        });
    }
}
