/*
 * Declares the one view handle of the activity_privacy layout, plus static entry points that
 * create a binding. inflate builds the view tree and the binding together. bind wraps a tree that
 * already exists. The short overloads pass the default component to the deprecated versions, which
 * hand R.layout.activity_privacy to ViewDataBinding.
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

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.activity_privacy, the privacy screen: a toolbar with an Up button. It
 * declares no variables.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    /**
     * A plain Toolbar view found by id. There is no nested binding, so its children are reached
     * through the view itself.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Receives the toolbar that the implementation took from slot 1. The local field count goes to
     * ViewDataBinding unchanged.
     */
    public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * Uses the default component. attachToRoot decides whether the tree is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing tree instead of inflating one, using the default component.
     */
    public static ActivityPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root.
        return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree is returned detached.
        return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
    }
    @Deprecated
    public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_privacy layout, or the cast fails.
        return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
    }
}
