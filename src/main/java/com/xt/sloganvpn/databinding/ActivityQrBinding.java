/*
 * Declares typed handles for the views of the activity_qr layout, plus static entry points that
 * create a binding. The inflate overloads inflate the layout and bind it in one step. bind wraps a
 * tree that already exists. The overloads without a component argument pass the default component
 * to the deprecated versions, which call into ViewDataBinding with R.layout.activity_qr.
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
 * Binding for R.layout.activity_qr, the invitation screen: the included toolbar, the QR image, the
 * invitation code with its copy button, and the banner container. It declares no variables.
 */
public abstract class ActivityQrBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    /**
     * An ImageView, not a button, so screen code attaches any click handling itself.
     */
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivQr;
    /**
     * A nested binding for the included toolbar layout, so the toolbar's children are reached
     * through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    /**
     * No binding expression writes this text, so screen code must set the code shown.
     */
    @NonNull
    public final TextView tvUserCode;
    /**
     * Receives the five views already reordered into field order by the implementation. The local
     * field count is passed through unchanged.
     */
    public ActivityQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView ivCode, ImageView ivQr, ToolbarLayoutBinding toolbar,
            TextView tvUserCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.ivCode = ivCode;
        this.ivQr = ivQr;
        this.toolbar = toolbar;
        this.tvUserCode = tvUserCode;
    }
    /**
     * Uses the default component. When attachToRoot is true the tree is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a tree that was already inflated, using the default component.
     */
    public static ActivityQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root.
        return ViewDataBinding.<ActivityQrBinding>inflateInternal(inflater, R.layout.activity_qr, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached.
        return ViewDataBinding.<ActivityQrBinding>inflateInternal(inflater, R.layout.activity_qr, null, false, component);
    }
    @Deprecated
    public static ActivityQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_qr layout, or the cast fails.
        return (ActivityQrBinding)bind(component, view, R.layout.activity_qr);
    }
}
