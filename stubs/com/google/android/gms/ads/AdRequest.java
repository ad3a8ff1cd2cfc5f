/* Stand-in for Google Mobile Ads' AdRequest (built empty by the callers). */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
