/*
 * Drives password recovery: the user requests a verification code for an email, then submits the
 * email, new password and code. Both requests go through the presenter. The getCode callback locks
 * the code button and runs a two-minute countdown on it, and the findPassword callback shows a
 * toast and closes the screen.
 */
package com.xt.sloganvpn.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.databinding.ActivityForgetBinding;
import com.xt.sloganvpn.mvp.UserControl;
import com.xt.sloganvpn.mvp.UserPresenter;
import com.xt.sloganvpn.utils.SomeMonitorEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetActivity extends BaseActivity {
    public ActivityForgetBinding dataBinding;
   /**
    * 2 * 60 = 120 seconds, which the timer receives as 120000 ms.
    */
   private final int failureSecond=2 * 60;
    /**
     * Created with the activity but started only by the getCode callback; ticks once per second.
     */
    private final CountDownTimer downTimer=new CountDownTimer(failureSecond * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 119500 ms remaining shows "119s".
            dataBinding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button once the 120 seconds run out.
            dataBinding.tvGetCode.setText(getString(R.string.enter));
            dataBinding.tvGetCode.setEnabled(true);
        }
    };

private final UserPresenter presenter=new UserPresenter(new UserControl(this){
    @Override
    public void getCode() {
        // The countdown starts only once the code request succeeds, not on the tap itself; the
        // button waits for its end.
        dataBinding.tvGetCode.setEnabled(false);
        downTimer.start();

    }

    @Override
    public void findPassword() {
        showToast(ForgetActivity.this.getString(R.string.find_password_successfully));
        ForgetActivity.this.finish();
    }
});


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding= DataBindingUtil.setContentView(this, R.layout.activity_forget);
       // Built only for its side effects on the button and the three fields; the instance is not
       // kept.
       new SomeMonitorEditText(dataBinding.btnLogin, dataBinding.etEmail, dataBinding.etPassword, dataBinding.etVerification);
        dataBinding.tvGetCode.setOnClickListener(view -> {

            CharSequence email = dataBinding.etEmail.getText();
            // Only an empty field is rejected here; text made of spaces is still sent.
            if (email.length() == 0){
                showToast(getString(R.string.email_is_null));
                return;
            }

            // The button stays enabled until the presenter reports success, so repeated taps can
            // send repeated requests.
            presenter.getCode(dataBinding.etEmail.getText().toString());
        });
        dataBinding.btnLogin.setOnClickListener(view -> {
            // 找回密码修改密码
            presenter.findPassword(dataBinding.etEmail.getText().toString(),dataBinding.etPassword.getText().toString(),dataBinding.etVerification.getText().toString());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick does not update views after the activity is gone.
        downTimer.cancel();
    }

    /**
     * Throws through Intrinsics instead of returning null when dataBinding has not been set yet.
     */
    public final ActivityForgetBinding getDataBinding() {
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        return dataBinding;
    }

    public final void setDataBinding(ActivityForgetBinding dataBinding) {
        this.dataBinding = dataBinding;
    }
}
