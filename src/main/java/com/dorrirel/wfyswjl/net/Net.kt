package com.dorrirel.wfyswjl.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * The client of the backend (base URL: the string resource server_url). A call is POSTed on a
 * worker thread with the saved token in the Authorization header; the reply {code, msg, data} comes
 * back on the main thread: code 200 hands the parsed data to onSuccess, anything else or a failed
 * connection goes to onError with the server's message.
 */
open class Net protected constructor() {
    private var token: String? = null
    private var tokenOf: Context? = null

    /** Drops the cached token, so the next call sends the one saved now. */
    @Synchronized
    fun clear() {
        token = null
        tokenOf = null
    }

    @Synchronized
    private fun token(context: Context): String {
        if (token == null || tokenOf !== context) {
            token = SharePreferenceUtils.getToken(context) ?: ""
            tokenOf = context
        }
        return token!!
    }

    internal fun request(path: String, body: ByteArray, contentType: String, listener: OnResponseListener, parse: (JsonElement?) -> Any?) {
        val context = MyApplication.getmInstance()
        val url = context.getString(R.string.server_url) + path
        val token = token(context)
        executor.execute {
            var text = ""
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = 5000
                conn.readTimeout = 20000
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", contentType)
                conn.setRequestProperty("Authorization", token)
                conn.outputStream.use { it.write(body) }
                val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
                text = stream?.use { String(it.readBytes(), Charsets.UTF_8) } ?: ""
                conn.disconnect()
                val reply = JsonParser.parseString(text).asJsonObject
                val code = reply.get("code")?.asInt
                val msg = reply.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
                if (code == 200) {
                    val data = parse(reply.get("data")?.takeUnless { it.isJsonNull })
                    main { listener.onSuccess(data) }
                } else {
                    main { listener.onError(code.toString(), msg, text) }
                }
            } catch (e: Exception) {
                main { listener.onError("-1", "网络异常：${e.message}", text) }
            }
        }
    }

    companion object {
        private val instance = Net()
        private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "net").apply { isDaemon = true } }

        @JvmStatic
        fun get(): Net = instance

        internal fun main(action: () -> Unit) {
            Handler(Looper.getMainLooper()).post(action)
        }
    }
}
