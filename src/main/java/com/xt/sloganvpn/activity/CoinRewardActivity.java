/*
 * Runs the coin-reward screen, where users earn coins by watching a rewarded video or an
 * interstitial and spend coins to unlock VIP time. onCreate builds the views, creates both ad
 * objects, shows the current balances and fills two lists: the exchange offers and the ad tasks.
 * Tapping a task shows an ad. The ad listeners add coins through rewardCoin, and the ad's
 * impression starts a cooldown timer that disables the task button and reloads the ad when it
 * ends. Every coin or VIP change ends in refreshData, which rereads the balances and shows them.
 */
package com.xt.sloganvpn.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;
import com.xt.sloganvpn.Constant;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.bean.ExchangeBean;
import com.xt.sloganvpn.bean.MessageEvent;
import com.xt.sloganvpn.bean.NewTaskBean;
import com.xt.sloganvpn.databinding.ActivityCoinRewardBinding;
import com.xt.sloganvpn.inter.MyInterstitialAdListener;
import com.xt.sloganvpn.inter.MyLoadAdEveryLayerListener;
import com.xt.sloganvpn.inter.MyRewardAdListener;
import com.xt.sloganvpn.utils.CoinUtils;
import com.xt.sloganvpn.utils.ExchangeUtils;
import com.xt.sloganvpn.utils.SPUtils;
import com.xt.sloganvpn.utils.ViewUtils;
import com.xt.sloganvpn.widget.RewardDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CoinRewardActivity extends BaseActivity implements View.OnClickListener {
   public ActivityCoinRewardBinding binding;
    public TPInterstitial mTpInterstitial;
    public TPReward mTpReward;
    public RewardDialog rewardDialog;
    /**
     * Cooldown for the image task. The task's click handler builds a fresh one on every tap, the
     * interstitial listener starts it, and onDestroy cancels it.
     */
    CountDownTimer photoTimer;
    /**
     * Cooldown for the video task. It is created on the first tap only and reused after that, so
     * it always updates the button it captured on that first tap.
     */
    CountDownTimer videoTimer;

    /**
     * Assigned at the end of onCreate. The exchange click handler throws if it runs before this is
     * set.
     */
    ExchangeUtils exchangeUtils;

    /**
     * Creates the interstitial used by the image task and stores it through setMTpInterstitial.
     * The listener pays 100 coins when the ad is closed, not when it is shown, so dismissing the
     * ad is what earns the reward.
     */
    private final void initInterstitial() {
        TPInterstitial interstitial = new TPInterstitial(this, Constant.Companion.getInterstitialId(), true);
        interstitial.entryAdScenario("1471");
        interstitial.setAdListener(new MyInterstitialAdListener() {
            public void onAdClicked(TPAdInfo tpAdInfo) {
                MyInterstitialAdListener.DefaultImpls.onAdClicked(this, tpAdInfo);
            }

            public void onAdClosed(TPAdInfo tpAdInfo) {
                MyInterstitialAdListener.DefaultImpls.onAdClosed(this, tpAdInfo);
                // This 100 is a separate literal from the "100" label in the task list, so a
                // change to one must be made to the other as well.
                rewardCoin(100);
                refreshData();
            }

            public void onAdFailed(TPAdError tpAdError) {
                MyInterstitialAdListener.DefaultImpls.onAdFailed(this, tpAdError);
            }

            // photoTimer is assigned in the task click handler before showAd is called, so it
            // already exists when the impression arrives. If it were still null, the button would
            // get no cooldown.
            public void onAdImpression(TPAdInfo tpAdInfo) {
                MyInterstitialAdListener.DefaultImpls.onAdImpression(this, tpAdInfo);
                CountDownTimer timer = CoinRewardActivity.this.photoTimer;
                if (timer != null) {
                    timer.start();
                }

            }

            public void onAdLoaded(TPAdInfo tpAdInfo) {
                MyInterstitialAdListener.DefaultImpls.onAdLoaded(this, tpAdInfo);
            }
        });
        this.setMTpInterstitial(interstitial);
    }

    /**
     * Creates the rewarded video ad, requests its first load straight away and attaches two
     * listeners. The listener set by setAdListener grants 500 coins and starts the video cooldown.
     * The listener set by setAllAdLoadListener only forwards each per-layer load event to the
     * interface defaults.
     */
    private final void initActive() {
        this.setMTpReward(new TPReward(this, Constant.Companion.getActiveId(), true));
        this.getMTpReward().loadAd();
        this.getMTpReward().entryAdScenario("1470");
        this.getMTpReward().setAdListener(new MyRewardAdListener() {
            public String getTAG() {
                return MyRewardAdListener.DefaultImpls.getTAG(this);
            }

            public void onAdClicked(TPAdInfo tpAdInfo) {
                MyRewardAdListener.DefaultImpls.onAdClicked(this, tpAdInfo);
            }

            public void onAdClosed(TPAdInfo tpAdInfo) {
                MyRewardAdListener.DefaultImpls.onAdClosed(this, tpAdInfo);
            }

            public void onAdFailed(TPAdError tpAdError) {
                MyRewardAdListener.DefaultImpls.onAdFailed(this, tpAdError);
            }

            // Starts the 120-second video cooldown when the ad is displayed. The timer is only
            // non-null if the video task has already been tapped.
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Intrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
                MyRewardAdListener.DefaultImpls.onAdImpression(this, tpAdInfo);
                CountDownTimer timer = CoinRewardActivity.this.videoTimer;
                if (timer != null) {
                    timer.start();
                }
            }

            public void onAdLoaded(TPAdInfo tpAdInfo) {
                MyRewardAdListener.DefaultImpls.onAdLoaded(this, tpAdInfo);
            }

            // Only this callback pays the reward, so closing the video without earning it grants
            // nothing. The 500 must match the "500" label given to the video task.
            public void onAdReward(TPAdInfo tpAdInfo) {
                Intrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
                MyRewardAdListener.DefaultImpls.onAdReward(this, tpAdInfo);
                CoinRewardActivity.this.rewardCoin(500);
                CoinRewardActivity.this.refreshData();
            }

            public void onAdVideoError(TPAdInfo tpAdInfo) {
                MyRewardAdListener.DefaultImpls.onAdVideoError(this, tpAdInfo);
            }
        });
        this.getMTpReward().setAllAdLoadListener(new MyLoadAdEveryLayerListener() {
            public String getTAG() {
                return MyLoadAdEveryLayerListener.DefaultImpls.getTAG(this);
            }

            public void onAdAllLoaded(boolean allLoaded) {
                MyLoadAdEveryLayerListener.DefaultImpls.onAdAllLoaded(this, allLoaded);
            }

            public void onBiddingEnd(TPAdInfo tpAdInfo) {
                MyLoadAdEveryLayerListener.DefaultImpls.onBiddingEnd(this, tpAdInfo);
            }

            public void onBiddingStart(TPAdInfo tpAdInfo) {
                MyLoadAdEveryLayerListener.DefaultImpls.onBiddingStart(this, tpAdInfo);
            }

            public void onLoadAdStart(TPAdInfo tpAdInfo) {
                MyLoadAdEveryLayerListener.DefaultImpls.onLoadAdStart(this, tpAdInfo);
            }

            public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                MyLoadAdEveryLayerListener.DefaultImpls.oneLayerLoadFailed(this, tpAdError, tpAdInfo);
            }

            public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                MyLoadAdEveryLayerListener.DefaultImpls.oneLayerLoaded(this, tpAdInfo);
            }
        });
    }

    /**
     * Inflates the layout through data binding and stores the binding, installs the toolbar as an
     * up-enabled action bar with an empty title, and builds the reward dialog. This must run
     * before anything that calls getBinding or getRewardDialog, or those getters throw.
     */
    private final void initView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.xt.sloganvpn.R.layout.activity_coin_reward);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_coin_reward)");
        this.setBinding((ActivityCoinRewardBinding) contentBinding);
        this.getBinding().toolbar.setTitle("");
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);

        actionBar.setHomeButtonEnabled(true);
        RewardDialog dialog = (new RewardDialog(this)).builder();
        Intrinsics.checkNotNullExpressionValue(dialog, "RewardDialog(this).builder()");
        this.setRewardDialog(dialog);
        // The more icon, the more text and the exchange text all go to the same onClick handler,
        // which opens the exchange list screen.
        ViewUtils.INSTANCE.setOnClickListeners(this, this.getBinding().tvMore, this.getBinding().tvExchange, this.getBinding().ivMore);
    }



    /**
     * Fills both lists. The exchange list has the 500-coin offer (type "1") plus the 2000-coin
     * offer (type "0") while the stored "is_first" flag is true (it defaults to true when nothing
     * is stored), and only the 2000-coin offer otherwise.
     */
    private final void initRecyclerView() {
        // The one-time offer is only listed until it has been redeemed
        ArrayList<ExchangeBean> exchangeList = SPUtils.getBoolean("is_first",true)?CollectionsKt.arrayListOf(new ExchangeBean[]{new ExchangeBean("1", "unlock 1 day", "500", "1"), new ExchangeBean("0", "unlock 1 day", "2000", "1")})
                : CollectionsKt.arrayListOf(new ExchangeBean[]{new ExchangeBean("0", "unlock 1 day", "2000", "1")});

        RecyclerView rvExchange = this.getBinding().rvExchange;
        Intrinsics.checkNotNullExpressionValue(rvExchange, "binding.rvExchange");
        RecyclerUtilsKt.linear(rvExchange);

        // The same exchangeList instance is given to ExchangeSetup and to setModels. The click
        // handler removes the redeemed offer from this list and then calls notifyDataSetChanged.
        RecyclerUtilsKt.setup(rvExchange, new CoinRewardActivity.ExchangeSetup(exchangeList)).setModels(exchangeList);
        // Each task carries its type, which chooses the click branch in TaskSetup, plus its title,
        // its coin label and its icon. The labels are display text only; the amounts actually paid
        // are set in the ad listeners.
        ArrayList<NewTaskBean> taskList = CollectionsKt.arrayListOf(new NewTaskBean[]{new NewTaskBean(NewTaskBean.VIDEO, "Watch A Video", "500", com.xt.sloganvpn.R.drawable.ic_video),
                new NewTaskBean(NewTaskBean.PHOTO, "See An Image", "100", com.xt.sloganvpn.R.drawable.ic_photo)});
        RecyclerView rvTask = this.getBinding().rvTask;
        Intrinsics.checkNotNullExpressionValue(rvTask, "binding.rvTask");
        RecyclerUtilsKt.linear(rvTask);
        RecyclerUtilsKt.setup(rvTask, new CoinRewardActivity.TaskSetup()).setModels(taskList);

    }


    /**
     * Rereads the coin count and the VIP status from their singletons instead of caching them. Any
     * code that changes either value can therefore call this to bring both labels up to date.
     */
    void refreshData() {
        this.getBinding().tvGoldCount.setText(CoinUtils.Companion.getInstance().getUserCoinCount());
        this.getBinding().tvVipTime.setText(ExchangeUtils.Companion_2.getInstance().getUserStatus());
    }

    /**
     * Adds the coins first, then shows the dialog only if it is not already open. For example, if
     * 100 coins arrive while the dialog is still showing an earlier 500, the balance rises by 100
     * but the dialog keeps saying 500.
     */
    private final void rewardCoin(int coin) {
        CoinUtils.Companion.getInstance().increaseCoin(coin);
        if (!getRewardDialog().isShow()) {
            this.getRewardDialog().setCoin(coin);
            this.getRewardDialog().show();
        }

        this.refreshData();
    }

    /**
     * Cancels both cooldowns so that their onTick and onFinish no longer touch the views or start
     * ad loads after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoTimer != null) {
            videoTimer.cancel();
        }
        if (photoTimer != null) {
            photoTimer.cancel();
        }
    }

    /**
     * Behaves like a Kotlin lateinit getter: it throws UninitializedPropertyAccessException if it
     * is called before initView has stored the binding. The other three getters follow the same
     * rule for their own fields.
     */
    public final ActivityCoinRewardBinding getBinding() {
        ActivityCoinRewardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    public final TPInterstitial getMTpInterstitial() {
        TPInterstitial interstitial = this.mTpInterstitial;
        if (interstitial == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTpInterstitial");
        }

        return interstitial;
    }

    public final TPReward getMTpReward() {
        TPReward reward = this.mTpReward;
        if (reward == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTpReward");
        }

        return reward;
    }

    public final RewardDialog getRewardDialog() {
        RewardDialog dialog = this.rewardDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardDialog");
        }

        return dialog;
    }

    /**
     * All three registered header views lead to the same screen, so the ids are matched together
     * and any other id is ignored.
     */
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == com.xt.sloganvpn.R.id.iv_more || id == com.xt.sloganvpn.R.id.tv_exchange || id == com.xt.sloganvpn.R.id.tv_more) {
            this.nextActivity(CoinExChangeListActivity.class);
        }

    }

    /**
     * The order of calls matters. initView comes first because every later step uses the binding
     * or the dialog, and refreshData needs the binding to fill the labels. exchangeUtils is
     * created last, which works because it is only read when an exchange item is tapped.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initView();
        this.initActive();
        this.initInterstitial();
        this.refreshData();
        this.initRecyclerView();
        this.exchangeUtils = new ExchangeUtils();

    }

    /**
     * Delivered on the main thread, so refreshData can update the TextViews directly when some
     * other component posts a MessageEvent.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent
            (
                    MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "messageEvent");
        this.refreshData();
    }

    /**
     * The toolbar's up arrow closes this screen. The event is still passed to super, and its
     * return value is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each setter rejects null, matching the non-null contract of the lateinit-style getters.
     */
    public final void setBinding(ActivityCoinRewardBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setMTpInterstitial(TPInterstitial mTpInterstitial) {
        Intrinsics.checkNotNullParameter(mTpInterstitial, "<set-?>");
        this.mTpInterstitial = mTpInterstitial;
    }

    public final void setMTpReward(TPReward mTpReward) {
        Intrinsics.checkNotNullParameter(mTpReward, "<set-?>");
        this.mTpReward = mTpReward;
    }

    public final void setRewardDialog(RewardDialog rewardDialog) {
        Intrinsics.checkNotNullParameter(rewardDialog, "<set-?>");
        this.rewardDialog = rewardDialog;
    }

    /**
     * Configures the exchange list adapter. It maps ExchangeBean to the item_exchange layout and
     * handles taps on each row's item view. It keeps a reference to the list so that a redeemed
     * one-time offer can be removed.
     */
    final class ExchangeSetup extends Lambda implements Function2 {
        public final ArrayList<ExchangeBean> exchangeList;

        public ExchangeSetup(ArrayList exchangeList) {
            super(2);
            this.exchangeList = exchangeList;
        }

        public Object invoke(Object adapter, Object recyclerView) {
            this.invoke((BindingAdapter)adapter, (RecyclerView)recyclerView);
            return Unit.INSTANCE;
        }

        public final void invoke(BindingAdapter $this$setup, RecyclerView it) {
            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            // The layout does not depend on the model or the position: every ExchangeBean row
            // inflates item_exchange.
            $this$setup.getTypePool().put(ExchangeBean.class, (Function2) (new Function2() {
                public Object invoke(Object model, Object position) {
                    return this.invoke(model, ((Number)position).intValue());
                }

                public final int invoke(Object $receiver, int position) {
                    Intrinsics.checkNotNullParameter($receiver, "$receiver");
                    return com.xt.sloganvpn.R.layout.item_exchange;
                }
            }));
            Function2 clickBlock = (Function2)(new Function2() {
                public Object invoke(Object holder, Object id) {
                    this.invoke((BindingAdapter.BindingViewHolder)holder, ((Number)id).intValue());
                    return Unit.INSTANCE;
                }

                // Tries to buy VIP time with coins. Type "1" costs 500 coins and every other type
                // costs 2000. The result of exchangeTime controls the toast, and the balances are
                // refreshed in either case.
                public final void invoke(BindingAdapter.BindingViewHolder $this$onClick, int it) {
                    boolean ret;
                    Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
                    ((ExchangeBean)$this$onClick.getModel()).getType();
                    if (Intrinsics.areEqual(((ExchangeBean)$this$onClick.getModel()).getType(), "1")) {
                        ExchangeUtils utils = CoinRewardActivity.this.exchangeUtils;
                        if (utils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exchangeUtils");
                        }
                        ret = utils.exchangeTime(500);
                        if (ret) {
                            // The adapter position includes header rows, so the header count is
                            // subtracted to get the list index. For example, with no headers, a
                            // tap on layout position 0 removes index 0, the 500-coin offer.
                            exchangeList.remove($this$onClick.getLayoutPosition() - $this$onClick.getAdapter().getHeaderCount());
                            $this$setup.notifyDataSetChanged();
                            ExchangeUtils stateUtils = CoinRewardActivity.this.exchangeUtils;
                            if (stateUtils == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exchangeUtils");
                            }
                            // Called only after a successful one-time exchange, right after that
                            // offer is removed from the list.
                            stateUtils.setUserState();
                        }
                    } else {
                        // The 2000-coin offer stays in the list after use, so it can be redeemed
                        // again as long as the balance allows.
                        ExchangeUtils utils = CoinRewardActivity.this.exchangeUtils;
                        if (utils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exchangeUtils");
                        }
                        ret = utils.exchangeTime(2000);
                    }

                    // ret always has a value at this point, because both branches assign it from
                    // exchangeTime.
                    if (ret) {
                        CoinRewardActivity.this.showToast("exchange success!");
                    } else {
                        CoinRewardActivity.this.showToast("You are short of gold coins");
                    }

                    CoinRewardActivity.this.refreshData();
                }
            });
            // Only taps on the view with id item trigger the handler, not taps anywhere on the
            // row.
            $this$setup.onClick(new int[]{com.xt.sloganvpn.R.id.item}, clickBlock);

        }
    }

    /**
     * Configures the task list adapter. Every NewTaskBean uses item_new_task, and taps on a row's
     * tv_open_task button show the ad for that task, with that button acting as the countdown
     * display.
     */
    final class TaskSetup extends Lambda implements Function2 {
        public Object invoke(Object adapter, Object recyclerView) {
            this.invoke((BindingAdapter)adapter, (RecyclerView)recyclerView);
            return Unit.INSTANCE;
        }

        public final void invoke(BindingAdapter $this$setup, RecyclerView it) {
            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            $this$setup.getTypePool().put(NewTaskBean.class, (Function2) (new Function2() {
                public Object invoke(Object model, Object position) {
                    return this.invoke(model, ((Number)position).intValue());
                }

                public final int invoke(Object $receiver, int position) {
                    Intrinsics.checkNotNullParameter($receiver, "$receiver");
                    return com.xt.sloganvpn.R.layout.item_new_task;
                }
            }));
            Function2 clickBlock = (Function2)(new Function2() {
                public Object invoke(Object holder, Object id) {
                    this.invoke((BindingAdapter.BindingViewHolder)holder, ((Number)id).intValue());
                    return Unit.INSTANCE;
                }

                // Looks up the row's tv_open_task view so the cooldown can write the remaining
                // seconds into it and disable it. It then branches on the task type to show either
                // the rewarded video or the interstitial.
                public final void invoke(BindingAdapter.BindingViewHolder $this$onClick, int it) {
                    Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
                    final NewTaskBean bean = (NewTaskBean)$this$onClick.getModel();
                    View view = $this$onClick.itemView.findViewById(com.xt.sloganvpn.R.id.tv_open_task);
                    Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(id)");
                    final TextView textView = (TextView)view;
                    switch(bean.getTaskType()) {
                    case NewTaskBean.VIDEO:
                        // Cooldown started when the video ad is shown; reloads the ad when it ends
                        if (CoinRewardActivity.this.videoTimer == null) {
                            CoinRewardActivity.this.videoTimer = new CountDownTimer(120000L, 1000L) {
                                public void onFinish() {
                                    textView.setText("Go");
                                    textView.setBackgroundResource(R.drawable.bg_select_line);
                                    textView.setClickable(true);
                                    CoinRewardActivity.this.getMTpReward().loadAd();

                                }

                                public void onTick(long millisUntilFinished) {
                                    // onTick runs about once per second. millisUntilFinished is
                                    // divided as an integer, so 59500 ms left shows "59s". The
                                    // button stays unclickable until onFinish restores "Go".
                                    textView.setText(millisUntilFinished / 1000 + "s");
                                    textView.setBackgroundResource(R.drawable.bg_red);
                                    textView.setClickable(false);
                                }
                            };
                        }

                        // No ad is shown once the activity is finishing. If no ad is loaded yet, a
                        // toast asks the user to retry and no timer is started.
                        if (!CoinRewardActivity.this.isFinishing()) {
                            if (!CoinRewardActivity.this.getMTpReward().isReady()) {
                                com.orhanobut.logger.Logger.d("isReady: 无可用广告");
                                CoinRewardActivity.this.showToast("No advertisements are available to show you now. Please try again later.");
                            } else {
                                CoinRewardActivity.this.getMTpReward().showAd(CoinRewardActivity.this, "");
                            }
                       }
                        break;
                    case NewTaskBean.PHOTO:

                        // Cooldown started when the interstitial is shown; reloads the ad when it ends
                        photoTimer = new CountDownTimer(60000L, 1000L) {
                            public void onFinish() {
                                textView.setText("Go");
                                textView.setBackgroundResource(R.drawable.bg_select_line);
                                textView.setClickable(true);
                                CoinRewardActivity.this.getMTpInterstitial().loadAd();
                            }

                            public void onTick(long millisUntilFinished) {
                                textView.setText(millisUntilFinished / 1000 + "s");
                                textView.setBackgroundResource(R.drawable.bg_red);
                                textView.setClickable(false);
                            }
                        };
                        // Unlike the video branch, this one does not check isFinishing. A new
                        // photoTimer has already replaced the old field value, and it is started
                        // only if the interstitial actually makes an impression.
                        if (!getMTpInterstitial().isReady()) {
                            com.orhanobut.logger.Logger.d("isReady: 无可用广告");
                            CoinRewardActivity.this.showToast("No advertisements are available to show you now. Please try again later.");
                        } else {
                            getMTpInterstitial().showAd(CoinRewardActivity.this, "");
                        }
                    }

                }
            });
            // Only the tv_open_task view is clickable for a task. This is the same view that each
            // cooldown disables while it counts down.
            $this$setup.onClick(new int[]{com.xt.sloganvpn.R.id.tv_open_task}, clickBlock);

        }

        TaskSetup() {
            super(2);
        }
    }
}
