package com.xt.sloganvpn.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoinUtils$Companion$instance$2 extends Lambda<CoinUtils> implements Function0<CoinUtils> {

    public static final CoinUtils$Companion$instance$2 INSTANCE = new CoinUtils$Companion$instance$2();

    public CoinUtils$Companion$instance$2() {
        super(0);
    }

    @Override
    public final CoinUtils invoke() {
        return new CoinUtils(null);
    }
}
