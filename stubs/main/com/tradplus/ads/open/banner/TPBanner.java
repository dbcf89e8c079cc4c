// Stand-in for the TradPlus ad SDK (not served): a banner with no network. loadAd fills the banner
// with a placeholder view carrying the word "Ad" and reports loaded, then shown. Callbacks arrive
// on the main thread.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.PlaceholderAd;

public class TPBanner extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdListener listener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        handler.post(() -> {
            removeAllViews();
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    getResources().getDisplayMetrics());
            addView(PlaceholderAd.view(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, height));
            TPAdInfo info = PlaceholderAd.info();
            if (listener != null) listener.onAdLoaded(info);
            if (listener != null) listener.onAdImpression(info);
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        removeAllViews();
    }
}
