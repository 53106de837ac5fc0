/*
 * Provides display and identity helpers: a numeric code for the build's source flavor, short forms
 * of large counts, money amounts, byte sizes and mm:ss durations, text read from assets,
 * whitespace stripping, and a device identifier. Only the identifier involves state: getRandomId
 * saves the value it picks through SharePreferenceUtils and returns any non-empty saved value
 * first on later calls.
 */
package com.dorrirel.wfyswjl.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.dorrirel.wfyswjl.BuildConfig
import com.dorrirel.wfyswjl.net.utils.AppUtils
import java.io.IOException
import java.math.RoundingMode
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.Random
import java.util.regex.Pattern

object StringUtils {

    @JvmStatic
    val flavorType: Int
        get() = when (BuildConfig.FLAVOR_source) {
            "huawei" -> 1
            "xiaomi" -> 2
            "vivo" -> 3
            "oppo" -> 4
            "honor" -> 7
            "baidu" -> 10
            else -> 5
        }

    @JvmStatic
    fun getCountByInteger(count: Int): String {
        val decimalFormat = DecimalFormat("0.0")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return when {
            // Counts from 10000 up are shown in units of ten thousand with one decimal, e.g. 12345
            // gives 1.2345 and then "1.2w", while 9999 stays "9999".
            count >= 10000 -> {
                decimalFormat.format(count / 10000.0) + "w"
            }
            else -> {
                "$count"
            }
        }
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getRandomId(context: Context): String {
        // The order is the saved id, then the IMEI (which is also saved), then a new 16-character
        // id drawn from the 62 letters and digits below.
        if (!TextUtils.isEmpty(SharePreferenceUtils.getRandomId(context))) {
            return SharePreferenceUtils.getRandomId(context)
        }
        val stb = StringBuffer()
        if (!TextUtils.isEmpty(AppUtils.getImei(context))) {
            SharePreferenceUtils.saveRandomId(context, AppUtils.getImei(context))
            return AppUtils.getImei(context)
        }
        val random = Random()
        val stations =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        for (i in 0 until 16) {
            val num = random.nextInt(stations.length)
            stb.append(stations[num])
        }
        SharePreferenceUtils.saveRandomId(context, stb.toString())
        return stb.toString()
    }

    fun getAmountText(amount: Double): String {
        // Amounts with a fractional cent part keep two decimals, e.g. 12.5 gives 1250 % 100 = 50
        // and then "12.50", while 12.0 gives 0 and prints as "12".
        return if (DataUtils.mul(amount, 100.0) % 100 != 0.0) {
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            decimalFormat.format(amount * 100 / 100.0)
        } else {
            amount.toInt().toString()
        }
    }

    fun getFormatSize(length: Long): String {
        // Integer division truncates each unit, e.g. 1536 bytes gives kbSize 1 and prints "1kB";
        // only the GB branch keeps a fraction, via DataUtils.div.
        val kbSize = length / 1024
        return if (kbSize == 0L) {
            "${length}B"
        } else {
            val MbSize = length / (1024 * 1024)
            if (MbSize == 0L) {
                "${kbSize}kB"
            } else {
                val GbSize = length / (1024 * 1024 * 1024)
                if (GbSize == 0L) {
                    "${MbSize}MB"
                } else {
                    "${DataUtils.div(length.toDouble(), 1024 * 1024 * 1024.toDouble())}GB"
                }
            }
        }
    }

    /** Formats a duration in seconds as mm:ss. */
    fun getRecordTimeText(time: Long): String {
        val second = time % 60
        // 125 seconds gives minute 2 and second 5, so "02:05"; minutes above 99 print at full
        // width.
        val minute = time / 60
        return "${if (minute > 9) minute else "0$minute"}:${if (second > 9) second else "0$second"}"
    }

    fun readAssetsTxt(context: Context, fileName: String): String {
        try {
            // The ".txt" suffix is appended here, so callers pass the name without an extension.
            val input = context.assets
                .open("$fileName.txt")
            val buffer = ByteArray(input.available())
            input.read(buffer)
            input.close()
            // byte buffer into a string
            return String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        // On an IOException, a fixed error message is returned instead of throwing, so callers get
        // a String either way.
        return "读取错误，请检查文件名"
    }

    fun replaceBlank(str: String?): String {
        var dest = ""
        if (str != null) {
            // The \s* alternative already matches tabs, returns and newlines, so all whitespace is
            // removed; null input yields "".
            val p = Pattern.compile("\\s*|\t|\r|\n")
            val m = p.matcher(str)
            dest = m.replaceAll("")
        }
        return dest
    }
}
