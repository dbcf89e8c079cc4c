/*
 * Declares typed handles for the views of the activity_route layout, plus static entry points that
 * create a binding. The inflate overloads inflate the layout and bind it. bind wraps a tree that
 * already exists. The overloads without a component argument pass the default component to the
 * deprecated versions, which call into ViewDataBinding with R.layout.activity_route.
 */
package com.xt.sloganvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.activity_route, the line list under the included toolbar, with the banner
 * container. It declares no variables.
 */
public abstract class ActivityRouteBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    /**
     * The binding sets no adapter or layout manager on this list, so screen code must supply both
     * before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvRoute;
    /**
     * A nested binding for the included toolbar layout, so the toolbar's children are reached
     * through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    /**
     * Receives the three views already reordered into field order. The local field count is passed
     * through unchanged.
     */
    public ActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, RecyclerView rvRoute, ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.rvRoute = rvRoute;
        this.toolbar = toolbar;
    }
    /**
     * Uses the default component. When attachToRoot is true the tree is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a tree that was already inflated, using the default component.
     */
    public static ActivityRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root.
        return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached.
        return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, null, false, component);
    }
    @Deprecated
    public static ActivityRouteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_route layout, or the cast fails.
        return (ActivityRouteBinding)bind(component, view, R.layout.activity_route);
    }
}
