/*
 * Sign-up screen that checks the email and password fields locally before passing email, password
 * and the invitation field to UserPresenter.register. The presenter's anonymous UserControl
 * handles a successful registration by showing a toast, writing "Registered" = "1" to preferences
 * and opening MainActivity. The submit button is btnLogin, which is also handed to
 * SomeMonitorEditText with both fields. ivSeePassword carries the same password-visibility toggle
 * as the login screen.
 */
package com.xt.sloganvpn.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.RegexUtils;

import com.xt.sloganvpn.MainActivity;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.databinding.ActivityRegisterBinding;
import com.xt.sloganvpn.mvp.MvpView;
import com.xt.sloganvpn.mvp.UserControl;
import com.xt.sloganvpn.mvp.UserPresenter;
import com.xt.sloganvpn.utils.SPUtils;
import com.xt.sloganvpn.utils.SomeMonitorEditText;

import kotlin.jvm.internal.Intrinsics;


public final class RegisterActivity extends BaseActivity implements MvpView {
    public ActivityRegisterBinding dataBinding;
    /**
     * Plain-text flag for the password field; false means masked, which is the state at start.
     */
    private boolean isShow;
    private final UserPresenter presenter = new UserPresenter(new UserControl(this) {
        @Override
        public void register() {
            // The base register runs first, followed by the toast, the preference flag and
            // navigation, in that order; this screen is not finished.
            super.register();
            showToast("Registered successfully");
            // Writes the string "1", not a boolean, under the key "Registered".
            SPUtils.putString("Registered", "1");
            RegisterActivity.this.nextActivity(MainActivity.class);
        }
    });

    /**
     * Returns the binding, or throws naming "dataBinding" if it is read before onCreate stores it.
     */
    public final ActivityRegisterBinding getDataBinding() {
        ActivityRegisterBinding activityRegisterBinding = this.dataBinding;
        if (activityRegisterBinding != null) {
            return activityRegisterBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setDataBinding(ActivityRegisterBinding activityRegisterBinding) {
        Intrinsics.checkNotNullParameter(activityRegisterBinding, "<set-?>");
        this.dataBinding = activityRegisterBinding;
    }

    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_register);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_register)");
        setDataBinding((ActivityRegisterBinding) contentView);
        // The instance is not stored, so only what its constructor sets up remains.
        new SomeMonitorEditText(getDataBinding().btnLogin, getDataBinding().etEmail, getDataBinding().etPassword);
        getDataBinding().btnLogin.setOnClickListener(view -> {
            RegisterActivity.onRegisterClick(RegisterActivity.this, view);
        });

        getDataBinding().ivSeePassword.setOnClickListener(view -> {
            RegisterActivity.onSeePasswordClick(RegisterActivity.this, view);
        });
    }

    // Validates the input fields, then submits the registration.
    private static final void onRegisterClick(RegisterActivity registerActivity, View view) {
        Intrinsics.checkNotNullParameter(registerActivity, "this$0");
        // An empty email is reported first, and the password is only checked once the email is
        // non-empty, so a tap shows at most one toast.
        if (registerActivity.getDataBinding().etEmail.getText().length() == 0) {
            registerActivity.showToast(registerActivity.getString(R.string.email_is_null));
            return;
        } else if (registerActivity.getDataBinding().etPassword.getText().length() == 0) {
            registerActivity.showToast(registerActivity.getString(R.string.password_is_null));
            return;
        }
        String email = registerActivity.getDataBinding().etEmail.getText().toString();
        // Only text that RegexUtils.isEmail accepts reaches the presenter; anything else produces
        // the isEmail message toast instead.
        if (!RegexUtils.isEmail(email)) {
            registerActivity.showToast(registerActivity.getString(R.string.isEmail));
        } else {
            // The invitation field is sent as it is, even when empty; it is not validated.
            registerActivity.presenter.register(registerActivity.getDataBinding().etEmail.getText().toString(), registerActivity.getDataBinding().etPassword.getText().toString(), registerActivity.getDataBinding().etInvitation.getText().toString());
        }
    }

    // Toggles between showing and masking the password.
    private static final void onSeePasswordClick(RegisterActivity registerActivity, View view) {
        Intrinsics.checkNotNullParameter(registerActivity, "this$0");
        // Same toggle as on the login screen: when masked, the field switches to plain text and
        // isShow becomes true; otherwise it is masked again and isShow becomes false.
        if (!registerActivity.isShow()) {
            registerActivity.getDataBinding().etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            registerActivity.setShow(true);
            return;
        }
        registerActivity.getDataBinding().etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        registerActivity.setShow(false);
    }
}
