/*
 * Shows one of six fixed documents in a WebView, chosen by the integer "type" extra that goWebView
 * puts on the launching Intent. getLayoutId and initViews override BaseActivity hooks. initViews
 * wires the back row to finish and configures the WebView's settings. It then reads the extra,
 * storing it in the type field, and sets the title text and loads the matching URL. With no extras
 * at all, the title stays as laid out and nothing is loaded.
 */
package com.dorrirel.wfyswjl

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import com.dorrirel.wfyswjl.base.BaseActivity
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.Utils

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * @description H5通用界面
 */
class WebViewActivity : BaseActivity() {


    /**
     * Holds the document index read from the extra; it stays 0 when the activity starts without
     * extras.
     */
    var type: Int = 0
    /**
     * Assigned at the start of initViews; any access before that throws.
     */
    lateinit var webView: WebView
    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    private fun getContactUrl(): String {
        return "http://203.0.113.1:8087/api/appinfo/contact/selContact?packageName=${packageName}"
    }

    /**
     * Lines are joined with no separator, because readLine drops line terminators. rawRes must be
     * non-null or the !! throws. The stream is closed when reading ends or fails.
     */
    fun getStringFromRaw(rawRes: Int?): String {
        val inputStream = resources.openRawResource(rawRes!!)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val builder = StringBuilder()
        var line: String?
        bufferedReader.use {
            while (bufferedReader.readLine().also { line = it } != null) {
                builder.append(line)
            }
        }
        return builder.toString()
    }

    override fun initViews() {
        webView = findViewById(R.id.webView)
        val ll_head = findViewById<View>(R.id.ll_head)
        ll_head.findViewById<View>(R.id.rl_titleBack).setOnClickListener {
            finish()
        }
        val tvTitle = ll_head.findViewById<TextView>(R.id.tv_title)

        // 未记录启动时不加载内部插屏
        if (!SharePreferenceUtils.getAppStart(this)) {
            isLoadInnerAd = false
        }
        // The settings are applied before any loadUrl below, so the first page already loads with
        // them.
        val webSettings: WebSettings = webView.getSettings()
        //加载优先级高
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //允许js代码
        webSettings.setJavaScriptEnabled(true)
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //开启缩放控件
        webSettings.setBuiltInZoomControls(true);
        //使用宽视口
        webSettings.setUseWideViewPort(true)
        //开启DomStorage缓存
        webSettings.setDomStorageEnabled(true)
        webSettings.setBlockNetworkImage(false)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        // If extras exist but lack a "type" key, getInt returns 0, so the first document is shown.
        // A value outside 0 to 5 matches no branch and leaves the page blank.
        if (intent.extras != null) {
            type = intent.extras!!.getInt("type")
            when (type) {
                // Types 0 to 3 get their URLs from Utils, which receives this activity as context.
                // Types 4 and 5 build the URL here from packageName.
                0 -> {
                    tvTitle.text = "用户协议"
                    webView.loadUrl(Utils.getUserServiceUrl(this))
                }
                1 -> {
                    tvTitle.text = "隐私政策"
                    Log.d("TAG", "initViews: https://agreement.example/util/ysxy.html?appName=${getString(R.string.app_name)}&appTheme=${ConstantsPool.companyName}&recommended=0&channel=huawei&appPackageName=${packageName}")
                    webView.loadUrl(Utils.getSecretServiceUrl(this))
                }
                2 -> {
                    tvTitle.text = "会员协议"
                    webView.loadUrl(Utils.getMemberServiceUrl(this))
                }
                3 -> {
                    tvTitle.text = "自动续费规则"
                    webView.loadUrl(Utils.getVipRuleUrl(this))
                }

                4 ->{
                    tvTitle.text = "个人信息收集清单"
                    webView.loadUrl("https://agreement.example/util/info.html?&channel=huawei&appPackageName=${packageName}");
                }
                5 ->{
                    tvTitle.text = "SDK共享清单"
                    webView.loadUrl("https://agreement.example/util/sdk.html?&channel=huawei&appPackageName=${packageName}");
                }
            }
        }
    }


    companion object {

        @JvmStatic
        fun goWebView(context: Context, type: Int) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("type", type)
            )
        }
    }

}
