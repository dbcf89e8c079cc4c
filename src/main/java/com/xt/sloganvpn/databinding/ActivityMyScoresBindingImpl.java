/*
 * Fills the scores binding from an inflated tree and tracks whether a rebind is pending. The
 * public constructor has mapBindings collect six slots: slot 0 is the root, and slots 1 to 5 are
 * the views listed by id. The private constructor passes those slots to the parent in the parent's
 * argument order. One dirty bit in mDirtyFlags records a pending rebind: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object lock.
 */
package com.xt.sloganvpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.sloganvpn.R;

public class ActivityMyScoresBindingImpl extends ActivityMyScoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. For example, R.id.rv_task goes to slot 3, which the
        // private constructor passes as rvTask.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_redeem_count, 2);
        sViewsWithIds.put(R.id.rv_task, 3);
        sViewsWithIds.put(R.id.rv_redeem, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyScoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyScoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the toolbar's root view, which ToolbarLayoutBinding.bind wraps. If the tree
        // has no such view, the toolbar handle is null.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (bindings[1] != null) ? ToolbarLayoutBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[2]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds it.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind once construction is complete.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll lowers it to 0x1 at once. It
     * returns to 0 after executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
