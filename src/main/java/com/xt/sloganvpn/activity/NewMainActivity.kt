/*
 * Main screen of a VPN client. A tap on the outer ring asks for VPN permission, shows a six-second
 * "connecting" animation, and then starts the tunnel through ConnectUtils. LocalVpnService status
 * callbacks switch the screen to connected, start the on-screen speed line and bind the
 * notification speed service. isShowDialog keeps dialogs from stacking, and the ring's
 * clickability acts as a lock while a connect is in progress. Banner, interstitial and rewarded
 * ads are set up in onCreate and are also shown from EventBus events. initView has to run first,
 * because every later step uses binding.
 */
package com.xt.sloganvpn.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.lxj.xpopup.core.PopupInfo
import com.orhanobut.logger.Logger

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.BannerAdListener
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.reward.TPReward
import com.xt.sloganvpn.Constant
import com.xt.sloganvpn.R
import com.xt.sloganvpn.base.BaseActivity
import com.xt.sloganvpn.bean.ADBean
import com.xt.sloganvpn.bean.ADEntity
import com.xt.sloganvpn.bean.MainConfig
import com.xt.sloganvpn.bean.NetError
import com.xt.sloganvpn.bean.NewServiceLine
import com.xt.sloganvpn.bean.Server
import com.xt.sloganvpn.databinding.ActivityNewMainBinding
import com.xt.sloganvpn.inter.MyInterstitialAdListener
import com.xt.sloganvpn.inter.MyLoadAdEveryLayerListener
import com.xt.sloganvpn.inter.MyRewardAdListener
import com.xt.sloganvpn.inter.SpeedStatusInterface
import com.xt.sloganvpn.mvp.UserControl
import com.xt.sloganvpn.mvp.UserPresenter
import com.xt.sloganvpn.popup.ConnectedDialogPop
import com.xt.sloganvpn.popup.RouteDialogPop
import com.xt.sloganvpn.service.SpeedMonitoringService
import com.xt.sloganvpn.shadowsocks.core.AppProxyManager
import com.xt.sloganvpn.shadowsocks.core.LocalVpnService
import com.xt.sloganvpn.utils.CoinUtils
import com.xt.sloganvpn.utils.ConnectUtils
import com.xt.sloganvpn.utils.ExchangeUtils
import com.xt.sloganvpn.utils.NetSpeedUtils
import com.xt.sloganvpn.utils.SPUtils
import com.xt.sloganvpn.utils.ScreenUtils
import com.xt.sloganvpn.utils.ToastTools
import com.xt.sloganvpn.utils.ViewUtils
import com.xt.sloganvpn.view.dialog.GuideDialogFragment
import com.xt.sloganvpn.widget.FeedBackDialog
import com.xt.sloganvpn.widget.RewardDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own click listener. initView registers it for seven views, and onClick picks
 * the branch by comparing the clicked view with the binding fields.
 */
class NewMainActivity : BaseActivity(), View.OnClickListener {
    private lateinit var feedBackDialog: FeedBackDialog
    lateinit var binding: ActivityNewMainBinding
    lateinit var netSpeedUtils: NetSpeedUtils
    lateinit var downTimer: CountDownTimer
    lateinit var connectedDialogPop: ConnectedDialogPop
    lateinit var routeDialogPop: RouteDialogPop
    lateinit var alertDialog: AlertDialog.Builder
    private var anim: ObjectAnimator? = null
    /**
     * showAlertDialog sets this to true, and the shared builder's dismiss listener sets it back to
     * false. getBanner and onLogReceived do nothing while it is true, so an update dialog or a
     * connection-problem dialog never opens on top of another dialog.
     */
    var isShowDialog = false
    /**
     * Holds the candidates for the automatic server switch. It is filled from the saved line list
     * only when empty, and each switch removes the current server from it.
     */
    lateinit var unselectedList: MutableList<Server>
    /**
     * Holds the time of the last back press that showed the exit toast.
     */
    private var lastBackPressTime = 0L
    lateinit var tpBanner: TPBanner
    lateinit var mTpReward: TPReward
    lateinit var mTpInterstitial: TPInterstitial

    /**
     * Only getBanner is overridden. needUpdate 1 opens dialog type 4, a non-cancelable forced
     * update. needUpdate 2 opens type 3, an optional update. Any other value opens nothing.
     */
    private val presenter: UserPresenter = UserPresenter(object :
        UserControl(this@NewMainActivity) {
        override fun getBanner(banner: MainConfig?) {
            // A null config is ignored, and so is an update check that arrives while another
            // dialog is up.
            if (banner == null || this@NewMainActivity.isShowDialog) {
                return
            }
            when (banner.needUpdate) {
                1 -> {
                    showAlertDialog(4, banner.updateMsg)
                }
                2 -> {
                    showAlertDialog(3, banner.updateMsg)
                }
            }
        }

    })

    private fun exit() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. A second press
        // within 1000 ms finishes. Example: presses at 5000 and 5800 ms are 800 ms apart, so the
        // activity closes.
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            showToast(
                "Press again to exit the program"
            )
            lastBackPressTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }


    /**
     * The back key goes to exit() and is not passed to super.onKeyDown. Every other key keeps the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sets up the rewarded ad that onADEvent shows when an "ACTIVE" event arrives.
     */
    private fun initActive() {
        //active
        mTpReward = TPReward(this@NewMainActivity, (Constant.Companion).activeId, true)
        //可选择设置广告展示的场景值
        mTpReward.entryAdScenario("1472");
        mTpReward.setAdListener(object : MyRewardAdListener {
            override fun onAdReward(tpAdInfo: TPAdInfo) {
                super.onAdReward(tpAdInfo)
                // The coin grant and the dialog both use 500, so the amount shown matches the
                // amount credited.
                rewardCoin(500)
                RewardDialog(this@NewMainActivity).builder().let {
                    it.setCoin(500)
                    it.show()
                }
            }

        })

        // The listener is an empty object, so every per-layer load callback keeps the interface's
        // default body.
        mTpReward.setAllAdLoadListener(object :
            MyLoadAdEveryLayerListener {

        })
    }


    /**
     * Cancels any earlier rotation before building a new one, so only one animator ever drives
     * ivInnerRing. dur is the time for one full turn in milliseconds. 30000 gives 12 degrees per
     * second while idle, and 5000 gives 72 degrees per second while connecting. The rotation
     * repeats until it is cancelled.
     */
    private fun initAnim(dur: Int) {
        anim?.cancel()
        anim = ObjectAnimator.ofFloat(
            binding.ivInnerRing, "rotation", 0F, 360F
        ).setDuration(dur.toLong())
        anim?.interpolator = LinearInterpolator()
        anim?.repeatCount = ValueAnimator.INFINITE
        anim?.start()
    }

    /**
     * The container stays hidden until onAdLoaded makes it visible, so no empty ad space appears.
     */
    private fun initBannerAd() {
        binding.adContainer.visibility = View.GONE
        tpBanner = TPBanner(this)
        binding.adContainer.addView(tpBanner)
        tpBanner.setAdListener(object :
            BannerAdListener() {
            override fun onAdLoaded(tpAdInfo: TPAdInfo) {
                Logger.d("onAdLoaded: ${tpAdInfo.adSourceName}加载成功")
                binding.adContainer.visibility = View.VISIBLE

            }

            override fun onAdImpression(tpAdInfo: TPAdInfo) {
                Logger.d("onAdImpression: ${tpAdInfo.adSourceName}展示了")

            }

            override fun onAdClicked(tpAdInfo: TPAdInfo) {
                Logger.d("onAdClicked: ${tpAdInfo.adSourceName}被点击了")

            }

            override fun onAdLoadFailed(error: TPAdError) {
                Logger.e("onAdLoadFailed: code :${error.errorCode}, msg : ${error.errorMsg}")

                // If the activity is still running, a failed load hides the container again.
                if (!this@NewMainActivity.isFinishing()) {
                    binding.adContainer.visibility = View.GONE
                } else {
                    binding.adContainer.visibility = View.VISIBLE
                }

            }

            override fun onAdClosed(tpAdInfo: TPAdInfo) {
                Logger.d("onAdClosed: ${tpAdInfo.adSourceName}广告关闭")
            }

        })

        tpBanner.loadAd((Constant.Companion).bannerId)
    }
    /**
     * Creates the interstitial and calls showAd right away with a scenario value. Later displays
     * happen after a connect, on a route tap and on ADEntity events.
     */
    private fun initInterstitial(){

        mTpInterstitial = TPInterstitial(this@NewMainActivity,  (Constant.Companion).interstitialId, true)
        //可选择设置广告展示的场景值
        mTpInterstitial.entryAdScenario("1475");

        mTpInterstitial.setAdListener(object : MyInterstitialAdListener {
            override fun onAdFailed(error: TPAdError?) {
                Logger.e("NewMainActivity               AD load failed  errorCode  ${ error?.errorCode}  info   ${ error?.errorMsg}")            }
        });

        mTpInterstitial.showAd(this, "1478")

    }

    /**
     * Set by speedConnection once the binder is cast successfully. Cleared on disconnect or by
     * stopSpeedService.
     */
    private var speedService: SpeedMonitoringService? = null
    /**
     * True only when bindService returned true. It stops onStatusChanged from binding twice, and
     * it makes stopSpeedService do nothing when there is no binding.
     */
    private var speedBound = false

    /**
     * The notification's speed service runs while the tunnel does; its listener is set before
     * its first tick.
     */
    private val speedConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // If the binder is not a SpeedMonitoringService.MyBinder, speedService stays null and
            // start() is never called.
            speedService = (service as? SpeedMonitoringService.MyBinder)?.getService()?.also {
                // The line on this screen is NetSpeedUtils'; the service's own output is its notification.
                it.listener = object : SpeedStatusInterface {
                    override fun getSpeed(downSpeed: String, upSpeed: String, downTotal: String, upTotal: String) {}
                }
                it.start()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            speedService = null
        }
    }

    /**
     * Stops the service's work before unbinding, then clears both fields so the next connected
     * status binds again. It is called from the disconnect dialog and from onDestroy.
     */
    private fun stopSpeedService() {
        if (speedBound) {
            speedService?.stop()
            unbindService(speedConnection)
            speedBound = false
            speedService = null
        }
    }

    /**
     * This is the speed source for the on-screen line. start() is called on the connected status,
     * stop() on disconnect and onDestroy() when the activity is destroyed.
     */
    private fun initSpeedMonitoring() {
        netSpeedUtils = NetSpeedUtils()
        netSpeedUtils.initNetSpeedUtil()
        netSpeedUtils.listener = object : SpeedStatusInterface {
            override fun getSpeed(
                downLoadSpeed: String,
                uploadSpeed: String,
                rxDataCount: String,
                txDataCount: String
            ) {
                // The view update is wrapped in runOnUiThread, so the listener may be called from
                // any thread. For example, upload "10K" with total "2M" starts the line as "↑ 10K
                // 2M - ↓".
                runOnUiThread {
                    binding.tvNetworkSpeed.text =
                        "↑ $uploadSpeed $txDataCount - ↓ $downLoadSpeed $rxDataCount"
                    binding.tvNetworkSpeed.visibility = View.VISIBLE

                }
            }
        }
    }

    /**
     * Sets binding. Every other init method and every callback reads binding, so this call must
     * come first in onCreate.
     */
    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_main)
        ViewUtils.setOnClickListeners(
            this,
            binding.layoutDrawer.tvPrivacy,
            binding.layoutDrawer.tvAbout,
            binding.layoutDrawer.tvRateUs,
            binding.flIntegral,
            binding.layoutDrawer.tvFeedback,
            binding.tvSelectRoute,
            binding.ivOuterRing
        )

        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        )
        // The left button sends the typed content to the presenter and then closes the dialog.
        feedBackDialog = FeedBackDialog(this).builder().setLeftOnClick {
            presenter.feedback(feedBackDialog.content)
            feedBackDialog.dismiss()
        }
        // syncState matches the toolbar icon to the drawer's current state. The toggle then gets
        // later open and close events as a drawer listener.
        toggle.syncState()
        binding.drawerLayout.addDrawerListener(toggle)
        routeDialogPop = RouteDialogPop(this)
        connectedDialogPop = ConnectedDialogPop(this)
        // The timer lasts 6000 ms and ticks every 1000 ms, so connect() runs about six seconds
        // after readyConnect starts it. Each tick cycles dot through 1, 2 and 3, which shows
        // "connecting." then ".." then "...". dot is never reset, so a second connect continues
        // the cycle from where the last one stopped.
        downTimer = object : CountDownTimer(6000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                when (dot) {
                    1 -> {
                        dot++
                        binding.tvConnectStatus.text = getString(R.string.connecting) + "."
                    }
                    2 -> {
                        dot++
                        binding.tvConnectStatus.text = getString(R.string.connecting) + ".."
                    }
                    3 -> {
                        dot = 1
                        binding.tvConnectStatus.text = getString(R.string.connecting) + "..."
                    }
                    else -> {
                        binding.tvConnectStatus.text = getString(R.string.connecting) + "..."
                    }
                }

            }

            // The tunnel starts only if the activity is not finishing by the time the countdown
            // ends.
            override fun onFinish() {
                if (!this@NewMainActivity.isFinishing) {
                    connect()
                }
            }
        }
    }

    /**
     * Holds the dot-cycle position read by downTimer.onTick. Ticks only ever set it to 1, 2 or 3.
     */
    var dot = 1
    private fun initVpn() {
        unselectedList = ArrayList()
        // onStatusChangeListener is declared further down, but property initializers run at
        // construction, so it is already set when onCreate gets here. The listener is registered
        // on LocalVpnService itself, so it can fire while this activity is finishing; onDestroy
        // removes it.
        LocalVpnService.addOnStatusChangedListener(onStatusChangeListener)
        // On Lollipop and above an AppProxyManager is built with this context, and no reference to
        // it is kept here.
        if (AppProxyManager.isLollipopOrAbove) {
            AppProxyManager(this)
        }
        // Registration has to happen while the activity is being created, before it is started, so
        // this stays in onCreate. A denied VPN permission is logged and the ring can be tapped
        // again; "canceled." has no ConnectException, so no dialog follows.
        vpnPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    readyConnect()
                } else {
                    binding.ivOuterRing.isClickable = true
                    onStatusChangeListener.onLogReceived("canceled.")
                }

            }

    }


    /**
     * The order matters: initView sets binding for the ad, animation and VPN setup. initVpn
     * registers the permission launcher while the activity is still being created. The update
     * check and the service check come last, once the dialogs exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initBannerAd()
        initInterstitial()
        initActive()
        initAnim(30000)
        initVpn()
        initSpeedMonitoring()
        // One builder is shared by every showAlertDialog type. Its dismiss listener is the only
        // place that resets isShowDialog.
        alertDialog = AlertDialog.Builder(this)
            .setOnDismissListener { isShowDialog = false }
        // The guide flag is written false right after the guide is shown, so the guide appears
        // only once even if it is not completed. Either path then runs the same check: with no
        // stored "VPN" line list, the service-unavailable dialog opens and closes the app on
        // confirm. Otherwise the presenter is asked for the update config.
        if (SPUtils.getBoolean("is_show_guide", true)) {
            val dialogFragment = GuideDialogFragment()
            dialogFragment.show(supportFragmentManager, "guide")
            dialogFragment.setListener {
                if (SPUtils.getString("VPN", "") == "") {
                    showAlertDialog(0)
                } else {
                    presenter.banner()
                }
            }

            SPUtils.putBoolean("is_show_guide", false)
        } else {
            if (SPUtils.getString("VPN", "") == "") {
                showAlertDialog(0)
            } else {
                presenter.banner()
            }
        }

    }

    /**
     * This runs once VPN permission is granted or was not needed. It shows the connecting images,
     * speeds the spin to 5000 ms per turn, and locks route selection. It then starts the
     * six-second timer whose onFinish calls connect().
     */
    private fun readyConnect() {
        binding.ivConnect.setImageResource(R.drawable.ic_connecting)
        binding.ivInnerRing.setImageResource(R.drawable.img_inner_green_ring)
        binding.tvConnectStatus.text = getString(R.string.connecting)
        initAnim(5000)
        binding.tvSelectRoute.isClickable = false
        downTimer.start()

    }

    /**
     * Adds the given coins through the CoinUtils singleton.
     */
    private fun rewardCoin(coin: Int) {
        (CoinUtils.Companion).getInstance().increaseCoin(coin)
    }


    /**
     * type selects the dialog: 0 service unavailable, 1 disconnect confirmation, 2 connection
     * problem with automatic switch, 3 optional update, 4 forced update. info is used only by 3
     * and 4. The connected popup is dismissed first so the two never overlap.
     */
    private fun showAlertDialog(type: Int, info: String? = null) {
        isShowDialog = true
        if (connectedDialogPop.isShow) {
            connectedDialogPop.dismiss()
        }
        when (type) {
            // With setCancelable(false), back does not close the dialog. The key listener consumes
            // only KEYCODE_SEARCH. Confirming closes the activity.
            0 -> alertDialog.setTitle(getString(R.string.service_unavailable))
                .setMessage(R.string.our_service_are_unavailable).setCancelable(false)
                .setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_SEARCH }
                .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
            1 -> alertDialog.setMessage(R.string.are_you_sure_to_disconnect).setCancelable(false)
                .setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_SEARCH }
                .setPositiveButton(getString(R.string.disconnect)) { dialog, _ ->
                    dialog.dismiss()
                    // The flag is cleared before disconnectVPN, the same order used in initConnect
                    // and onDestroy. The screen then returns to idle: both speed sources stop, the
                    // ring and route label are clickable again, and the spin slows back to 30000
                    // ms.
                    LocalVpnService.IsRunning = false
                    LocalVpnService.Instance.disconnectVPN()
                    binding.ivConnect.setImageResource(R.drawable.img_button)
                    binding.ivInnerRing.setImageResource(R.drawable.img_inner_ring)
                    netSpeedUtils.stop()
                    stopSpeedService()
                    binding.tvNetworkSpeed.visibility = View.INVISIBLE
                    binding.tvConnectStatus.text = getString(R.string.not_connected)
                    binding.ivOuterRing.isClickable = true
                    binding.tvSelectRoute.isClickable = true
                    initAnim(30000)
                }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
            2 -> alertDialog.setMessage(
                R.string.a_possible_problem_was_detected_with
            )
                .setCancelable(false).setOnKeyListener { _, keyCode, _ ->
                    keyCode == KeyEvent.KEYCODE_SEARCH
                }.setPositiveButton(
                    getString(R.string.automatic_switch)
                ) { dialog, _ ->
                    val gson = Gson()
                    // Reads the saved line list stored under "VPN". The coin list is used unless
                    // the user status is exactly "Have expired", in which case the free list is
                    // used. The list is filled only when empty, so repeated switches keep working
                    // through what is left.
                    val connected = gson.fromJson(
                        SPUtils.getString("VPN"), NewServiceLine::class.java
                    ) as NewServiceLine
                    val server = ConnectUtils.getInstance(this).getConnectServer()
                    if (ExchangeUtils.getInstance().userStatus != "Have expired") {
                        if (unselectedList.isEmpty()) {
                            unselectedList.addAll(connected.coin)
                        }

                    } else {

                        if (unselectedList.isEmpty()) {
                            unselectedList.addAll(connected.free)
                        }
                    }
                    // Removes the first entry equal to the current server, saves the new first
                    // entry under SERVICE_KEY and reconnects. Example: from [A, B, C] while on A,
                    // the list becomes [B, C] and B is used. The next switch gives [C] and C.
                    // After that, size 1 shows the manual-selection toast.
                    if (unselectedList.size > 1) {
                        unselectedList.remove(server)
                        SPUtils.putString("SERVICE_KEY", gson.toJson(unselectedList[0]))
                        // initConnect stops the running tunnel before it connects to the newly
                        // saved server.
                        initConnect()
                    } else {
                        showToast("Please select manually")
                        dialog.dismiss()
                    }
                }
                .setNegativeButton(
                    "Manual switch"
                ) { dialog, _ ->
                    dialog.dismiss()

                }

            // Message and buttons are set only when info is not null. Cancel just closes the
            // dialog, and confirm opens the store and finishes.
            3 -> info?.let {
                alertDialog.setMessage(it)
                    .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                        showAppStore()
                        finish()
                    }.setNegativeButton(getString(R.string.cancel)) { _, _ -> }


            }
            // The same as type 3, but non-cancelable and with no cancel button, so the only way
            // out is the store.
            4 -> info?.let {
                alertDialog.setCancelable(false).setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_SEARCH }
                    .setMessage(it).setPositiveButton(getString(R.string.confirm)) { _, _ ->
                        showAppStore()
                        finish()
                    }
            }
        }
        // If the activity is finishing, nothing is shown. Otherwise, after show, the width is set
        // to 95% of the screen width, truncated: a 1080 px screen gives 1026 px. The window is
        // centred.
        val dialog = alertDialog.create()

        if (isFinishing) return else dialog.show()
        dialog.window?.let {

            val lp: WindowManager.LayoutParams = it.attributes
            lp.width = (ScreenUtils.getScreenWidth(this) * 0.95).toInt()
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
    }

    /**
     * Opens the store page for this package. Any exception from startActivity, such as no app
     * handling the market link, is only printed.
     */
    private fun showAppStore() {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered in initVpn. initConnect launches it with the intent from VpnService.prepare.
     */
    lateinit var vpnPermissionLauncher: ActivityResultLauncher<Intent>

    /**
     * onStatusChanged acts only when isRunning is true and the activity is not finishing. A false
     * or null value is only logged. On true it shows the connected state, starts NetSpeedUtils,
     * binds the speed service once, unlocks the ring and route, opens the connected popup, and
     * shows the interstitial only if it is ready.
     */
    private val onStatusChangeListener: LocalVpnService.onStatusChangedListener = object :
        LocalVpnService.onStatusChangedListener {
        override fun onStatusChanged(status: String?, isRunning: Boolean?) {

            if (!isFinishing) {
                isRunning?.let {
                    if (it) {
                        binding.ivConnect.setImageResource(R.drawable.ic_connected)
                        binding.ivInnerRing.setImageResource(R.drawable.img_inner_green_ring)
                        netSpeedUtils.start()
                        if (!speedBound) {
                            speedBound = bindService(Intent(this@NewMainActivity, SpeedMonitoringService::class.java), speedConnection, Context.BIND_AUTO_CREATE)
                        }


                        binding.tvNetworkSpeed.visibility = View.VISIBLE
                        binding.tvConnectStatus.text = getString(R.string.connected)
                        binding.ivOuterRing.isClickable = true
                        binding.tvSelectRoute.isClickable = true
                        connectedDialogPop.popupInfo = PopupInfo()

                        connectedDialogPop.show()


                        if (!mTpInterstitial.isReady) {//再次检查是否加载成功
                            Logger.d("isReady: 无可用广告")
                        } else {


                            //展示广告
                            mTpInterstitial.showAd(this@NewMainActivity, "");
                        }

                    }

                }
            }
            Logger.d("onStatusChanged $status  isRunning = $isRunning")
        }

        // A log line containing java.net.ConnectException opens the automatic-switch dialog (type
        // 2), unless a dialog is already up. Other lines are only logged.
        override fun onLogReceived(logString: String?) {
            Logger.d(" onLogReceived  $logString")
            if (this@NewMainActivity.isFinishing) return
            logString?.let {
                if (it.contains("java.net.ConnectException") && !isShowDialog) {
                    showAlertDialog(2)

                }

            }

        }

    }

    /**
     * Called from downTimer.onFinish. The status text stays "connecting" until onStatusChanged
     * reports running.
     */
    fun connect() {

        // The route label changes only when startVPNService reports success; a failure leaves
        // the ring tappable for another try.
        if (ConnectUtils.getInstance(this).startVPNService()) {
            binding.tvSelectRoute.text =
                ConnectUtils.getInstance(this).getConnectServer().countryName
            binding.tvConnectStatus.text = getString(R.string.connecting)
        } else {
            binding.ivOuterRing.isClickable = true
        }
    }

    /**
     * Any running tunnel is stopped first, so a server switch never leaves the old one up.
     * VpnService.prepare returns null when permission is already granted, and then the flow goes
     * straight to readyConnect. Otherwise the system consent screen is launched, and its result is
     * handled in initVpn.
     */
    fun initConnect() {

        if (LocalVpnService.IsRunning) {
            LocalVpnService.IsRunning = false
            LocalVpnService.Instance.disconnectVPN()
        }
        binding.tvConnectStatus.text = getString(R.string.connecting)
        val intent: Intent? = VpnService.prepare(this@NewMainActivity)
        if (intent != null) {
            vpnPermissionLauncher.launch(intent)
        } else {
            readyConnect()
        }


    }

    /**
     * Pairs with onStop's pause, so the ring spins only while the screen is in use.
     */
    override fun onResume() {
        super.onResume()
        anim?.start()
    }

    override fun onStop() {
        super.onStop()
        anim?.pause()
    }


    /**
     * The ring either starts a connect or, while the tunnel is running, asks to confirm the
     * disconnect. The drawer items close the drawer after starting their action.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.ivOuterRing -> {
                if (!LocalVpnService.IsRunning) {
                    // Disabling the ring blocks repeated taps during connect. onStatusChanged
                    // turns it back on when running, and so do the disconnect path, a refused
                    // permission and a failed start.
                    binding.ivOuterRing.isClickable = false
                    initConnect()
                } else {
                    showAlertDialog(1)
                }

            }

            binding.layoutDrawer.tvPrivacy -> {
                nextActivity(PrivacyActivity::class.java)
                binding.drawerLayout.closeDrawers()
            }
            binding.layoutDrawer.tvAbout -> {
                nextActivity(AboutActivity::class.java)
                binding.drawerLayout.closeDrawers()
            }
            binding.flIntegral -> {
                // The fade transition is set before CoinRewardActivity starts.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                nextActivity(CoinRewardActivity::class.java)
                binding.drawerLayout.closeDrawers()
            }
            binding.layoutDrawer.tvRateUs -> {
                showAppStore()
            }
            binding.layoutDrawer.tvFeedback -> {
                feedBackDialog.show()
                binding.drawerLayout.closeDrawers()
            }
            // This interstitial call has no isReady check. The route popup opens after it either
            // way.
            binding.tvSelectRoute -> {

                //展示广告
                mTpInterstitial.showAd(this, "1001");
                routeDialogPop.popupInfo = PopupInfo()
                routeDialogPop.show()
            }

        }

    }

    /**
     * The status listener is removed first, so no callbacks reach this instance. Then a running
     * tunnel is stopped, so the tunnel does not outlive this screen. Both speed sources and the
     * banner are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        anim?.cancel()
        LocalVpnService.removeOnStatusChangedListener(onStatusChangeListener)
        if (LocalVpnService.IsRunning) {
            LocalVpnService.IsRunning = false
            LocalVpnService.Instance.disconnectVPN()
        }
        netSpeedUtils.onDestroy()
        stopSpeedService()
        tpBanner.onDestroy();

    }

    /**
     * Acts only on showType "ACTIVE". If no rewarded ad is ready, the user gets a toast and is
     * sent to CoinRewardActivity. The reward itself is granted in initActive's listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onADEvent(messageEvent: ADBean) {
        if (messageEvent.showType=="ACTIVE"){
            if (isFinishing) {
                return

            } else {
                if (!mTpReward.isReady()) {//再次检查是否加载成功
                    ToastTools.showToast("No advertisements are available to show you now. Please try again later.")
                    startActivity(Intent(this, CoinRewardActivity::class.java))

                } else {
                    //展示广告
                    mTpReward.showAd(this, "")
                }

            }
        }

    }

    /**
     * Shows the interstitial on any ADEntity event, but only if it is ready and the activity is
     * not finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: ADEntity) {
        if (isFinishing) {
            return

        } else {
            if (!mTpInterstitial.isReady) {//再次检查是否加载成功
                Logger.d("isReady: 无可用广告")
            } else {


                //展示广告
                mTpInterstitial.showAd(this@NewMainActivity, "");
            }

        }
    }

    /**
     * The handler runs on the main thread, so the 1000 ms sleep holds that thread before the
     * service-unavailable dialog opens. Confirming that dialog closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetEvent(messageEvent: NetError) {
        Thread.sleep(1000)
        showAlertDialog(0)
    }


}
