// Stand-in for the TradPlus ad SDK (not served): what the placeholder ads share, the view with the
// word "Ad" that a shown ad puts up and the info its listener is told.
package com.tradplus.ads.open;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdInfo;

public final class PlaceholderAd {
    private PlaceholderAd() {
    }

    public static TextView view(Context context) {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        return placeholder;
    }

    public static TPAdInfo info() {
        TPAdInfo info = new TPAdInfo();
        info.adSourceName = "placeholder";
        return info;
    }
}
