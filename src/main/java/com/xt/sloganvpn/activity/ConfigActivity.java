/*
 * Shows a loading screen that fetches a server list, loads a splash ad and moves a progress bar
 * for ten seconds before opening NewMainActivity. The presenter's callbacks store the fetched
 * server as JSON under the "VPN" preference key, or clear that key and post a NetError event on
 * failure. When the countdown ends, the splash ad is shown if one is ready. Otherwise the main
 * screen opens at once and this activity finishes two seconds later. Closing the ad leads down
 * that same path. Back and Home key presses are consumed while this screen is up.
 */
package com.xt.sloganvpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;
import com.xt.sloganvpn.Constant;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.bean.NetError;
import com.xt.sloganvpn.bean.NewServiceLine;
import com.xt.sloganvpn.databinding.ActivityConfigBinding;
import com.xt.sloganvpn.inter.MyInterstitialAdListener;
import com.xt.sloganvpn.mvp.UserControl;
import com.xt.sloganvpn.mvp.UserPresenter;
import com.xt.sloganvpn.utils.SPUtils;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ConfigActivity extends BaseActivity {
    /**
     * Read only by the timer's onFinish: while true, the countdown's end neither shows the ad nor
     * navigates. Changed through setShow.
     */
    private boolean isShow;
    /**
     * Created and started in onCreate and cancelled in onDestroy, so it lives only as long as the
     * activity.
     */
    public CountDownTimer timer;

    public TPInterstitial mTpInterstitial;
    
    /**
     * Built in initAd before the timer starts, so it is already set when onFinish asks whether an
     * ad is ready.
     */
    public TPSplash tpSplash;
     public ActivityConfigBinding binding;
     /**
      * Built when the activity is constructed, with this activity handed to UserControl. Only the
      * two callbacks below are overridden; presenter.getNewServer in onCreate triggers one of
      * them.
      */
     private final UserPresenter presenter= new UserPresenter(new UserControl(this){
         @Override
         public void getNewService(NewServiceLine server) {
             // Throws before anything is written if the presenter passes a null server, so the
             // stored value is never left half-updated.
             Intrinsics.checkNotNullParameter(server, "server");
             // Stores the whole server object as one Gson JSON string; anything that reads the
             // "VPN" key must parse that format.
             SPUtils.putString("VPN", new Gson().toJson(server));
         }

        @Override
        public void fail() {
            // Writes an empty string rather than removing the key, so readers see "" after a
            // failed fetch.
            SPUtils.putString("VPN","");
            // Any subscriber registered on the default EventBus learns of the failure.
            EventBus.getDefault().post(new NetError());
        }
    });

    private void getData() {
       SPUtils.putString("VPN", " {\"code\":0,\"msg\":\"\",\"data\":{\"free\":[{\"country\":\"JPN\",\"id\":1,\"name\":\"server-02\",\"ip\":\"hhMuPYgfj+u0VFfhBq4y0Q==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"IND\",\"id\":2,\"name\":\"server-03\",\"ip\":\"tdD5khW7z57dm1mEd6rvWQ==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"HK\",\"id\":3,\"name\":\"server-03\",\"ip\":\"tdD5khW7z57dm1mEd6rvWQ==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"KOR\",\"id\":4,\"name\":\"server-02\",\"ip\":\"hhMuPYgfj+u0VFfhBq4y0Q==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"USA\",\"id\":5,\"name\":\"server-03\",\"ip\":\"tdD5khW7z57dm1mEd6rvWQ==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"AUS\",\"id\":6,\"name\":\"server-04\",\"ip\":\"bKGvsWedtG/grE4vFzXJOg==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"UK\",\"id\":7,\"name\":\"server-04\",\"ip\":\"bKGvsWedtG/grE4vFzXJOg==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"CAN\",\"id\":8,\"name\":\"server-02\",\"ip\":\"hhMuPYgfj+u0VFfhBq4y0Q==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"}],\"coin\":[{\"country\":\"JPN\",\"id\":101,\"name\":\"server-02\",\"ip\":\"hhMuPYgfj+u0VFfhBq4y0Q==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"JPN\",\"id\":102,\"name\":\"server-03\",\"ip\":\"tdD5khW7z57dm1mEd6rvWQ==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"IND\",\"id\":106,\"name\":\"server-04\",\"ip\":\"bKGvsWedtG/grE4vFzXJOg==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"IND\",\"id\":107,\"name\":\"server-03\",\"ip\":\"tdD5khW7z57dm1mEd6rvWQ==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"HK\",\"id\":111,\"name\":\"server-02\",\"ip\":\"hhMuPYgfj+u0VFfhBq4y0Q==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"HK\",\"id\":112,\"name\":\"server-03\",\"ip\":\"tdD5khW7z57dm1mEd6rvWQ==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"KOR\",\"id\":116,\"name\":\"server-02\",\"ip\":\"hhMuPYgfj+u0VFfhBq4y0Q==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"USA\",\"id\":121,\"name\":\"server-05\",\"ip\":\"E0Tt9uGAkuwbDuzopGgmhw==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"USA\",\"id\":122,\"name\":\"server-05\",\"ip\":\"E0Tt9uGAkuwbDuzopGgmhw==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"AUS\",\"id\":126,\"name\":\"server-04\",\"ip\":\"bKGvsWedtG/grE4vFzXJOg==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"AUS\",\"id\":127,\"name\":\"server-03\",\"ip\":\"tdD5khW7z57dm1mEd6rvWQ==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"UK\",\"id\":131,\"name\":\"server-05\",\"ip\":\"E0Tt9uGAkuwbDuzopGgmhw==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"},{\"country\":\"CAN\",\"id\":136,\"name\":\"server-05\",\"ip\":\"E0Tt9uGAkuwbDuzopGgmhw==\",\"auth\":\"bf-cfb\",\"port\":443,\"password\":\"0eTIgI4LIP2F1kawL9VqtM==\"}]}}" );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initAd and the timer, because onTick, onFinish and onAdClosed all reach
        // the views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_config);
        // Starts loading the ad right away, so it has the whole ten-second countdown to become
        // ready.
        initAd();
        // Runs alongside the countdown; the result arrives later through the presenter callbacks
        // above, not as a return value.
        presenter.getNewServer();
        binding.progress.setProgress(10);
        // Ten seconds with a tick every 100 ms gives about 100 onTick calls, each adding 1 to the
        // bar. onFinish then sets it to 100.
        timer = new CountDownTimer(10 * 1000L, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding.progress.getProgress() >= 0) {
                    binding.progress.setProgress(binding.progress.getProgress() + 1);
                }
            }

            @Override
            public void onFinish() {
                if (!isShow) {
                    binding.progress.setProgress(100);
                    // Checked only once, at the end of the countdown. An ad that loads later is
                    // never shown here.
                    if (!tpSplash.isReady()){
                        Logger.d("isReady: 无可用广告");
                        nextActivity(NewMainActivity.class);
                        // The finish is posted two seconds after the next activity starts, so this
                        // screen closes only once the main screen is on its way.
                        binding.getRoot().postDelayed(()->{
                            // 2s
                            finish();
                        },2000);
                    }else{
                        //展示
                        tpSplash.showAd(binding.adContainer);
                    }
                    timer.cancel();
                }
            }
        }.start();



    }

    private void initAd(){


        tpSplash = new TPSplash(this, "YOUR_SPLASH_AD_UNIT_ID");


        tpSplash.setAdListener(new SplashAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
                Logger.d("onAdLoaded: ");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                // Logs under the tag from BaseActivity's getTAG, unlike the other callbacks, which
                // use the default tag.
                Logger.e(getTAG(),"onAdImpression: ");
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Logger.d("onAdClicked: ");
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Logger.d("onAdClosed: ");
                // Repeats the no-ad path: open the main screen, then finish two seconds later.
                // getBinding throws if binding was never set.
                startActivity(new Intent(ConfigActivity.this, NewMainActivity.class));
                getBinding().getRoot().postDelayed(() -> {
                    ConfigActivity.this.finish();
                }, 2000);
            }

        });

        // Loading is asynchronous; isReady in onFinish reports whether it completed in time.
        tpSplash.loadAd(null);
    }

    private void initInterstitial() {


         TPInterstitial tpInterstitial = new TPInterstitial(this, Constant.Companion.getInterstitialId(), true);
         tpInterstitial.entryAdScenario("1478");


         tpInterstitial.setAdListener(new MyInterstitialAdListener() {
             @Override
             public void onAdLoaded(TPAdInfo tpAdInfo) {
                 MyInterstitialAdListener.DefaultImpls.onAdLoaded(this, tpAdInfo);
             }

             @Override
             public void onAdImpression(TPAdInfo tpAdInfo) {
                 MyInterstitialAdListener.DefaultImpls.onAdImpression(this, tpAdInfo);
             }

             @Override
             public void onAdClicked(TPAdInfo tpAdInfo) {
                 MyInterstitialAdListener.DefaultImpls.onAdClicked(this, tpAdInfo);
             }

             @Override
             public void onAdFailed(TPAdError tpAdError) {
                 MyInterstitialAdListener.DefaultImpls.onAdFailed(this, tpAdError);
             }

             @Override
             public void onAdClosed(TPAdInfo tpAdInfo) {
                 MyInterstitialAdListener.DefaultImpls.onAdClosed(this, tpAdInfo);
             }
         });


        this.mTpInterstitial = tpInterstitial;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks and onFinish, so a destroyed activity does not touch its views or
        // start NewMainActivity.
        timer.cancel();
    }

    /**
     * Throws when binding is still null, that is, before onCreate has set the content view.
     * throwUninitializedPropertyAccessException is called first with the field name.
     */
    public final ActivityConfigBinding getBinding() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final void setBinding(ActivityConfigBinding binding) {
        this.binding = binding;
    }

    /**
     * Like getBinding, this throws through Intrinsics instead of returning null; getTimer and
     * getTpSplash behave the same way.
     */
    public final TPInterstitial getMTpInterstitial() {
        if (mTpInterstitial == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTpInterstitial");
            throw null;
        }
        return mTpInterstitial;
    }

    public final void setMTpInterstitial(TPInterstitial mTpInterstitial) {
        this.mTpInterstitial = mTpInterstitial;
    }

    public final CountDownTimer getTimer() {
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
        return timer;
    }

    public final void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }

    public final TPSplash getTpSplash() {
        if (tpSplash == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tpSplash");
            throw null;
        }
        return tpSplash;
    }

    public final void setTpSplash(TPSplash tpSplash) {
        this.tpSplash = tpSplash;
    }

    public final boolean isShow() {
        return isShow;
    }

    /**
     * Passing true before the countdown ends makes onFinish skip both showing the ad and
     * navigating.
     */
    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the event as handled, so the default Back behaviour of finishing
        // the activity does not run.
        if (KeyEvent.KEYCODE_BACK == keyCode || KeyEvent.KEYCODE_HOME == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
