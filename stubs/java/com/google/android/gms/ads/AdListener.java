// Stand-in of the Google Mobile Ads SDK (ad services are not rebuilt here): only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdClosed() {}

    public void onAdClicked() {}

    public void onAdLeftApplication() {}

    /** Tells the listener (if any) how a load of adUnitId went. */
    static void report(AdListener listener, String adUnitId) {
        if (listener == null) return;
        if (AdRequest.fills(adUnitId)) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            listener.onAdFailedToLoad(LoadAdError.NO_FILL);
        }
    }
}
