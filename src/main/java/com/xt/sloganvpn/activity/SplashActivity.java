/*
 * Shows a splash screen with a full-screen ad, then opens NewMainActivity. The ad loads into the
 * layout's splash container and is shown once loaded, and closing it opens the main screen. If no
 * ad is ready right after the load call, or the pass button is tapped, the main screen opens at
 * once. Back and Home key presses are consumed here.
 */
package com.xt.sloganvpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.databinding.ActivitySplashBinding;

public final class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding activitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        TPSplash tpSplash = new TPSplash(this, "YOUR_TRADPLUS_SPLASH_AD_UNIT_ID");
        tpSplash.setAdListener(new SplashAdListener() {
            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log.i(getTAG(), "onAdClicked: ");
                // Clicking the ad closes the splash without starting NewMainActivity.
                finish();
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log.i(getTAG(), "onAdClosed: ");
                // Closing the ad finishes the splash and opens NewMainActivity, so the splash is
                // not left in the back stack.
                SplashActivity.this.finish();
                startActivity(new Intent(SplashActivity.this, NewMainActivity.class));
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log.d(getTAG(), "onAdImpression: ");
            }

            @Override
            public void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
                Log.i(getTAG(), "onAdLoaded: ");
                // A loaded ad is shown right away into splashContainer, unless the splash has
                // already gone on to the main screen.
                if (!isFinishing()) {
                    tpSplash.showAd();
                }
            }
        });

        tpSplash.loadAd(activitySplashBinding.splashContainer);
        // Checked straight after loadAd: if no ad is ready at that moment, the main screen opens
        // at once and the splash closes.
        if (!tpSplash.isReady()) {
            startActivity(new Intent(SplashActivity.this, NewMainActivity.class));
            finish();
        }
        // The pass button lets the user skip the ad and go straight to the main screen.
        activitySplashBinding.btnPass.setOnClickListener(view -> {
            startActivity(new Intent(SplashActivity.this, NewMainActivity.class));
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for Back and Home, so they never reach the superclass and cannot leave the
        // splash. Every other key falls through to the default handling.
        return (KeyEvent.KEYCODE_BACK == keyCode || KeyEvent.KEYCODE_HOME == keyCode) || super.onKeyDown(keyCode, event);
    }
}
