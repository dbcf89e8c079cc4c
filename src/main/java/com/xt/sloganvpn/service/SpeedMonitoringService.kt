/*
 * Runs as a bound service that samples the device-wide byte counters from TrafficStats once a
 * second and shows rates and totals in a foreground notification. onCreate builds the notification
 * builder and the Handler. A client gets the instance through MyBinder, sets listener and calls
 * start(). On each tick, mRunnable reschedules itself, takes the byte deltas since the previous
 * tick and posts them to the Handler. The Handler formats them, adds them to the totals, refreshes
 * the notification with the connected server's country and forwards the strings to listener.
 * stop() and onDestroy remove pending ticks.
 */
package com.xt.sloganvpn.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.TrafficStats
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import androidx.core.app.NotificationCompat
import com.orhanobut.logger.Logger
import com.xt.sloganvpn.R
import com.xt.sloganvpn.activity.NewMainActivity
import com.xt.sloganvpn.inter.SpeedStatusInterface
import com.xt.sloganvpn.utils.ConnectUtils

/**
 * 网速实时监听
 */
class SpeedMonitoringService : Service() {
    /**
     * 前台通知
     */
    lateinit var notification: NotificationCompat.Builder

    /**
     * 网速监听
     */
    lateinit var listener: SpeedStatusInterface

    /**
     * 记录 下载数据 上传数据 总大小
     */
    private var totalRxDataCount: Long = 0
    private var totalTxDataCount: Long = 0

    /**
     * 此刻 下载数据 上传数据
     */
    private var totalRxData: Long = TrafficStats.getTotalRxBytes()
    /**
     * Both baselines are read when the service object is constructed, so the first delta after
     * start() covers traffic since construction.
     */
    private var totalTxData: Long = TrafficStats.getTotalTxBytes()

    /**
     * Tick interval in seconds; mRunnable multiplies it by 1000L to get 1000 ms.
     */
    private val count = 1

    lateinit var mHandler: Handler

    private val binder = MyBinder()

    /**
     * 返回网速
     */
    private fun getNetSpeed(): Array<Long> {
        // The delta since the previous call spans about one second, so it is used as bytes per
        // second; e.g. counters moving from 10000 to 12048 give 2048.
        val rxDelta:Long = TrafficStats.getTotalRxBytes() - totalRxData
        totalRxData = TrafficStats.getTotalRxBytes()
        val txDelta = TrafficStats.getTotalTxBytes()- totalTxData
        totalTxData = TrafficStats.getTotalTxBytes()
        // Index 0 is download and index 1 is upload; handleMessage depends on this order.
        return arrayOf(rxDelta, txDelta)
    }

    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            // Rescheduling first keeps ticks one second apart; removeCallbacks in stop() or
            // onDestroy ends the chain.
            mHandler.postDelayed(this,(count * 1000L))
            val message = mHandler.obtainMessage()
            // what = 1 is the only case handleMessage acts on.
            message.what = 1
            message.obj = getNetSpeed()
            mHandler.sendMessage(message)
        }
    }


    inner class MyBinder : Binder() {
        /**
         * Lets a bound client call start(), stop() and set listener directly on this instance.
         */
        fun getService(): SpeedMonitoringService {
            return this@SpeedMonitoringService
        }
    }

    private fun initNetSpeedUtil() {
        // Handler() with no arguments uses the looper of the creating thread, here the main thread
        // running onCreate, so the notification and listener updates happen there.
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1 -> {
                        val netSpeeds = msg.obj as Array<Long>
                        // Values up to 1024 are shown in bytes, larger ones in whole kilobytes;
                        // e.g. 1024 gives "1024b/s" and 3000 gives "2kb/s".
                        val rxInfo =  if (netSpeeds[0] > 1024) (netSpeeds[0] / 1024).toString() + "kb/s" else netSpeeds[0].toString() + "b/s"
                        val txInfo =  if (netSpeeds[1] > 1024) (netSpeeds[1] / 1024).toString() + "kb/s" else netSpeeds[1].toString() + "b/s"
                        totalTxDataCount += netSpeeds[1]
                        totalRxDataCount += netSpeeds[0]
                        var content = getFormatData(totalTxDataCount)
                        notification.setContentText("\u2191 $txInfo $content - \u2193 ${rxInfo} ${getFormatData(totalRxDataCount)}")
                        // content is reused, first for the upload total in the text, then for the
                        // connected server's country in the title.
                        content = ConnectUtils.getInstance(applicationContext).getConnectServer().country
                        notification.setContentTitle("$content")
                        // Calling startForeground on every tick both reposts the refreshed
                        // notification under id 1 and keeps the service in the foreground.
                        startForeground(1, notification.build())
                        // listener is lateinit, so it must be set before the first tick is
                        // handled.
                        listener.getSpeed(rxInfo, txInfo, getFormatData(totalRxDataCount), getFormatData(totalTxDataCount))
                    }
                }
            }
        }
    }

    private fun initNotificationCompat() {
        val channelId = "测试渠道"
        val channelName = getString(R.string.app_name)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel exists only from API 26; on older versions the builder ignores
        // channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val intent = Intent(this, NewMainActivity::class.java)
        // Tapping the notification opens NewMainActivity.
        val pendingIntent =
            PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_IMMUTABLE)
        notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setContentText(" ")
            .setSmallIcon(R.drawable.ic_logo)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
    }

    /**
     * Picks the unit at binary power boundaries and truncates; e.g. 1048575 is below 1 shl 20 and
     * gives "1023kb", while 1048576 gives "1mb".
     */
    fun getFormatData(totalRxData: Long): String {
        return when {
            totalRxData >= 1L.shl(10) && totalRxData < 1L.shl(20) -> {
                "${totalRxData / 1024}kb"
            }
            totalRxData >= 1L.shl(20) && totalRxData < 1L.shl(30) -> {
                "${totalRxData / 1024 / 1024}mb"
            }
            totalRxData < 1L.shl(10) -> {
                "${totalRxData}b"
            }
            totalRxData >= 1L.shl(30) -> {
                "${totalRxData / 1024 / 1024 / 1024}Gb"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Every bind returns the same MyBinder instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        initNotificationCompat()
        initNetSpeedUtil()
        Logger.e("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        // mHandler is assigned in onCreate, so it exists here; this stops any further ticks.
        mHandler.removeCallbacks(mRunnable)
    }

    fun start() {
        // A delay of 0 runs the first tick as soon as the main looper reaches it.
        mHandler.postDelayed(mRunnable, 0)
    }

    fun stop() {
        mHandler.removeCallbacks(mRunnable)
    }
}
