// Stand-in of the Google Mobile Ads SDK (ad services are not rebuilt here): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /** A load hands the native listener a plain ad, then tells the AdListener. */
    public void loadAd(AdRequest request) {
        // The SDK fetches ads over the network; this stub makes no request and fills any non-empty
        // ad unit id with a fixed ad, posted to the main looper.
        AdRequest.post(() -> {
            if (AdRequest.fills(adUnitId) && nativeListener != null) {
                nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad", "An ad of the ad SDK stand-in.", "Open"));
            }
            AdListener.report(adListener, adUnitId);
        });
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, while the SDK applies them to the native ads it requests.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, nativeListener, adListener);
        }
    }
}
