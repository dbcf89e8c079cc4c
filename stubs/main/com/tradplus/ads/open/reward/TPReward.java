// Stand-in for the TradPlus ad SDK (not served): a rewarded ad with no network. loadAd finishes on
// the next turn of the main looper and reports loaded (and to the per-layer listener: one layer and
// all layers loaded); isReady() is true from then until showAd, which reports impression, reward
// and closed. With autoLoad the ad loads when built and again after each close. Callbacks arrive on
// the main thread.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.PlaceholderAd;

public class TPReward {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean autoLoad;
    private RewardAdListener listener;
    private LoadAdEveryLayerListener layerListener;
    private boolean ready;

    public TPReward(Activity activity, String adUnitId, boolean autoLoad) {
        this.autoLoad = autoLoad;
        if (autoLoad) loadAd();
    }

    public void entryAdScenario(String sceneId) {
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener layerListener) {
        this.layerListener = layerListener;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            TPAdInfo info = PlaceholderAd.info();
            if (layerListener != null) layerListener.oneLayerLoaded(info);
            if (listener != null) listener.onAdLoaded(info);
            if (layerListener != null) layerListener.onAdAllLoaded(true);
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
            if (listener != null) listener.onAdReward(info);
            if (listener != null) listener.onAdClosed(info);
            if (autoLoad) loadAd();
        });
    }
}
