package com.xt.sloganvpn.shadowsocks.core;

import android.content.Context;
import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The apps the tunnel is limited to, kept in this class's own preferences. The main screen makes
 * one where apps can be limited (Android 5.0 and later); LocalVpnService then lets only the
 * listed apps through, or every app but this one when none is listed.
 */
public class AppProxyManager {
    public static boolean isLollipopOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static AppProxyManager Instance;

    private static final String PREFS = "AppProxyManager";
    private static final String KEY_APPS = "proxy_apps";

    final Set<String> proxyApps;

    public AppProxyManager(Context context) {
        Set<String> apps = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(KEY_APPS, Collections.<String>emptySet());
        proxyApps = Collections.unmodifiableSet(new HashSet<>(apps));
        Instance = this;
    }
}
