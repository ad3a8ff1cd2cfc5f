/* Stand-in for the BASIC-for-Android AdMob library (AdViewWrapper and its InterstitialAdWrapper,
 * AdRequestBuilderWrapper and MobileAdsWrapper), written from the calls in the activities, autoad,
 * adshelperfromstarter and main2. The banner is a real (empty) view. No ad loads: every load raises
 * <event>_FailedToReceiveAd on the main looper, unless a test asked for a fill
 * (standin.StandIns.adLoadsToFill), when <event>_ReceiveAd is raised instead. */
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import standin.StandIns;

public class AdViewWrapper extends ViewWrapper<AdView> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    public void Initialize2(final BA ba, String EventName, String AdUnitId, Object Size) {
        final String ev = EventName.toLowerCase(BA.cul);
        AdView v = new AdView(ba.context);
        v.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ba.raiseEvent(AdViewWrapper.this, ev + "_receivead");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                ba.raiseEvent(AdViewWrapper.this, ev + "_failedtoreceivead", String.valueOf(error.getCode()));
            }
        });
        setObject(v);
    }

    public void LoadAd() {
        getObject().loadAd(new AdRequest.Builder().build());
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String EventName, String AdUnitId) {
            this.ba = ba;
            eventName = EventName.toLowerCase(BA.cul);
            ready = false;
        }

        public void LoadAd(BA ba) {
            StandIns.post(() -> {
                ready = StandIns.takeAdFill();
                if (ready)
                    this.ba.raiseEvent(this, eventName + "_receivead");
                else
                    this.ba.raiseEvent(this, eventName + "_failedtoreceivead", String.valueOf(LoadAdError.ERROR_CODE_NO_FILL));
            });
        }

        public boolean getReady() {
            return ready;
        }

        /** Shows a loaded ad (nothing to see in the stand-in); it is closed at once. */
        public void Show(BA ba) {
            if (!ready)
                return;
            ready = false;
            StandIns.post(() -> this.ba.raiseEvent(this, eventName + "_adclosed"));
        }
    }

    public static class AdRequestBuilderWrapper extends AbsObjectWrapper<AdRequest.Builder> {
        public void Initialize() {
            setObject(new AdRequest.Builder());
        }
    }

    public static class MobileAdsWrapper {
        /** Initializes the SDK; MobileAds_Ready is raised (with this as sender) when it completes. */
        public Object Initialize(final BA ba) {
            MobileAds.initialize(ba.context, status -> ba.raiseEvent2(this, true, "mobileads_ready", false));
            return this;
        }
    }
}
