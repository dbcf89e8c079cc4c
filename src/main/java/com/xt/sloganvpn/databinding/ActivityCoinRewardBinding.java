/*
 * Declares the typed view holder for the coin reward layout: eight views, namely an image, two
 * lists, a toolbar and four text views, each a final field filled by the constructor. Static
 * factories either inflate R.layout.activity_coin_reward or bind an existing view of it. The short
 * forms add DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.xt.sloganvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.activity_coin_reward, the coin screen: coin count, VIP time, links to the
 * exchange list, and the offer and task lists. It declares no variables.
 */
public abstract class ActivityCoinRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView rvExchange;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final TextView tvGoldCount;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvVipTime;
    /**
     * Views come in field-name order, ivMore through tvVipTime; the concrete class maps layout
     * slots onto this order.
     */
    public ActivityCoinRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMore, RecyclerView rvExchange, RecyclerView rvTask, Toolbar toolbar,
            TextView tvExchange, TextView tvGoldCount, TextView tvMore, TextView tvVipTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.rvExchange = rvExchange;
        this.rvTask = rvTask;
        this.toolbar = toolbar;
        this.tvExchange = tvExchange;
        this.tvGoldCount = tvGoldCount;
        this.tvMore = tvMore;
        this.tvVipTime = tvVipTime;
    }
    @NonNull
    public static ActivityCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from activity_coin_reward.
     */
    public static ActivityCoinRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ActivityCoinRewardBinding>inflateInternal(inflater, R.layout.activity_coin_reward, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return ViewDataBinding.<ActivityCoinRewardBinding>inflateInternal(inflater, R.layout.activity_coin_reward, null, false, component);
    }
    @Deprecated
    public static ActivityCoinRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_coin_reward layout, or the cast fails.
        return (ActivityCoinRewardBinding)bind(component, view, R.layout.activity_coin_reward);
    }
}
