/* Stand-in support for the outside services (Google Mobile Ads, DU ads, Play Billing, Play review,
 * Firebase): the main-looper post their callbacks use, and the test hooks. By default no ad loads,
 * no reward is paid and nothing is purchased; only a test's own call to a hook below changes that. */
package standin;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayList;

public final class StandIns {
    private StandIns() {
    }

    /** Test hook: the number of coming ad loads (any format) that succeed; 0, the default, fails every load. */
    public static int adLoadsToFill;
    /** Test hook: when true, a shown rewarded or rewarded-interstitial ad pays its reward. */
    public static boolean payRewards;
    /** The purchases the Play account owns; empty unless a test calls {@link #purchase}. */
    public static final ArrayList<Purchase> purchases = new ArrayList<Purchase>();
    static final ArrayList<Runnable> purchaseListeners = new ArrayList<Runnable>();
    /** Test hook: remote-config values that FetchAndActivate serves over the code's defaults; empty by default. */
    public static final java.util.HashMap<String, String> remoteConfig = new java.util.HashMap<String, String>();

    /** Test hook: back to the defaults (no fills, no rewards, no purchases, no billing listeners). */
    public static void reset() {
        adLoadsToFill = 0;
        payRewards = false;
        purchases.clear();
        purchaseListeners.clear();
        remoteConfig.clear();
    }

    /** Test hook: the Play account buys productId; connected billing clients hear of it. */
    public static void purchase(String productId) {
        purchases.add(new Purchase(productId, System.currentTimeMillis(), "token-" + productId + "-" + purchases.size()));
        for (Runnable r : new ArrayList<Runnable>(purchaseListeners))
            post(r);
    }

    /** Registers a callback run (on the main looper) after each test purchase. */
    public static void onPurchase(Runnable r) {
        purchaseListeners.add(r);
    }

    /** Takes one fill from {@link #adLoadsToFill}; false means the load fails. */
    public static boolean takeAdFill() {
        if (adLoadsToFill <= 0)
            return false;
        adLoadsToFill--;
        return true;
    }

    /** Answers a full-screen ad load on the main looper: NO_FILL, or ad when a test asked for a fill. */
    public static <AdT> void loadAd(final AdLoadCallback<AdT> callback, final AdT ad) {
        post(() -> {
            if (takeAdFill())
                callback.onAdLoaded(ad);
            else
                callback.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    /** Plays a shown full-screen ad on the main looper: shown, the reward (only if a test set payRewards), dismissed. */
    public static void showFullScreen(final FullScreenContentCallback callback, final OnUserEarnedRewardListener reward) {
        post(() -> {
            if (callback != null)
                callback.onAdShowedFullScreenContent();
            if (reward != null && payRewards)
                reward.onUserEarnedReward(new RewardItem(1, "reward"));
            if (callback != null)
                callback.onAdDismissedFullScreenContent();
        });
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
