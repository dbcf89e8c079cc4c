// Stand-in for the TradPlus ad SDK (not served): its debug log, written to logcat.
package com.tradplus.ads.common.util;

import android.util.Log;

public class LogUtil {
    public static void ownShow(String message) {
        Log.d("TradPlus", message);
    }
}
