/*
 * Shows the user's invitation screen: a share image taken from a cached JSON config, the user's
 * invite code with a tap-to-copy icon, a back button and a banner ad. onCreate inflates the layout
 * through data binding and stores the binding before anything else, because every later step,
 * including the ad setup, reads it through getDatabinding, which throws when it is unset. The
 * banner container starts hidden, and the ad listener shows it once an ad loads. Load failures are
 * logged with their error code and message. The share image is requested only when the "banner"
 * preference holds a non-empty string, which Gson parses into MainConfig.
 */
package com.xt.sloganvpn.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.bean.MainConfig;
import com.xt.sloganvpn.databinding.ActivityQrBinding;
import com.xt.sloganvpn.utils.AccountHelper;
import com.xt.sloganvpn.utils.SPUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationQRActivity extends BaseActivity {
    /**
     * Assigned once in onCreate; other code reads it through getDatabinding so that a read before
     * assignment fails loudly.
     */
    public ActivityQrBinding databinding;

    /**
     * Creates a banner view in code, appends it to the ad container and requests an ad; it must
     * run after the binding is stored because its first line reads it.
     */
    private final void initBannerAd() {
        // Hidden up front so the empty container takes no space until onAdLoaded reveals it.
        getDatabinding().adContainer.setVisibility(View.GONE);
        TPBanner tpBanner = new TPBanner(this);
        ((ViewGroup) findViewById(R.id.ad_container)).addView(tpBanner);
        tpBanner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoadFailed(TPAdError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                String tag = InvitationQRActivity.this.getTAG();
                StringBuilder sb = new StringBuilder();
                sb.append("onAdLoadFailed: code :");
                sb.append(error.getErrorCode());
                sb.append(", msg : ");
                sb.append(error.getErrorMsg());
                Log.i(tag, sb.toString());
                // While the activity is alive a failed load leaves the container hidden; the other
                // branch only runs when the activity is already finishing.
                if (!InvitationQRActivity.this.isFinishing()) {
                    InvitationQRActivity.this.getDatabinding().adContainer.setVisibility(View.GONE);
                } else {
                    InvitationQRActivity.this.getDatabinding().adContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Intrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
                String tag = InvitationQRActivity.this.getTAG();
                Log.i(tag, "onAdLoaded: " + tpAdInfo.adSourceName + "加载成功");
                // A successful load is the only path that makes the container visible while the
                // activity is running.
                InvitationQRActivity.this.getDatabinding().adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Intrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
                String tag = InvitationQRActivity.this.getTAG();
                Log.i(tag, "onAdClosed: " + tpAdInfo.adSourceName + "广告关闭");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Intrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
                String tag = InvitationQRActivity.this.getTAG();
                Log.i(tag, "onAdImpression: " + tpAdInfo.adSourceName + "展示了");
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Intrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
                String tag = InvitationQRActivity.this.getTAG();
                Log.i(tag, "onAdClicked: " + tpAdInfo.adSourceName + "被点击了");
            }
        });
        // loadAd only starts the request; its outcome arrives later through the listener set
        // above.
        tpBanner.loadAd("YOUR_TRADPLUS_BANNER_AD_UNIT_ID");
    }

    /**
     * Lateinit-style accessor: returns the binding, or throws UninitializedPropertyAccessException
     * naming "databinding" if onCreate has not stored it yet. The trailing throw null is never
     * reached.
     */
    public final ActivityQrBinding getDatabinding() {
        ActivityQrBinding activityQrBinding = this.databinding;
        if (activityQrBinding != null) {
            return activityQrBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("databinding");
        throw null;
    }

    public final void setDatabinding(ActivityQrBinding activityQrBinding) {
        Intrinsics.checkNotNullParameter(activityQrBinding, "<set-?>");
        this.databinding = activityQrBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DataBindingUtil inflates activity_qr, installs it as the content view and returns its
        // generated binding, which is cast below.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_qr);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_qr)");
        setDatabinding((ActivityQrBinding) contentView);
        // Runs right after the binding is stored and before the toolbar, image and code views are
        // set up.
        initBannerAd();

        getDatabinding().toolbar.imageBack.setImageResource(R.drawable.toolbar_back);
        getDatabinding().toolbar.layoutBack.setOnClickListener(view -> {
            InvitationQRActivity.onBackClick(InvitationQRActivity.this, view);
        });

        // The "" default makes this check skip config parsing when nothing is cached under
        // "banner".
        if (!Intrinsics.areEqual(SPUtils.getString("banner", ""), "")) {
            // This second read passes no default; it is only reached after the first read found a
            // non-empty string.
            MainConfig config = new Gson().fromJson(SPUtils.getString("banner"), MainConfig.class);
            Glide.with(this).load(config.getShareImg()).into(getDatabinding().ivQr);
        }
        // The code shown here is the same text onCopyCodeClick later reads back from the view.
        getDatabinding().tvUserCode.setText(AccountHelper.getUser().getInviteCode());
        getDatabinding().ivCode.setOnClickListener(view -> {
            InvitationQRActivity.onCopyCodeClick(InvitationQRActivity.this, view);
        });
    }

    /**
     * Target of the back-button lambda; the activity is passed in explicitly because the method is
     * static.
     */
    private static final void onBackClick(InvitationQRActivity invitationQRActivity, View view) {
        Intrinsics.checkNotNullParameter(invitationQRActivity, "this$0");
        invitationQRActivity.finish();
    }

    // Copies the invite code and confirms it with a toast.
    private static final void onCopyCodeClick(InvitationQRActivity invitationQRActivity, View view) {
        Intrinsics.checkNotNullParameter(invitationQRActivity, "this$0");
        // Copies whatever the TextView currently shows, which is the invite code set in onCreate.
        String code = invitationQRActivity.getDatabinding().tvUserCode.getText().toString();
        ClipboardUtils.copyText(code);
        invitationQRActivity.showToast("Copy " + code);
    }
}
