/* Stand-in for Google Mobile Ads' InitializationStatus (nothing in it is read). */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
