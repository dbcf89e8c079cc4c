/*
 * Declares typed handles for the views of the activity_new_main layout, plus static entry points
 * that create a binding. The inflate overloads inflate the layout and bind it. bind wraps a tree
 * that already exists. The overloads without a component argument pass the default component to
 * the deprecated versions, which call into ViewDataBinding with R.layout.activity_new_main. The
 * drawer menu is held as a binding of its own, while the toolbar is a plain Toolbar view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.activity_new_main, the main screen: the drawer with the included drawer
 * menu, the toolbar with the coin entry, the connect rings, the status, speed and line texts, and
 * the banner container. It declares no variables.
 */
public abstract class ActivityNewMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    /**
     * The DrawerLayout is the layout's root view; the implementation takes it from slot 0.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flIntegral;
    @NonNull
    public final ImageView ivConnect;
    @NonNull
    public final ImageView ivInnerRing;
    @NonNull
    public final ImageView ivOuterRing;
    /**
     * A nested binding with its own rebind cycle, which the implementation drives along with this
     * binding's cycle.
     */
    @NonNull
    public final LayoutDrawerBinding layoutDrawer;
    /**
     * A plain Toolbar view, not an included toolbar binding as on the other screens.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvConnectStatus;
    @NonNull
    public final TextView tvNetworkSpeed;
    @NonNull
    public final TextView tvSelectRoute;
    /**
     * Takes eleven views in field order, not slot order; the implementation does the reordering
     * before calling here. The local field count is passed through unchanged.
     */
    public ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, DrawerLayout drawerLayout, FrameLayout flIntegral,
            ImageView ivConnect, ImageView ivInnerRing, ImageView ivOuterRing,
            LayoutDrawerBinding layoutDrawer, Toolbar toolbar, TextView tvConnectStatus,
            TextView tvNetworkSpeed, TextView tvSelectRoute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.drawerLayout = drawerLayout;
        this.flIntegral = flIntegral;
        this.ivConnect = ivConnect;
        this.ivInnerRing = ivInnerRing;
        this.ivOuterRing = ivOuterRing;
        this.layoutDrawer = layoutDrawer;
        this.toolbar = toolbar;
        this.tvConnectStatus = tvConnectStatus;
        this.tvNetworkSpeed = tvNetworkSpeed;
        this.tvSelectRoute = tvSelectRoute;
    }
    /**
     * Uses the default component. When attachToRoot is true the tree is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a tree that was already inflated, instead of creating one, using the default
     * component.
     */
    public static ActivityNewMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root.
        return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is not attached to anything.
        return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
    }
    @Deprecated
    public static ActivityNewMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_new_main layout, or the cast fails.
        return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
    }
}
