// Stand-in of the Google Mobile Ads SDK (ad services are not rebuilt here): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        // A plain banner-sized label, so that a shown banner can be seen.
        TextView label = new TextView(context);
        label.setText("Test banner (ad SDK stand-in)");
        label.setGravity(Gravity.CENTER);
        label.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        addView(label);
    }

    public void setAdSize(AdSize adSize) {}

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

    public void loadAd(AdRequest request) {
        AdRequest.post(() -> AdListener.report(adListener, adUnitId));
    }
}
