// Stand-in for the TradPlus ad SDK (not served): an interstitial with no network. loadAd finishes
// on the next turn of the main looper and reports loaded; isReady() is true from then until
// showAd, which reports impression and closed. With autoLoad the ad loads when built and again
// after each close. Callbacks arrive on the main thread.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.PlaceholderAd;

public class TPInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean autoLoad;
    private InterstitialAdListener listener;
    private boolean ready;

    public TPInterstitial(Activity activity, String adUnitId, boolean autoLoad) {
        this.autoLoad = autoLoad;
        if (autoLoad) loadAd();
    }

    public void entryAdScenario(String sceneId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(PlaceholderAd.info());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, String sceneId) {
        if (!ready) return;
        ready = false;
        handler.post(() -> {
            TPAdInfo info = PlaceholderAd.info();
            if (listener != null) listener.onAdImpression(info);
            if (listener != null) listener.onAdClosed(info);
            if (autoLoad) loadAd();
        });
    }
}
