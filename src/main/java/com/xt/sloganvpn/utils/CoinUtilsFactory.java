/*
 * A no-argument Kotlin function object: each invoke builds a new CoinUtils, passing null to its
 * constructor.
 */
package com.xt.sloganvpn.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoinUtilsFactory extends Lambda<CoinUtils> implements Function0<CoinUtils> {

    public static final CoinUtilsFactory INSTANCE = new CoinUtilsFactory();

    public CoinUtilsFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final CoinUtils invoke() {
        return new CoinUtils(null);
    }
}
