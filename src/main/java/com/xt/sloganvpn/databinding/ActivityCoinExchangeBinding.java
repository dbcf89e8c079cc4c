/*
 * Declares the typed view holder for the coin exchange layout: a RecyclerView and a toolbar, set
 * by the constructor, plus static factories. The short inflate and bind forms supply
 * DataBindingUtil's default component and forward to the deprecated forms. Those ask
 * ViewDataBinding to inflate or bind R.layout.activity_coin_exchange and return the concrete
 * binding.
 */
package com.xt.sloganvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.activity_coin_exchange, the list of exchange offers under a toolbar. It
 * declares no variables.
 */
public abstract class ActivityCoinExchangeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Views arrive in field-name order, recyclerView then toolbar, not in layout order.
     */
    public ActivityCoinExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_coin_exchange.
     */
    public static ActivityCoinExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new layout is added to root or root only lends layout
        // parameters.
        return ViewDataBinding.<ActivityCoinExchangeBinding>inflateInternal(inflater, R.layout.activity_coin_exchange, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout is built detached.
        return ViewDataBinding.<ActivityCoinExchangeBinding>inflateInternal(inflater, R.layout.activity_coin_exchange, null, false, component);
    }
    @Deprecated
    public static ActivityCoinExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_coin_exchange layout, or the cast fails.
        return (ActivityCoinExchangeBinding)bind(component, view, R.layout.activity_coin_exchange);
    }
}
