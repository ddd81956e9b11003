// Stand-in of the Google Mobile Ads SDK (ad services are not rebuilt here): only what the app calls.
package com.google.android.gms.ads;

public class LoadAdError {
    public static final int NO_FILL = 3;
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public LoadAdError getCause() {
        return null;
    }
}
