package com.xt.sloganvpn.utils;

import android.util.Base64;

/**
 * Standard Base64 ('+', '/', '=' padding) on one line.
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
