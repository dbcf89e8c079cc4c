/*
 * Shows a bottom popup built from the dialog_connected layout, with its views bound through data
 * binding in onCreate. The server returned by ConnectUtils is bound to the layout variable m. A
 * banner ad is loaded into adContainer, which stays hidden until the banner reports a successful
 * load. The close and coin views dismiss the popup. The video view posts an ADBean on the default
 * EventBus and leaves the popup open.
 */
package com.xt.sloganvpn.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.xt.sloganvpn.Constant;
import com.xt.sloganvpn.BR;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.activity.CoinRewardActivity;
import com.xt.sloganvpn.bean.ADBean;
import com.xt.sloganvpn.databinding.DialogConnectedBinding;
import com.xt.sloganvpn.utils.ConnectUtils;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public final class ConnectedDialogPop extends BottomPopupView {
    /**
     * Stays null until onCreate binds the popup view, and can be replaced through setBinding.
     */
    private @Nullable
    DialogConnectedBinding binding;

    public ConnectedDialogPop(@NonNull Context context) {
        super(context);
    }

    private final void initBannerAd(
            DialogConnectedBinding binding) {
        // Hidden until the banner has loaded
        binding.adContainer.setVisibility(View.GONE);
        // The banner is added to the container before loading starts, so only the container's
        // visibility needs changing when the load result arrives.
        TPBanner banner = new TPBanner(getContext());

        binding.adContainer.addView(banner);
        banner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Logger.d("onAdClicked: " + tpAdInfo.adSourceName + "被点击了");
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Logger.d("onAdClosed: " + tpAdInfo.adSourceName + "广告关闭");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Logger.d("onAdImpression: " + tpAdInfo.adSourceName + "展示了");
            }

            @Override
            public void onAdLoadFailed(TPAdError error) {
                // A failed load keeps the container hidden, so no empty ad area is shown.
                binding.adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Logger.d("onAdLoaded: " + tpAdInfo.adSourceName + "加载成功");
                binding.adContainer.setVisibility(View.VISIBLE);
            }
        });
        banner.loadAd(Constant.Companion.getBannerId());

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When this is null, the whole block below is skipped, so no click listeners or ad are set
        // up.
        this.binding = DataBindingUtil.bind(this.getPopupImplView());
        DialogConnectedBinding binding = this.binding;
        if (binding != null) {
            this.initBannerAd(binding);
            binding.ivClose.setOnClickListener((view) -> {
                this.dismiss();
            });
            // Expressions in the layout that refer to m read this server object.
            binding.setVariable(BR.m, ConnectUtils.Companion.getInstance(getContext()).getConnectServer());
            binding.viewGetMoreCoin.setOnClickListener((view) -> {
                ConnectedDialogPop.this.getContext().startActivity(new Intent(ConnectedDialogPop.this.getContext(), CoinRewardActivity.class));
                // Dismissing after startActivity removes the popup so it is not left over the new
                // activity.
                ConnectedDialogPop.this.dismiss();
            });
            binding.viewWatchVideo.setOnClickListener(v -> {
                // Subscribers of the default EventBus receive this fixed message with show type
                // ACTIVE, and they decide what to do with it.
                ADBean bean = new ADBean();
                bean.setMessage("No advertisements are available to show you now. Please try again later.");
                bean.setShowType("ACTIVE");
                EventBus.getDefault().post(bean);
            });
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_connected;
    }

    @Nullable
    public final DialogConnectedBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@Nullable DialogConnectedBinding binding) {
        this.binding = binding;
    }
}
