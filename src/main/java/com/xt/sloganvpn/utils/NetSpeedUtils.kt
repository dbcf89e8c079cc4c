/*
 * Measures upload and download speed from TrafficStats on a one-second Handler loop, without a
 * service or a notification. start() records the baseline counters and the time, then posts
 * mRunnable. mRunnable reschedules itself and passes getNetSpeed's per-second values in a message
 * to the Handler created by initNetSpeedUtil. The Handler formats the speeds, adds them to running
 * totals and hands the strings to listener. initNetSpeedUtil must run before start(), stop() or
 * onDestroy, and listener must be set before the first message is handled.
 */
package com.xt.sloganvpn.utils

import android.net.TrafficStats
import android.os.Handler
import android.os.Message
import android.util.Log
import com.xt.sloganvpn.inter.SpeedStatusInterface
import kotlin.math.roundToLong

class NetSpeedUtils {
    lateinit var listener: SpeedStatusInterface

    /**
     * Set by start(); used only to compute sessionDuration.
     */
    private var sessionStart = 0L
    private var sessionUploaded: Long = 0 //会话累计上传流量
    private var sessionDownloaded: Long = 0//会话累计下载流量

    private var lastTotalDownload: Long = 0//上次统计的流量
    private var lastTotalUpload: Long = 0 //上次统计的流量
    /**
     * Time of the previous sample in milliseconds; the gap from it turns each byte delta into a
     * per-second rate.
     */
    private var lastTimestamp: Long = 0

    /**
     * 记录 下载数据 上传数据 总大小
     */
    private var totalRxDataCount: Long = 0
    private var totalTxDataCount: Long = 0

    /**
     * 此刻 下载数据 上传数据
     */
    private var totalRxData: Long = TrafficStats.getTotalRxBytes()
    private var totalTxData: Long = TrafficStats.getTotalTxBytes()

    private val count = 1

    lateinit var mHandler: Handler

    /**
     * 返回网速
     */
    private fun getNetSpeed(): Array<Long> {
        // As a side effect, startUpdate moves the baselines and session totals, so each call
        // measures only from the previous call.
        var update = startUpdate()
        totalRxData = sessionDownloaded
        totalTxData = sessionUploaded
        // Index 0 is download and index 1 is upload, both rounded bytes per second.
        return arrayOf(update.downloadSpeed, update.uploadSpeed)
    }

    private fun startUpdate():TrafficUpdate{
        val now = System.currentTimeMillis()


        // start() sets lastTimestamp and the last totals, so the first call measures from it.
        val elapsed = now - lastTimestamp
        // Long divided by Float gives seconds as a Float; e.g. 1500 ms gives 1.5.
        val elapseFloat =   elapsed/1000.toFloat()

        val totalDownload = TrafficStats.getTotalRxBytes()
        val totalUpload = TrafficStats.getTotalTxBytes()

        // The result of coerceAtLeast is halved with integer division; e.g. 3001 gives 1500.
        val dDownload = (totalDownload - lastTotalDownload).coerceAtLeast(0)/2
        val dUpload = (totalUpload - lastTotalUpload).coerceAtLeast(0)/2

        // e.g. 1500 bytes over 1.5 seconds gives 1000.0 per second.
        val dDownloadPerSecond = dDownload / elapseFloat
        val dUploadPerSecond = dUpload / elapseFloat



        sessionDownloaded += dDownload
        sessionUploaded += dUpload


        // Whole seconds since start(), truncated; e.g. 2999 ms gives 2.
        val sessionDuration = (now - sessionStart).toInt()/1000
        var up = TrafficUpdate(
            dDownloadPerSecond.roundToLong(),
            dUploadPerSecond.roundToLong(),
            sessionDownloaded,
            sessionUploaded,
            sessionDuration
        )
        // Storing the new baselines after building the result makes the next call measure only the
        // following interval.
        lastTotalDownload = totalDownload
        lastTotalUpload = totalUpload
        lastTimestamp = now
        return up
    }

    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            // postDelayed runs before anything that can throw, so the loop keeps going even when
            // getNetSpeed fails and the error is only logged.
            try {
                mHandler.postDelayed(this,(count * 1000L))
                val message = mHandler.obtainMessage()
                message.what = 1
                message.obj = getNetSpeed()
                mHandler.sendMessage(message)
            } catch (e: Exception) {
                Log.e("result", "getNetSpeed", e)
            }
        }
    }

    fun initNetSpeedUtil() {
        // Handler() binds to the looper of the calling thread, so handleMessage and listener run
        // on that thread.
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1 -> {
                        val netSpeeds = msg.obj as Array<Long>
                        // Same thresholds as the download case; e.g. 1025 gives "1kb/s".
                        val rxInfo =  if (netSpeeds[0] > 1024) (netSpeeds[0] / 1024).toString() + "kb/s" else netSpeeds[0].toString() + "b/s"
                        val txInfo =  if (netSpeeds[1] > 1024) (netSpeeds[1] / 1024).toString() + "kb/s" else netSpeeds[1].toString() + "b/s"
                        // The totals sum the per-second speeds of each tick.
                        totalTxDataCount += netSpeeds[1]
                        totalRxDataCount += netSpeeds[0]
                        listener.getSpeed(rxInfo, txInfo, getFormatData(totalRxDataCount), getFormatData(totalTxDataCount))
                    }
                }
            }
        }
    }

    /**
     * Same unit rules as in the service; e.g. 5 * 1024 * 1024 + 1 gives "5mb".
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

    fun onDestroy() {
        mHandler.removeCallbacks(mRunnable)
    }

    fun start() {
        // Resetting the baselines makes the first tick measure from this moment; the session and
        // display totals are not reset, so a second start() keeps adding to them.
        lastTotalDownload = TrafficStats.getTotalRxBytes()
        lastTotalUpload = TrafficStats.getTotalTxBytes()
        lastTimestamp = System.currentTimeMillis()
        sessionStart = lastTimestamp
        mHandler.postDelayed(mRunnable, 0)
    }

    fun stop() {
        // Pending ticks are removed but the baselines stay; the next start() takes fresh ones.
        mHandler.removeCallbacks(mRunnable)
    }
}
