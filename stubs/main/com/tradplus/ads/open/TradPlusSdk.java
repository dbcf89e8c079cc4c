// Stand-in for the TradPlus ad SDK (not served): a plain ad SDK with no network. The ad classes
// fill with placeholders, so initialising only logs the app id.
package com.tradplus.ads.open;

import android.content.Context;
import android.util.Log;

public class TradPlusSdk {
    public static void initSdk(Context context, String appId) {
        Log.i("TradPlus", "initSdk " + appId);
    }
}
