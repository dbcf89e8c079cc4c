// Stand-in for the TradPlus ad SDK (not served): a splash ad with no network. loadAd finishes on
// the next turn of the main looper and reports loaded; isReady() is true from then until showAd,
// which puts a placeholder view with the word "Ad" into the container (the one given to showAd, or
// else the one given to loadAd) and reports impression and closed. Callbacks arrive on the main
// thread.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.PlaceholderAd;

public class TPSplash {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private SplashAdListener listener;
    private ViewGroup container;
    private boolean ready;

    public TPSplash(Context context, String adUnitId) {
        this.context = context;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup container) {
        this.container = container;
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(PlaceholderAd.info(), new TPBaseAd());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        showAd(container);
    }

    public void showAd(ViewGroup container) {
        if (!ready) return;
        ready = false;
        if (container != null) {
            container.removeAllViews();
            container.addView(PlaceholderAd.view(context), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        handler.post(() -> {
            TPAdInfo info = PlaceholderAd.info();
            if (listener != null) listener.onAdImpression(info);
            if (listener != null) listener.onAdClosed(info);
        });
    }
}
