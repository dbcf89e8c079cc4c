/*
 * Declares the splash binding's two views and the static ways to obtain it. Each overload without
 * a component parameter fills in DataBindingUtil's default component and calls its deprecated
 * twin. That twin either inflates R.layout.activity_splash through ViewDataBinding.inflateInternal
 * or binds an existing view with ViewDataBinding.bind. The views are handed in once by the
 * constructor and stay final.
 */
package com.xt.sloganvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.activity_splash, the splash screen: the ad container and the skip button.
 * It declares no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPass;
    @NonNull
    public final FrameLayout splashContainer;
    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActivitySplashBindingImpl passes 0.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnPass, FrameLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPass = btnPass;
        this.splashContainer = splashContainer;
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached view tree.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_splash layout, or the cast fails.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
