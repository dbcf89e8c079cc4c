/*
 * Displays the privacy layout under a toolbar that is installed as the action bar with an up
 * arrow, and closes the screen when that arrow is selected. The toolbar title is set to empty
 * before the toolbar is installed.
 */
package com.xt.sloganvpn.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.databinding.ActivityPrivacyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyActivity extends BaseActivity {
    /**
     * Stored in onCreate and read through getBinding, which throws if it is read before that.
     */
    public ActivityPrivacyBinding binding;

    public final ActivityPrivacyBinding getBinding() {
        ActivityPrivacyBinding activityPrivacyBinding = this.binding;
        if (activityPrivacyBinding != null) {
            return activityPrivacyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(ActivityPrivacyBinding activityPrivacyBinding) {
        Intrinsics.checkNotNullParameter(activityPrivacyBinding, "<set-?>");
        this.binding = activityPrivacyBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_privacy)");
        setBinding((ActivityPrivacyBinding) contentView);
        // The title is emptied, and then the toolbar is installed as the support action bar.
        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // checkNotNull throws if there is no action bar; here it exists because
        // setSupportActionBar installed the toolbar on the line above.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // android.R.id.home is the id the up arrow reports. After finish the call still falls
        // through to super, whose result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
