/*
 * Keeps the offer row in step with its bean. setM stores the bean and sets dirty bit 0, while
 * invalidateAll sets bit 1; either one schedules executeBindings. That method takes and clears the
 * flags under the lock, then writes the title, price and badge visibility on the calling thread.
 * The row, title, price and badge are found by their binding tags, and the separator by id.
 */
package com.xt.sloganvpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xt.sloganvpn.R;
import com.xt.sloganvpn.bean.ExchangeBean;
import com.xt.sloganvpn.utils.ViewUtils;

/**
 * Binds an ExchangeBean into the offer row: the title, the price through the spannableText
 * adapter, and the hot badge only for the new-user offer.
 */
public class ItemExchangeBindingImpl extends ItemExchangeBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The separator has no binding tag; it is found by id in slot 4.
        sViewsWithIds.put(R.id.view_separator, 4);
    }

    // bit 0: variable m, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 5 slots: the root row and title, price and badge in slots 0 to 3, and the separator
            // in slot 4.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                    , sIncludes, sViewsWithIds));
    }
    private ItemExchangeBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The root ConstraintLayout in slot 0 is also the item field. Slot 3 is the hot badge, 2
        // the price and 1 the title.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
        );
        // The binding tags that mapBindings used are cleared once the views have been found.
        this.item.setTag(null);
        this.tvHot.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 on its own means a full rebind. The 0x3 mask in executeBindings accepts it
                // just as it accepts bit 0.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the one for m. Any other id returns false, so a caller can tell the variable was
        // not taken.
        if (1 == variableId) {
            // A value that is not an ExchangeBean throws ClassCastException here.
            setM((ExchangeBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ExchangeBean exchangeBean) {
        this.mM = exchangeBean;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setM during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleMExchangeBeanGetTitle = null;
        String priceMExchangeBeanGetPrice = null;
        int visibilityMExchangeBeanIsNewUser = 0;
        // Reading mM once into a local means every value in this pass comes from the same bean.
        ExchangeBean exchangeBean = mM;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a null bean, the title and price stay null and the badge becomes GONE.
                if (exchangeBean != null) {
                    // read exchangeBean.getTitle()
                    titleMExchangeBeanGetTitle = exchangeBean.getTitle();
                    // read exchangeBean.getPrice()
                    priceMExchangeBeanGetPrice = exchangeBean.getPrice();
                }
                // read exchangeBean.isNewUser() ? View.VISIBLE : View.GONE
                visibilityMExchangeBeanIsNewUser = exchangeBean != null && exchangeBean.isNewUser() ? View.VISIBLE : View.GONE;
        }
        // Both checks use the same mask, so any dirty bit refreshes all three views. Flags of 0x1
        // from setM or 0x2 from invalidateAll each give 0x3 & flags != 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvHot.setVisibility(visibilityMExchangeBeanIsNewUser);
                // The price goes through ViewUtils.spannableText rather than a plain setText.
                ViewUtils.spannableText(this.tvPrice, priceMExchangeBeanGetPrice);
            TextViewBindingAdapter.setText(this.tvTitle, titleMExchangeBeanGetTitle);
        }
    }
}
