package com.dorrirel.wfyswjl

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.net.URL

/** The backend stand-in (stubs/server/BackendServer.java) at the app's own server_url. */
object TestBackend {
    private var process: Process? = null

    val baseUrl: String get() = RuntimeEnvironment.getApplication().getString(R.string.server_url)

    /** Starts the stand-in once per JVM unless its port already answers, and waits until it does. */
    @Synchronized
    fun ensureStarted() {
        val uri = URI(baseUrl)
        if (answers(uri)) return
        val dir = File(System.getProperty("user.dir"))
        if (process?.isAlive != true) {
            val java = File(System.getProperty("java.home"), "bin/java").path
            process = ProcessBuilder(java, "stubs/server/BackendServer.java", uri.port.toString())
                .directory(dir).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(File(dir, "target/backend-server.log")))
                .start()
            val started = process!!
            Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        }
        val end = System.currentTimeMillis() + 60000
        while (!answers(uri)) {
            if (!process!!.isAlive) throw AssertionError("the backend stand-in exited: see target/backend-server.log")
            if (System.currentTimeMillis() > end) throw AssertionError("the backend stand-in did not answer")
            Thread.sleep(100)
        }
    }

    private fun answers(uri: URI) = try {
        Socket().use { it.connect(InetSocketAddress(uri.host, uri.port), 500) }
        true
    } catch (e: IOException) {
        false
    }

    /** The SMS code the stand-in last sent to [phone] (it keeps the codes; only loopback may read them). */
    fun smsCode(phone: String): String {
        val conn = URL(baseUrl + "debug/sms?phone=" + phone).openConnection() as HttpURLConnection
        return conn.inputStream.use { String(it.readBytes()) }
    }
}

/** Runs the main looper until [cond] holds (network callbacks arrive there); fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 10000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        Thread.sleep(20)
    }
}
