/*
 * Declares typed handles for the views of the activity_register layout, plus static entry points
 * that create a binding. inflate builds the view tree and the binding together. bind wraps a tree
 * that already exists. The short overloads pass the default component to the deprecated versions,
 * which hand R.layout.activity_register to ViewDataBinding. No value from the fields flows back
 * through the binding, so screen code reads the text fields directly.
 */
package com.xt.sloganvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xt.sloganvpn.R;

/**
 * Binding for R.layout.activity_register, the sign-up form: email, password with its visibility
 * icon, invitation code and the submit button. It declares no variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Typed as TextView, not Button, so callers treat it as a TextView when attaching click
     * handling.
     */
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etInvitation;
    /**
     * Nothing here sets its input type or toggles it; any show or hide behaviour lives in screen
     * code.
     */
    @NonNull
    public final EditText etPassword;
    /**
     * A plain ImageView with no listener wired by the binding.
     */
    @NonNull
    public final ImageView ivSeePassword;
    /**
     * Receives the five views already reordered into field order by the implementation. The local
     * field count goes to ViewDataBinding unchanged.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLogin, EditText etEmail, EditText etInvitation, EditText etPassword,
            ImageView ivSeePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etInvitation = etInvitation;
        this.etPassword = etPassword;
        this.ivSeePassword = ivSeePassword;
    }
    /**
     * Uses the default component. attachToRoot decides whether the tree is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing tree instead of inflating one, using the default component.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the activity_register layout, or the cast fails.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
