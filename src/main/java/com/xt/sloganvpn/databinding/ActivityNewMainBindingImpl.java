/*
 * Builds the main-screen binding from an inflated tree of eleven slots. Slot 0 is the root
 * DrawerLayout, slot 1 is the included drawer binding, and slots 2 to 10 are views found by id.
 * Each call to invalidateAll, hasPendingBindings or executeBindings acts first on this binding's
 * one dirty bit and then on the drawer binding, so the two always rebind in one pass. mDirtyFlags
 * is read and written only under the object lock.
 */
package com.xt.sloganvpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xt.sloganvpn.R;

/**
 * Holds the included layout_drawer binding as its own: the drawer's bindings run and are
 * invalidated together with this one.
 */
public class ActivityNewMainBindingImpl extends ActivityNewMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_drawer, which lands in slot 1 as a binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_drawer"},
            new int[] {1},
            new int[] {R.layout.layout_drawer});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. For example, R.id.iv_connect goes to slot 6, which the
        // private constructor passes as ivConnect.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_integral, 3);
        sViewsWithIds.put(R.id.iv_outer_ring, 4);
        sViewsWithIds.put(R.id.iv_inner_ring, 5);
        sViewsWithIds.put(R.id.iv_connect, 6);
        sViewsWithIds.put(R.id.tv_connect_status, 7);
        sViewsWithIds.put(R.id.tv_network_speed, 8);
        sViewsWithIds.put(R.id.tv_select_route, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
    }

    public ActivityNewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's argument order. For example, slot 10 comes first as
        // adContainer, and slot 0 is cast to DrawerLayout, so the root must be a DrawerLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LayoutDrawerBinding) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the tag on the root that was used to match the view while the slots were mapped.
        this.drawerLayout.setTag(null);
        // Ties the drawer binding to this one, so it follows this binding's lifecycle owner.
        setContainedBinding(this.layoutDrawer);
        setRootTag(root);
        // Sets the dirty bit and, through the override below, also invalidates the drawer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the drawer dirty as well, so a full rebind of this screen also refreshes the
        // drawer.
        layoutDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The drawer's own pending bindings count as this binding's too.
        return layoutDrawer.hasPendingBindings();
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
        // Runs any pending bindings of the drawer in the same pass, after this binding's own bit
        // has been cleared.
        executeBindingsOn(layoutDrawer);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll lowers it to 0x1.
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
