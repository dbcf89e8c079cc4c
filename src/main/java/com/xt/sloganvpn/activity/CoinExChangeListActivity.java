/*
 * Lists four fixed offers labelled "unlock N day" and carries out an exchange when one is tapped.
 * onCreate binds the layout and sets up the toolbar with an up button that finishes the screen. It
 * then calls initRecyclerView, whose Setup callback registers ExchangeBean rows with the
 * item_exchange layout and a click handler on each row's item view. A tap parses the row's price
 * and passes it to the shared ExchangeUtils instance. On success it posts an event on the default
 * EventBus, and a toast reports success or failure.
 */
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoinExChangeListActivity extends BaseActivity {

    public ActivityCoinExchangeBinding binding;

    /**
     * Throws an uninitialized-property exception rather than returning null when called before
     * setBinding has run in onCreate.
     */
    public final ActivityCoinExchangeBinding getBinding() {
        ActivityCoinExchangeBinding activityCoinExchangeBinding = this.binding;
        if (activityCoinExchangeBinding != null) {
            return activityCoinExchangeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void initRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // linear gives the list a linear layout manager before setup attaches the adapter and its
        // models.
        RecyclerUtilsKt.linear(recyclerView);
        // The four rows are built inline, for example "unlock 7 day" with the strings 10000 and 7.
        // Whatever getPrice returns must be a digit string, because the click handler passes it to
        // Integer.parseInt.
        RecyclerUtilsKt.setup(recyclerView, new Setup()).setModels(CollectionsKt.arrayListOf(new ExchangeBean[]{new ExchangeBean("0", "unlock 3 day", "5000", "3"), new ExchangeBean("0", "unlock 7 day", "10000", "7"), new ExchangeBean("0", "unlock 15 day", "18000", "15"), new ExchangeBean("0", "unlock 30 day", "30000", "30")}));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_coin_exchange);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_coin_exchange)");
        setBinding((ActivityCoinExchangeBinding) contentView);
        getBinding().toolbar.setTitle("");
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setHomeButtonEnabled(true);
        // Runs last because initRecyclerView reads the binding, which must already be stored.
        initRecyclerView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void setBinding(ActivityCoinExchangeBinding activityCoinExchangeBinding) {
        Intrinsics.checkNotNullParameter(activityCoinExchangeBinding, "<set-?>");
        this.binding = activityCoinExchangeBinding;
    }

    // Maps every item of the registered type to the same layout.
    private final class ItemLayout extends Lambda implements Function2 {
        private final int layout;

        public ItemLayout(int layout) {
            super(2);
            this.layout = layout;
        }

        @Override
        public Object invoke(Object model, Object position) {
            // Bridges the untyped Function2 call to the typed overload by unboxing the position,
            // which the typed overload then ignores.
            return invoke(model, ((Number) position).intValue());
        }

        public final int invoke(Object $receiver, int position) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return layout;
        }
    }

    /**
     * Handles a tap on a row; the holder's model is that row's ExchangeBean, and the int argument
     * is not used.
     */
    private final class ItemClickListener extends Lambda implements Function2 {
        private final CoinExChangeListActivity activity;

        public ItemClickListener(CoinExChangeListActivity activity) {
            super(2);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object receiver, Object number) {
            // Casts the untyped arguments and returns Unit, as the Function2 contract requires.
            invoke((BindingAdapter.BindingViewHolder) receiver, ((Number) number).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(BindingAdapter.BindingViewHolder $this$onClick, int i) {
            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            // The parsed price goes to exchangeTime, whose boolean result chooses the toast. A
            // non-numeric price throws NumberFormatException before any exchange is attempted.
            if (ExchangeUtils.Companion_2.getInstance().exchangeTime(Integer.parseInt(((ExchangeBean) $this$onClick.getModel()).getPrice()))) {
                // The event carries no data and only tells subscribers on the default bus that an
                // exchange succeeded.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent());
                activity.showToast("exchange success!");
                return;
            }
            activity.showToast("exchange error!");
        }
    }

    /**
     * Configures the adapter that setup creates, with the adapter as receiver and the RecyclerView
     * as second argument, registering the row type and click handler before setModels supplies the
     * data.
     */
    private final class Setup extends Lambda implements Function2 {
        public Setup() {
            super(2);
        }

        @Override
        public Object invoke(Object adapter, Object recyclerView) {
            invoke((BindingAdapter) adapter, (RecyclerView) recyclerView);
            return Unit.INSTANCE;
        }

        public final void invoke(BindingAdapter $this$setup, RecyclerView it) {
            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            CoinExChangeListActivity coinExChangeListActivity = CoinExChangeListActivity.this;
            // ItemLayout maps every ExchangeBean model, at any position, to item_exchange.
            $this$setup.getTypePool().put(ExchangeBean.class, new ItemLayout(R.layout.item_exchange));
            // Taps are handled only on views with id item inside a row. The activity is passed in
            // so the handler can show toasts.
            $this$setup.onClick(new int[]{R.id.item}, new ItemClickListener(coinExChangeListActivity));
        }
    }
}
