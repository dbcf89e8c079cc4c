package com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks;

import android.util.Base64;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * One shadowsocks server: method, password and address. parse reads the URL RouteActivity
 * writes, "ss://" + Base64("method:password@host:port").
 */
public class ShadowsocksConfig {
    public String EncryptMethod;
    public String Password;
    public InetSocketAddress ServerAddress;

    /**
     * Base64.DEFAULT output may hold line breaks, which the decoder skips. The password runs
     * from the first ':' to the last '@', so it may hold either.
     */
    public static ShadowsocksConfig parse(String url) {
        if (url == null || !url.startsWith("ss://")) {
            throw new IllegalArgumentException("Not an ss:// URL: " + url);
        }
        String info = new String(Base64.decode(url.substring(5), Base64.DEFAULT), StandardCharsets.UTF_8);
        int colon = info.indexOf(':');
        int at = info.lastIndexOf('@');
        int port = info.lastIndexOf(':');
        if (colon < 0 || at < colon || port < at) {
            throw new IllegalArgumentException("Bad ss:// URL: " + url);
        }
        ShadowsocksConfig config = new ShadowsocksConfig();
        config.EncryptMethod = info.substring(0, colon);
        config.Password = info.substring(colon + 1, at);
        config.ServerAddress = new InetSocketAddress(info.substring(at + 1, port),
                Integer.parseInt(info.substring(port + 1).trim()));
        return config;
    }
}
