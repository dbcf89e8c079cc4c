/*
 * Holds the reward dialog's five views, set once by the constructor, along with its static factory
 * overloads. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those either inflate R.layout.dialog_reward through
 * ViewDataBinding.inflateInternal or bind a view that was already inflated.
 */
package com.xt.sloganvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.dialog_reward, the reward dialog: close icon, coin count and text, confirm
 * button and the banner container. It declares no variables.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvRewardCount;
    @NonNull
    public final TextView tvRewardInfo;
    /**
     * DialogRewardBindingImpl's super call must follow this order: container, confirm button,
     * close icon, count text, info text.
     */
    public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, TextView confirmButton, ImageView ivClose,
            TextView tvRewardCount, TextView tvRewardInfo) {
        // _localFieldCount is how many observable fields the subclass tracks; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.confirmButton = confirmButton;
        this.ivClose = ivClose;
        this.tvRewardCount = tvRewardCount;
        this.tvRewardInfo = tvRewardInfo;
    }
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRewardBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; the binding is returned in both
        // cases.
        return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false yield a detached view tree.
        return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
    }
    /**
     * These deprecated overloads take the component as a plain Object, and the overloads above
     * forward to them.
     */
    @Deprecated
    public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the dialog_reward layout, or the cast fails.
        return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
    }
}
