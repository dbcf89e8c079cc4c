/*
 * The abstract base of the item_exchange binding: it holds the row's views and the bound
 * ExchangeBean, and its static methods create it. The public inflate and bind forms pass
 * DataBindingUtil's default component on to the deprecated forms. Those either inflate
 * R.layout.item_exchange through ViewDataBinding.inflateInternal or bind a view that is already
 * inflated, and cast the result to this type.
 */
package com.xt.sloganvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xt.sloganvpn.R;
import com.xt.sloganvpn.bean.ExchangeBean;

/**
 * Data-binding base for item_exchange, an exchange offer row: title, price, the badge of the
 * new-user offer and the separator. The subclass copies the bound ExchangeBean into the views.
 */
public abstract class ItemExchangeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSeparator;

    @Bindable
    public ExchangeBean mM;

    public ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout item, TextView tvHot, TextView tvPrice, TextView tvTitle, View viewSeparator) {
        // _localFieldCount goes to ViewDataBinding, which uses it to track the observable fields
        // the layout refers to.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.tvHot = tvHot;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.viewSeparator = viewSeparator;
    }

    /**
     * The implementation stores the bean and schedules a rebind. Views change on the next
     * executeBindings, not during this call.
     */
    public abstract void setM(@Nullable ExchangeBean m);
    /**
     * Null until a bean is bound, or after null is bound.
     */
    @Nullable
    public ExchangeBean getM() {
        return mM;
    }

    /**
     * As with LayoutInflater, attachToRoot false means root only supplies layout params, and the
     * caller adds the row itself.
     */
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * There is no parent here, so the root tag's layout_ attributes are not applied until the view
     * is added somewhere.
     */
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_exchange instead of inflating a new one.
     */
    public static ItemExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same inflation with no parent and no attaching.
        return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, null, false, component);
    }
    @Deprecated
    public static ItemExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_exchange.
        return (ItemExchangeBinding)bind(component, view, R.layout.item_exchange);
    }
}
