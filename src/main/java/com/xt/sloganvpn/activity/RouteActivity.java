package com.xt.sloganvpn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.adapter.RouteAdapter;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.bean.ServerLine;
import com.xt.sloganvpn.databinding.ActivityRouteBinding;
import com.xt.sloganvpn.mvp.UserControl;
import com.xt.sloganvpn.mvp.UserPresenter;
import com.xt.sloganvpn.shadowsocks.tunnel.shadowsocks.ShadowsocksConfig;
import com.xt.sloganvpn.utils.AESUtils;
import com.xt.sloganvpn.utils.AccountHelper;
import com.xt.sloganvpn.utils.SPUtils;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

public final class RouteActivity extends BaseActivity {
    public ActivityRouteBinding binding;
    public RouteAdapter routeAdapter;
    /**
     * Receives the server list and preselects one line. A non-empty saved SERVICE_KEY is matched
     * against each line's name. Only when no name is saved is the line's id, as a string, matched
     * against the current user's line id. Every line that matches is marked, so two lines sharing
     * the saved name both start out selected.
     */
    private final UserPresenter presenter = new UserPresenter(new UserControl(this) {
        @Override
        public void getServer(ArrayList<ServerLine> servers) {
            for (ServerLine serverLine : servers) {
                if (!Objects.equals(SPUtils.getString("SERVICE_KEY", ""), "")) {
                    if (Objects.equals(SPUtils.getString("SERVICE_KEY", ""), serverLine.getName())) {
                        serverLine.setSelect(true);
                    }
                } else if (Objects.equals(String.valueOf(serverLine.getId()), AccountHelper.getUser().getLineId())) {
                    serverLine.setSelect(true);
                }
            }
            // The adapter must already exist here, so onCreate builds it before asking the
            // presenter for servers.
            getRouteAdapter().setList(servers);
        }
    });

    /**
     * The banner is added to ad_container at once, while the listener controls whether that
     * container is visible.
     */
    private final void initBannerAd() {
        TPBanner tpBanner = new TPBanner(this);
        // The container starts hidden; a loaded banner shows it.
        getBinding().adContainer.setVisibility(View.GONE);
        ((ViewGroup) findViewById(R.id.ad_container)).addView(tpBanner);
        tpBanner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log.i(getTAG(), "onAdClicked: " + tpAdInfo.adSourceName + "被点击了");
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log.i(getTAG(), "onAdClosed: " + tpAdInfo.adSourceName + "广告关闭");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log.i(getTAG(), "onAdImpression: " + tpAdInfo.adSourceName + "展示了");
            }

            @Override
            public void onAdLoadFailed(TPAdError error) {
                Log.i(getTAG(), "onAdLoadFailed: code :" + error.getErrorCode() + ", msg : " + error.getErrorMsg());
                if (!isFinishing()) {
                    getBinding().adContainer.setVisibility(View.GONE);
                } else {
                    getBinding().adContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Log.i(getTAG(), "onAdLoaded: " + tpAdInfo.adSourceName + "加载成功");
                getBinding().adContainer.setVisibility(View.VISIBLE);
            }
        });
        tpBanner.loadAd("YOUR_TRADPLUS_BANNER_AD_UNIT_ID");
    }

    private final void initRecyclerView() {
        setRouteAdapter(new RouteAdapter());
        getBinding().rvRoute.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvRoute.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getBinding().rvRoute.setAdapter(getRouteAdapter());
        // Keeps at most one row selected. Tapping the row that is already selected does nothing
        // and leaves the screen open.
        getRouteAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (!getRouteAdapter().getData().get(position).isSelect()) {
                int size = getRouteAdapter().getData().size();
                // Clears every selected row, not just the first one, so duplicates left over from
                // the preselection are cleared as well.
                for (int i = 0; i < size; i++) {
                    if (getRouteAdapter().getData().get(i).isSelect()) {
                        getRouteAdapter().getData().get(i).setSelect(false);
                        getRouteAdapter().notifyItemChanged(i);
                    }
                }
                getRouteAdapter().getData().get(position).setSelect(true);
                getRouteAdapter().notifyItemChanged(position);
                // Writes the config before the name and the result, so the caller can read both
                // preferences once this screen finishes.
                saveServer(getRouteAdapter().getItem(position));
                SPUtils.putString("SERVICE_KEY", getRouteAdapter().getItem(position).getName());
                // Returns the same name as an extra, so the caller can use it without reading
                // preferences.
                setResult(Activity.RESULT_OK, new Intent().putExtra("SERVICE_KEY", getRouteAdapter().getItem(position).getName()));
                finish();
            }
        });
    }

    // Builds an ss:// config URL from the decrypted server line and stores it.
    private final void saveServer(ServerLine item) {
        ShadowsocksConfig config = new ShadowsocksConfig();
        config.EncryptMethod = item.getAuth();
        // The password and the IP are both stored encrypted on the line and are decrypted with the
        // same key. The method and the port are used as they stand.
        config.Password = AESUtils.decrypt("YOUR_AES_KEY_16B", item.getPassword());
        config.ServerAddress = new InetSocketAddress(AESUtils.decrypt("YOUR_AES_KEY_16B", item.getIp()), item.getPort());
        String info = String.format("%s:%s@%s:%s", config.EncryptMethod, config.Password, config.ServerAddress.getHostString(), config.ServerAddress.getPort());
        // Any character outside ASCII in the password or host becomes '?' in these bytes.
        byte[] bytes = info.getBytes(Charset.forName("ASCII"));
        // Base64.DEFAULT keeps '=' padding and inserts line breaks, including one
        // at the end.
        byte[] encoded = Base64.encode(bytes, Base64.DEFAULT);
        SPUtils.putString("CONFIG_URL_KEY", "ss://" + new String(encoded, StandardCharsets.UTF_8));
    }

    public final ActivityRouteBinding getBinding() {
        return binding;
    }

    public final RouteAdapter getRouteAdapter() {
        return routeAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set first, because initRecyclerView and initBannerAd both read it.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_route));
        initRecyclerView();
        presenter.getServer();
        initBannerAd();
        getBinding().toolbar.imageBack.setImageResource(R.drawable.toolbar_back);
        // Back simply closes the screen with no result set, so the saved line stays unchanged.
        getBinding().toolbar.layoutBack.setOnClickListener(view -> RouteActivity.this.finish());
        getBinding().toolbar.layoutMore.setVisibility(View.INVISIBLE);
    }

    public final void setBinding(ActivityRouteBinding activityRouteBinding) {
        binding = activityRouteBinding;
    }

    public final void setRouteAdapter(RouteAdapter routeAdapter) {
        this.routeAdapter = routeAdapter;
    }
}
