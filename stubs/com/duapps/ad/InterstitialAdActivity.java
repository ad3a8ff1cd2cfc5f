/* Stand-in for the DU Ad Platform's InterstitialAdActivity (the base mwDuAds' DuAdInterstitial extends). */
package com.duapps.ad;

import android.app.Activity;

public class InterstitialAdActivity extends Activity {
}
