/*
 * Sign-in screen with email and password fields, a login button, links to registration and
 * password reset, and a toggle that reveals the password. Each click listener forwards to a static
 * helper that receives the activity explicitly. Login goes through a UserPresenter built around an
 * anonymous UserControl. That control's login callback runs the base behaviour, then opens
 * MainActivity and finishes this screen, so Back does not return to it. SomeMonitorEditText is
 * constructed with the button and both fields.
 */
package com.xt.sloganvpn.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xt.sloganvpn.MainActivity;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.databinding.ActivityLoginBinding;
import com.xt.sloganvpn.mvp.UserControl;
import com.xt.sloganvpn.mvp.UserPresenter;
import com.xt.sloganvpn.utils.SomeMonitorEditText;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends BaseActivity {
    public ActivityLoginBinding dataBinding;
    /**
     * Whether the password is currently shown as plain text; false at start, matching the masked
     * field.
     */
    private boolean isShow;
    /**
     * The field initialiser runs before onCreate, so the control receives this activity before any
     * view exists.
     */
    private final UserPresenter presenter = new UserPresenter(new UserControl(this) {
        @Override
        public void login() {
            // The base login runs first; then MainActivity opens and finish removes the login
            // screen from the back stack.
            super.login();
            LoginActivity.this.nextActivity(MainActivity.class);
            LoginActivity.this.finish();
        }
    });

    /**
     * Returns the binding, or throws naming "dataBinding" if it is read before onCreate stores it.
     */
    public final ActivityLoginBinding getDataBinding() {
        ActivityLoginBinding activityLoginBinding = this.dataBinding;
        if (activityLoginBinding != null) {
            return activityLoginBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setDataBinding(ActivityLoginBinding activityLoginBinding) {
        Intrinsics.checkNotNullParameter(activityLoginBinding, "<set-?>");
        this.dataBinding = activityLoginBinding;
    }

    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_login)");
        setDataBinding((ActivityLoginBinding) contentView);
        // The instance is not stored, so only what its constructor sets up remains.
        new SomeMonitorEditText(getDataBinding().btnLogin, getDataBinding().etEmail, getDataBinding().etPassword);
        getDataBinding().tvSignUp.setOnClickListener(view -> {
            LoginActivity.onSignUpClick(LoginActivity.this, view);
        });
        getDataBinding().tvForgetPassword.setOnClickListener(view -> {
            LoginActivity.onForgetPasswordClick(LoginActivity.this, view);
        });
        getDataBinding().btnLogin.setOnClickListener(view -> {
            LoginActivity.onLoginClick(LoginActivity.this, view);
        });
        getDataBinding().ivSeePassword.setOnClickListener(view -> {
            LoginActivity.onSeePasswordClick(LoginActivity.this, view);
        });
    }

    private static final void onSignUpClick(LoginActivity loginActivity, View view) {
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        loginActivity.nextActivity(RegisterActivity.class);
    }

    private static final void onForgetPasswordClick(LoginActivity loginActivity, View view) {
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        loginActivity.nextActivity(ForgetActivity.class);
    }

    private static final void onLoginClick(LoginActivity loginActivity, View view) {
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // Sends the raw field text; no emptiness or email-format check happens on this screen
        // before the presenter call.
        loginActivity.presenter.login(loginActivity.getDataBinding().etEmail.getText().toString(), loginActivity.getDataBinding().etPassword.getText().toString());
    }

    // Toggles between showing and masking the password.
    private static final void onSeePasswordClick(LoginActivity loginActivity, View view) {
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // Example: the first tap, with isShow false, switches to HideReturnsTransformationMethod
        // (plain text) and sets isShow to true. The next tap masks the field again and sets it
        // back to false.
        if (!loginActivity.isShow()) {
            loginActivity.getDataBinding().etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            loginActivity.setShow(true);
            return;
        }
        loginActivity.getDataBinding().etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        loginActivity.setShow(false);
    }
}
