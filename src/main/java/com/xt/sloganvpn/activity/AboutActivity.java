/*
 * Shows a static screen from the activity_about layout with its toolbar as the action bar and an
 * up button that closes the screen. onCreate inflates the layout through data binding and stores
 * the binding before configuring the toolbar. getBinding throws while the field is still unset, so
 * it must only be called after that point.
 */
package com.xt.sloganvpn.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.databinding.ActivityAboutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseActivity {

    public ActivityAboutBinding binding;

    /**
     * If onCreate has not yet stored the binding, this throws an uninitialized-property exception
     * instead of returning null; the throw null after it is never reached.
     */
    public final ActivityAboutBinding getBinding() {
        ActivityAboutBinding activityAboutBinding = this.binding;
        if (activityAboutBinding != null) {
            return activityAboutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_about);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_about)");
        setBinding((ActivityAboutBinding) contentView);
        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // checkNotNull throws if no action bar was installed, so the up-button setup below never
        // runs against null.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the up button finishes the activity, but every item, including that one, still goes
        // to the superclass, which supplies the return value.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void setBinding(ActivityAboutBinding activityAboutBinding) {
        Intrinsics.checkNotNullParameter(activityAboutBinding, "<set-?>");
        this.binding = activityAboutBinding;
    }
}
