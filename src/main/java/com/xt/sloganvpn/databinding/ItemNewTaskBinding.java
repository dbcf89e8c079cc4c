/*
 * The abstract base of the item_new_task binding: it holds the task row's views and the bound
 * NewTaskBean, and its static methods create it. The public inflate and bind forms pass
 * DataBindingUtil's default component on to the deprecated forms. Those either inflate
 * R.layout.item_new_task through ViewDataBinding.inflateInternal or bind a view that is already
 * inflated, and cast the result to this type.
 */
package com.xt.sloganvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xt.sloganvpn.R;
import com.xt.sloganvpn.bean.NewTaskBean;

/**
 * Data-binding base for item_new_task, a task row: icon, title, reward text and the open button.
 * The subclass copies the bound NewTaskBean into the views.
 */
public abstract class ItemNewTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTaskImg;

    @NonNull
    public final TextView tvOpenTask;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public NewTaskBean mM;

    public ItemNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTaskImg, TextView tvOpenTask, TextView tvPrice, TextView tvTitle) {
        // _localFieldCount goes to ViewDataBinding, which uses it to track the observable fields
        // the layout refers to.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTaskImg = ivTaskImg;
        this.tvOpenTask = tvOpenTask;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the bean and schedules a rebind. Views change on the next
     * executeBindings, not during this call.
     */
    public abstract void setM(@Nullable NewTaskBean m);
    /**
     * Null until a bean is bound, or after null is bound.
     */
    @Nullable
    public NewTaskBean getM() {
        return mM;
    }

    /**
     * As with LayoutInflater, attachToRoot false means root only supplies layout params, and the
     * caller adds the row itself.
     */
    @NonNull
    public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * There is no parent here, so the root tag's layout_ attributes are not applied until the view
     * is added somewhere.
     */
    @NonNull
    public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_new_task instead of inflating a new one.
     */
    public static ItemNewTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewTaskBinding>inflateInternal(inflater, R.layout.item_new_task, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same inflation with no parent and no attaching.
        return ViewDataBinding.<ItemNewTaskBinding>inflateInternal(inflater, R.layout.item_new_task, null, false, component);
    }
    @Deprecated
    public static ItemNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_new_task.
        return (ItemNewTaskBinding)bind(component, view, R.layout.item_new_task);
    }
}
