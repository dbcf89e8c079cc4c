// Stand-in for the TradPlus ad SDK (not served): its event log, written to logcat.
package com.tradplus.ads.common.util;

import android.util.Log;

import java.util.Arrays;

public class CustomLogUtils {
    public enum TradPlusLog { RETRYLOADFAILED, ALLRETRYLOADFAILED }

    private static final CustomLogUtils INSTANCE = new CustomLogUtils();

    public static CustomLogUtils getInstance() {
        return INSTANCE;
    }

    public void log(TradPlusLog event, String... values) {
        Log.i("TradPlus", event + " " + Arrays.toString(values));
    }
}
