package com.xt.sloganvpn.network;

import com.blankj.utilcode.util.AppUtils;
import com.orhanobut.logger.Logger;
import com.xt.sloganvpn.utils.AccountHelper;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds VpnApi instances on top of the shared NetWork Retrofit. A single lazily created instance
 * is reached through Companion.getInstance().
 */
public final class ApiManager {

    /**
     * NetWork.BASE_URL, so both Retrofits follow its one setting. It is used only by the alternate
     * Retrofit built in getVpnApi(true).
     */
    private final String BASE_URL = NetWork.BASE_URL;

    /**
     * In seconds, for the connect, read and write timeouts of this class's client. NetWork uses 30
     * instead.
     */
    private final int DEFAULT_TIMEOUT = 10;

    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getInstance() call by ApiManagerFactory, which goes
     * through the marker constructor.
     */
    private static final Lazy<ApiManager> instance = LazyKt.lazy(ApiManagerFactory.INSTANCE);

    private ApiManager() {
    }

    /**
     * marker is ignored. The instance factory passes null here to reach the private constructor.
     */
    public ApiManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public static final KProperty<?>[] $$delegatedProperties;

        static {
            KProperty<?>[] properties = new KProperty[1];
            PropertyReference1Impl instanceProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/xt/sloganvpn/network/ApiManager;");
            properties[0] = Reflection.property1(instanceProperty);
            $$delegatedProperties = properties;
        }

        private Companion() {
        }

        public final ApiManager getInstance() {
            return instance.getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds a new client on every call: 10-second timeouts, then the token check, logging and
     * "version"/"token" header interceptors, added in that order.
     */
    private final OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                Logger.e("OkHttp = " + message);
            }
        });
        // Adds the app version name as a "version" header, and the login token as a "token"
        // header so the backend knows the caller, to every request
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Intrinsics.checkNotNullParameter(chain, "chain");
                return chain.proceed(chain.request().newBuilder().header("version", AppUtils.getAppVersionName()).header("token", AccountHelper.getToken()).build());
            }
        };
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 10 seconds each for all three timeouts, taken from DEFAULT_TIMEOUT.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(headerInterceptor);
        return builder.build();
    }

    /**
     * With true, a new Retrofit is derived from NetWork's and uses this class's client (10 s
     * timeouts, version and token headers) and BASE_URL. With false, the shared NetWork Retrofit is used (30
     * s, no version or token header).
     */
    public final VpnApi getVpnApi(boolean isAnotherApi) {
        VpnApi vpnApi;
        if (isAnotherApi) {
            Retrofit retrofit = NetWork.getInstance().getRetrofit();
            Objects.requireNonNull(retrofit);
            Retrofit.Builder newBuilder = retrofit.newBuilder();
            newBuilder.client(getOkHttpClient());
            newBuilder.baseUrl(this.BASE_URL);
            newBuilder.addConverterFactory(GsonConverterFactory.create());
            newBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            vpnApi = newBuilder.build().create(VpnApi.class);
            Intrinsics.checkNotNullExpressionValue(vpnApi, "{\n            NetWork.getInstance().retrofit.newBuilder()\n                .client(getOkHttpClient())\n                .baseUrl(BASE_URL)\n                .addConverterFactory(GsonConverterFactory.create())\n                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())\n                .build().create(VpnApi::class.java)\n        }");
        } else {
            vpnApi = NetWork.getInstance().getRetrofit().create(VpnApi.class);
            Intrinsics.checkNotNullExpressionValue(vpnApi, "{\n            NetWork.getInstance().retrofit.create(VpnApi::class.java)\n        }");
        }
        return vpnApi;
    }
}
