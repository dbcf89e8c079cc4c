/*
 * Declares typed handles for the views of the activity_my_scores layout, plus static entry points
 * that create a binding. inflate turns the layout into a view tree and a binding in one step. bind
 * wraps a tree that has already been inflated. The short overloads pass the default binding
 * component to the deprecated ones, which hand R.layout.activity_my_scores to ViewDataBinding, so
 * every path reaches the same lookup.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.activity_my_scores, the scores screen: the included toolbar, the score, the
 * task and redeem lists, and the banner container. It declares no variables.
 */
public abstract class ActivityMyScoresBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView rvRedeem;
    @NonNull
    public final RecyclerView rvTask;
    /**
     * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
     * own child views are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    /**
     * No binding expression writes this text, so screen code sets the count itself.
     */
    @NonNull
    public final TextView tvRedeemCount;
    /**
     * Receives the views that the implementation pulled out of the inflated tree, already
     * reordered into field order. The local field count goes to ViewDataBinding unchanged.
     */
    public ActivityMyScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, RecyclerView rvRedeem, RecyclerView rvTask,
            ToolbarLayoutBinding toolbar, TextView tvRedeemCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.rvRedeem = rvRedeem;
        this.rvTask = rvTask;
        this.toolbar = toolbar;
        this.tvRedeemCount = tvRedeemCount;
    }
    /**
     * Uses the default component. When attachToRoot is true the new tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityMyScoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityMyScoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing tree instead of inflating a new one, using the default component.
     */
    public static ActivityMyScoresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyScoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that is created for its
        // root.
        return ViewDataBinding.<ActivityMyScoresBinding>inflateInternal(inflater, R.layout.activity_my_scores, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMyScoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached.
        return ViewDataBinding.<ActivityMyScoresBinding>inflateInternal(inflater, R.layout.activity_my_scores, null, false, component);
    }
    @Deprecated
    public static ActivityMyScoresBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_my_scores layout, or the cast fails.
        return (ActivityMyScoresBinding)bind(component, view, R.layout.activity_my_scores);
    }
}
