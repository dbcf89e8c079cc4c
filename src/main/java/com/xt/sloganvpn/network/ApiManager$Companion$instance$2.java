package com.xt.sloganvpn.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiManager$Companion$instance$2 extends Lambda<ApiManager> implements Function0<ApiManager> {
    public static final ApiManager$Companion$instance$2 INSTANCE = new ApiManager$Companion$instance$2();

    public ApiManager$Companion$instance$2() {
        super(0);
    }

    /**
     * Creates the shared ApiManager for the lazy instance, passing null as marker.
     */
    @Override
    public final ApiManager invoke() {
        return new ApiManager(null);
    }
}
