package com.xt.sloganvpn.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.gson.Gson
import com.xt.sloganvpn.Constant
import com.xt.sloganvpn.bean.NewServiceLine
import com.xt.sloganvpn.bean.Server
import com.xt.sloganvpn.shadowsocks.core.LocalVpnService

/**
 * Picks the server to connect to and starts LocalVpnService with it. Only the application
 * context is kept, whichever context the callers pass.
 */
class ConnectUtils private constructor() {
    private lateinit var context: Context

    companion object {
        /** The server lines' ip and password are encrypted with this key. */
        private const val AES_KEY = "YOUR_AES_KEY_16B"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ConnectUtils? = null

        fun getInstance(context: Context): ConnectUtils {
            val utils = instance ?: synchronized(this) {
                instance ?: ConnectUtils().also { instance = it }
            }
            utils.context = context.applicationContext
            return utils
        }
    }

    /**
     * The server saved under "SERVICE_KEY": its JSON, or the name of a line (as RouteActivity
     * saves it), then the "VPN" line of that name. Without either, the first coin line while the
     * user has VIP time, else the first free line.
     */
    fun getConnectServer(): Server {
        val gson = Gson()
        val saved = SPUtils.getString(Constant.SERVICE_KEY, "")
        if (saved.startsWith("{")) {
            return gson.fromJson(saved, Server::class.java)
        }
        val lines = gson.fromJson(SPUtils.getString(Constant.VPN, ""), NewServiceLine::class.java)
            ?: throw IllegalStateException("No server lines")
        val named = (lines.coin + lines.free).firstOrNull { saved.isNotEmpty() && it.name == saved }
        return named ?: if (ExchangeUtils.getInstance().userStatus != ExchangeUtils.EXPIRED) {
            lines.coin.first()
        } else {
            lines.free.first()
        }
    }

    /**
     * Decrypts the server's ip and password, hands LocalVpnService the "ss://" URL built as
     * RouteActivity builds it, and starts it; false when there is no usable server.
     */
    fun startVPNService(): Boolean {
        return try {
            val server = getConnectServer()
            val host = AESUtils.decrypt(AES_KEY, server.ip) ?: return false
            val password = AESUtils.decrypt(AES_KEY, server.password) ?: return false
            val info = "${server.auth}:$password@$host:${server.port}"
            LocalVpnService.ProxyUrl =
                "ss://" + String(Base64.encode(info.toByteArray(Charsets.US_ASCII), Base64.DEFAULT), Charsets.UTF_8)
            context.startService(Intent(context, LocalVpnService::class.java)) != null
        } catch (e: RuntimeException) {
            false
        }
    }
}
