/* Stand-in for Google Mobile Ads' LoadAdError. NO_FILL is what every stand-in load answers unless a
 * test asked for a fill (standin.StandIns.adLoadsToFill). */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads");
    }
}
