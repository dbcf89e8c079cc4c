package com.xt.sloganvpn.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.xt.sloganvpn.R;
import com.xt.sloganvpn.base.BaseActivity;
import com.xt.sloganvpn.bean.ExchangeBean;
import com.xt.sloganvpn.bean.MessageEvent;
import com.xt.sloganvpn.databinding.ActivityCoinExchangeBinding;
import com.xt.sloganvpn.utils.ExchangeUtils;

import h.o;
import h.q.e_2;
import h.u.b.p;
import h.u.c.j_2;
import h.u.c.k_2;

/**
 * Lists fixed coin exchange offers; tapping an offer attempts the exchange and reports the outcome
 * with a toast.
 */
public final class CoinExChangeListActivity extends BaseActivity {

    public ActivityCoinExchangeBinding binding;

    public final ActivityCoinExchangeBinding getBinding() {
        ActivityCoinExchangeBinding activityCoinExchangeBinding = this.binding;
        if (activityCoinExchangeBinding != null) {
            return activityCoinExchangeBinding;
        }
        j_2.m("binding");
        throw null;
    }

    private final void initRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        j_2.d(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        // The offers are hard-coded. Each price must be a numeric string, because the click
        // handler runs Integer.parseInt on getPrice, which throws NumberFormatException otherwise.
        RecyclerUtilsKt.setup(recyclerView, new Setup()).setModels(e_2.a(new ExchangeBean[]{new ExchangeBean("0", "unlock 3 day", "5000", "3"), new ExchangeBean("0", "unlock 7 day", "10000", "7"), new ExchangeBean("0", "unlock 15 day", "18000", "15"), new ExchangeBean("0", "unlock 30 day", "30000", "30")}));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, (int) R.layout.activity_coin_exchange);
        j_2.d(contentView, "setContentView(this, R.layout.activity_coin_exchange)");
        setBinding((ActivityCoinExchangeBinding) contentView);
        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        j_2.c(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        j_2.c(supportActionBar2);
        supportActionBar2.setHomeButtonEnabled(true);
        // Runs after setBinding, because it reads the recycler view through getBinding.
        initRecyclerView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        j_2.e(menuItem, "item");
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void setBinding(ActivityCoinExchangeBinding activityCoinExchangeBinding) {
        j_2.e(activityCoinExchangeBinding, "<set-?>");
        this.binding = activityCoinExchangeBinding;
    }

    // Maps every item of the registered type to the same layout.
    private final class ItemLayout extends k_2 implements p {
        private final int layout;

        public ItemLayout(int i) {
            super(2);
            this.layout = i;
        }

        @Override
        public Object invoke(Object receiver, Object number) {
            return invoke(receiver, ((Number) number).intValue());
        }

        public final int invoke(Object $receiver, int position) {
            j_2.e($receiver, "$receiver");
            return layout;
        }
    }

    /**
     * Handles taps on a row and attempts the exchange for that row's offer.
     */
    private final class ItemClickListener extends k_2 implements p {
        private final CoinExChangeListActivity activity;

        public ItemClickListener(CoinExChangeListActivity activity) {
            super(2);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object receiver, Object number) {
            invoke((BindingAdapter.BindingViewHolder) receiver, ((Number) number).intValue());
            return o.a;
        }

        public final void invoke(BindingAdapter.BindingViewHolder $this$onClick, int i) {
            j_2.e($this$onClick, "$this$onClick");
            // The cast relies on every model in the list being an ExchangeBean, the only type
            // given a layout. The event is posted only when the exchange succeeds.
            if (ExchangeUtils.Companion_2.getInstance().exchangeTime(Integer.parseInt(((ExchangeBean) $this$onClick.getModel()).getPrice()))) {
                k.b.a.c.b().f(new MessageEvent());
                activity.showToast("exchange success!");
                return;
            }
            activity.showToast("exchange error!");
        }
    }

    private final class Setup extends k_2 implements p {
        public Setup() {
            super(2);
        }

        @Override
        public Object invoke(Object receiver, Object receiver2) {
            invoke((BindingAdapter) receiver, (RecyclerView) receiver2);
            return o.a;
        }

        public final void invoke(BindingAdapter $this$setup, RecyclerView it) {
            j_2.e($this$setup, "$this$setup");
            j_2.e(it, "it");
            // The outer activity is captured so that toasts from row clicks appear on this screen.
            CoinExChangeListActivity coinExChangeListActivity = CoinExChangeListActivity.this;
            // Only ExchangeBean is registered, so every row uses item_exchange whatever its
            // position.
            $this$setup.getTypePool().put(ExchangeBean.class, new ItemLayout(R.layout.item_exchange));
            // Clicks are bound only to the view with id item inside each row, not to the whole
            // row.
            $this$setup.onClick(new int[]{R.id.item}, new ItemClickListener(coinExChangeListActivity));
        }
    }
}
