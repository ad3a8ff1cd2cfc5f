/* Stand-in for the DU Ad Platform's AbsInterstitialListener. */
package com.duapps.ad;

public abstract class AbsInterstitialListener {
    public abstract void onAdPresent();

    public abstract void onAdClicked();

    public abstract void onAdReceive();

    public abstract void onAdFail(int errcode);

    public abstract void onAdDismissed();
}
