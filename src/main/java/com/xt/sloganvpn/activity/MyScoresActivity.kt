/*
 * Shows the user's score, a list of tasks and a list of redeemable items, and places a rewarded ad
 * and a banner ad on the same screen. onCreate binds the layout, builds the exchange dialog and
 * both ads, attaches the two adapters, then asks the presenter for user info, tasks and redeem
 * config. The presenter answers through the UserControl callbacks, which fill the adapters or the
 * score text. Taps on a task row start sign-in, the rewarded ad or the invitation screen by row
 * position, and a rewarded ad that pays out calls presenter.watchAd.
 */
package com.xt.sloganvpn.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.LoadAdEveryLayerListener
import com.tradplus.ads.open.banner.BannerAdListener
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward
import com.xt.sloganvpn.R
import com.xt.sloganvpn.adapter.RedeemAdapter
import com.xt.sloganvpn.adapter.TaskAdapter
import com.xt.sloganvpn.base.BaseActivity
import com.xt.sloganvpn.bean.MessageEvent
import com.xt.sloganvpn.bean.RedeemBean
import com.xt.sloganvpn.bean.TaskBean
import com.xt.sloganvpn.bean.UserInfo
import com.xt.sloganvpn.databinding.ActivityMyScoresBinding
import com.xt.sloganvpn.mvp.UserControl
import com.xt.sloganvpn.mvp.UserPresenter
import com.xt.sloganvpn.utils.AccountHelper
import com.xt.sloganvpn.widget.ExchangeDialog
import org.greenrobot.eventbus.EventBus

class MyScoresActivity : BaseActivity() {
    lateinit var dataBinding: ActivityMyScoresBinding
    lateinit var taskAdapter: TaskAdapter
    lateinit var redeemAdapter: RedeemAdapter
    lateinit var dialog: ExchangeDialog
    /**
     * Presenter results come back through this anonymous UserControl. Its callbacks touch the
     * lateinit adapters, dialog and binding, so they rely on onCreate having assigned those
     * fields.
     */
    private val presenter= UserPresenter(object :UserControl(this){
        // A null config list leaves the redeem list as it was.
        override fun getConfig(list: ArrayList<RedeemBean>?) {
            if (list != null) {
                redeemAdapter.setList(list)
            }
        }

        override fun getTaskList(list: ArrayList<TaskBean>?) {
            // The first task, if any, is given item type 1 so the adapter can lay it out differently.
            list?.firstOrNull()?.itemType = 1
            taskAdapter.setList(list)
        }

        override fun getUserInfo(info: UserInfo?) {
            if (info != null) {
                // The stored token is copied onto the new info before AccountHelper.update, so the
                // saved user keeps the current token.
                info.token =AccountHelper.getUser().token
                AccountHelper.update(info)
                dataBinding.tvRedeemCount.text = (info.score)
                // Only row 0, the task given item type 1, is redrawn after the user info changes.
                taskAdapter.notifyItemChanged(0)
                // An empty MessageEvent lets EventBus subscribers elsewhere know that the saved
                // user was updated.
                EventBus.getDefault().post(MessageEvent())
            }
        }

        override fun exchange() {
            // A successful exchange only opens the dialog built in onCreate.
            dialog.show()
        }

        override fun signIn() {
            showToast("Sign success")
        }

        override fun watchAd() {
        }

        override fun loginOut() {
            // The login screen is opened and this one finished, so it does not stay in the back
            // stack.
            AccountHelper.gotoLogin(this@MyScoresActivity)
            finish()
        }
    })
    /**
     * Rewarded ad
     */
    lateinit var mTpReward: TPReward
    /**
     * The rewarded ad starts loading as soon as it is created, and its listeners are attached
     * right after the load call.
     */
    private fun initActive(){
         //请将此广告位ID替换为在官网后台自己创建的广告位ID
        mTpReward = TPReward(this, "YOUR_REWARD_AD_UNIT_ID", true);
        //加载广告
        mTpReward.loadAd();

        mTpReward.setAdListener(object :RewardAdListener{
            override fun onAdLoaded(tpAdInfo: TPAdInfo) {
                Log.i(TAG, "onAdLoaded: " + tpAdInfo)
            }

            override fun onAdFailed(tpAdError: TPAdError) {
                Log.i(TAG, "onAdFailed: " + tpAdError.errorMsg)

            }

            override fun onAdImpression(tpAdInfo: TPAdInfo) {
                Log.i(TAG, "onAdImpression: 广告" + tpAdInfo.adSourceName + "展示")
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo) {
                Log.i(TAG, "onAdClicked: 广告" + tpAdInfo.adSourceName + "被点击")
            }

            override fun onAdVideoError(tpAdInfo: TPAdInfo?) {
            }
            override fun onAdReward(tpAdInfo: TPAdInfo) {
                //展示激励广告成功后回调，需要在此处完成奖励的发放动作
                Log.i(TAG, "onAdReward: " + "奖励项目：" + tpAdInfo.currencyName + " ， 奖励数量：" + tpAdInfo.amount)
                // This is the only call to presenter.watchAd, so the watch-ad task reaches the
                // presenter only after the SDK reports a reward.
                presenter.watchAd()
                Log.i(TAG, "onAdReward  " + tpAdInfo);
            }

            override fun onAdClosed(tpAdInfo: TPAdInfo) {
                Log.i(TAG, "onAdClosed: 广告" + tpAdInfo.adSourceName + "被关闭")

            }
        })

        // These per-layer load callbacks only log each ad source's result.
        mTpReward.setAllAdLoadListener(object :LoadAdEveryLayerListener{
            override fun oneLayerLoaded(tpAdInfo: TPAdInfo) {
                Log.i(TAG, "oneLayerLoaded:  广告" +tpAdInfo.adSourceName +" 加载成功")
            }

            override fun oneLayerLoadFailed(tpAdError: TPAdError, tpAdInfo: TPAdInfo) {
                Log.i(TAG, "oneLayerLoadFailed:  广告" +tpAdInfo.adSourceName + " 加载失败，code :: " +tpAdError.errorCode+" , Msg :: "+tpAdError.errorMsg)
            }

            override fun onLoadAdStart(tpAdInfo: TPAdInfo?) {
                TODO("Not yet implemented")
            }

            override fun onBiddingStart(tpAdInfo: TPAdInfo?) {
                TODO("Not yet implemented")
            }

            override fun onBiddingEnd(tpAdInfo: TPAdInfo?) {
                TODO("Not yet implemented")
            }

            override fun onAdAllLoaded(anySuccess: Boolean) {
                Log.i(TAG, "onAdAllLoaded: " +"该广告位下所有广告加载结束，是否有广告加载成功 ：" + anySuccess);
                Log.i(TAG, "onAdAllLoaded:广告加载结束")
            }
        })
    }

    /**
     * banner
     */
    private fun initBannerAd() {
        // The container stays hidden until onAdLoaded shows it, so a banner that never loads
        // leaves no empty space.
        dataBinding.adContainer.visibility=View.GONE
        //添加banner视图
        val mTPBanner = TPBanner(this);
        // The banner view lives inside ad_container, which is why the listener toggles that
        // container's visibility.
        findViewById<ViewGroup>(R.id.ad_container)!!.addView(mTPBanner)
        mTPBanner.setAdListener(object : BannerAdListener() {

            override fun onAdClicked(tpAdInfo: TPAdInfo) {
                //广告被点击时回调
                Log.i(TAG, "onAdClicked: " + tpAdInfo.adSourceName + "被点击了");
            }

            override fun onAdImpression(tpAdInfo: TPAdInfo) {
                Log.i(TAG, "onAdImpression: " + tpAdInfo.adSourceName + "展示了");
            }

            override fun onAdClosed(tpAdInfo: TPAdInfo) {
                //广告被关闭时回调
                Log.i(TAG, "onAdClosed: " + tpAdInfo.adSourceName + "广告关闭");
            }

            override fun onAdLoaded(tpAdInfo: TPAdInfo) {
                //广告加载成功时回调
                Log.i(TAG, "onAdLoaded: " + tpAdInfo.adSourceName + "加载成功");
                dataBinding.adContainer.visibility = View.VISIBLE
            }

            override fun onAdLoadFailed(error: TPAdError) {
                Log.i(TAG, "onAdLoadFailed: " + "code :" + error.errorCode + ", msg : " + error.errorMsg);
                // While the activity is not finishing, a failed load hides the container again.
                if (!isFinishing()) {
                    dataBinding.adContainer.visibility =View.GONE
                }else{
                    dataBinding.adContainer.visibility =View.VISIBLE
                }
            }
        })
        // The load starts after the listener is set, so onAdLoaded and onAdLoadFailed reach it.
        mTPBanner.loadAd("YOUR_BANNER_AD_UNIT_ID")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding= DataBindingUtil.setContentView(this,R.layout.activity_my_scores)
        // The score text is filled later, when the getUserInfo callback arrives.
        presenter.getUserInfo()
        // The dialog's left button only dismisses it.
        dialog = ExchangeDialog(this).builder().setLeftOnClick {
            dialog.dismiss()
        }
        initActive()
        initBannerAd()
        dataBinding.toolbar.imageBack.setImageResource(R.drawable.toolbar_back)
        dataBinding.toolbar.layoutBack.setOnClickListener {
            finish()
        }
        // INVISIBLE hides the more button but keeps its space in the toolbar.
        dataBinding.toolbar.layoutMore.visibility=View.INVISIBLE
        taskAdapter=TaskAdapter()
        redeemAdapter= RedeemAdapter()
        dataBinding.rvTask.adapter=taskAdapter
        dataBinding.rvTask.layoutManager= LinearLayoutManager(this)
        dataBinding.rvRedeem.layoutManager= LinearLayoutManager(this)
        dataBinding.rvRedeem.adapter=redeemAdapter
        // Tasks and redeem config are requested after both adapters are attached, so their
        // callbacks have lists to fill.
        presenter.getTaskList()
        presenter.config()
        // Only taps on tv_exchange reach the child listener. The tapped item's id goes to
        // presenter.exchange, and on success the exchange callback opens the dialog.
        redeemAdapter.addChildClickViewIds(R.id.tv_exchange)
        redeemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.tv_exchange){
                val item = adapter.getItem(position) as RedeemBean
                presenter.exchange(item.id)
            }
        }
        taskAdapter.addChildClickViewIds(R.id.tv_to_complete)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.tv_to_complete){
                // Actions are tied to row positions, not task data: 0 signs in, 1 plays the
                // rewarded ad, 2 opens InvitationQRActivity, and any other row does nothing. The
                // order of the task list therefore decides what each button does.
                when(position){
                    0->{
                        presenter.signIn()
                    }
                    1->{
                        // If the ad is not ready, the tap only starts another load and shows a
                        // toast. For example, a first tap while loading shows the toast, and a
                        // later tap after onAdLoaded shows the ad.
                        if (!mTpReward.isReady()) {
                            mTpReward.loadAd()
                            showToast("AD Loading....")
                        } else {
                            // Showing the ad leads to onAdReward when the SDK grants the reward,
                            // and that callback calls presenter.watchAd.
                            mTpReward.showAd(this, "")
                        }
                    }
                    2->{nextActivity(InvitationQRActivity::class.java)}
                }
            }
        }
    }
}
