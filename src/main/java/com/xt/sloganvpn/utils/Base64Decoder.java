package com.xt.sloganvpn.utils;

import android.util.Base64;

/**
 * Standard Base64 ('+', '/', '=' padding); line breaks are skipped.
 */
public final class Base64Decoder {
    private Base64Decoder() {
    }

    public static byte[] decodeToBytes(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
