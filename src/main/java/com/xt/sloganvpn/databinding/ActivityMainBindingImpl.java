/*
 * Concrete binding for the main screen. mapBindings fills a 22-slot array, with the root
 * DrawerLayout at 0 and the ids in sViewsWithIds at 1 to 21. The private constructor passes these
 * slots to ActivityMainBinding in that class's own argument order. The toolbar slot holds a plain
 * view that is wrapped in a ToolbarLayoutBinding, which is how MainActivity reaches its back and
 * more areas. There are no variables or expressions, so rebinding only clears the dirty flag that
 * invalidateAll sets.
 */
package com.xt.sloganvpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.iielse.switchbutton.SwitchView;
import com.xt.sloganvpn.R;
import com.youth.banner.Banner;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sIncludes is null, so the toolbar is found like any other id and wrapped in the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.ll_route, 3);
        sViewsWithIds.put(R.id.tv_vpn_title, 4);
        sViewsWithIds.put(R.id.btn_connect, 5);
        sViewsWithIds.put(R.id.tv_connect_status, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
        sViewsWithIds.put(R.id.iv_user_head, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.tv_user_mail, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.tv_score, 14);
        sViewsWithIds.put(R.id.tv_time_remaining, 15);
        sViewsWithIds.put(R.id.tv_invitation_code, 16);
        sViewsWithIds.put(R.id.iv_copy, 17);
        sViewsWithIds.put(R.id.tv_my_scores, 18);
        sViewsWithIds.put(R.id.tv_invite_friends, 19);
        sViewsWithIds.put(R.id.tv_feedback, 20);
        sViewsWithIds.put(R.id.tv_sign_out, 21);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers the root at slot 0 plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order, not slot order: the ad container, at slot 8,
        // comes first and the route title, at slot 4, comes last, while the root at slot 0 fills
        // drawerLayout. An empty slot 1 gives a null toolbar binding instead of a failed cast.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (Banner) bindings[2]
            , (SwitchView) bindings[5]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[13]
            , (bindings[1] != null) ? ToolbarLayoutBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        // No separate root field exists here: the root is the drawerLayout field, so its mapping
        // tag is cleared through it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so any id is reported as set without anything being stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
