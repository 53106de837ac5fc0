/*
 * Opens the privacy center. The included header gets its title and a back button, and three rows
 * open WebViewActivity pages 1, 4 and 5.
 */
package com.dorrirel.wfyswjl.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.WebViewActivity
import com.dorrirel.wfyswjl.utils.Utils

/**
 * 隐私中心: the privacy policy, the personal information list and the SDK list.
 */
class SecretSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        setContentView(R.layout.activity_secret_setting)
        // Every lookup uses !!, so a layout missing one of these ids throws in onCreate instead of
        // leaving a dead row.
        val head = findViewById<View>(R.id.ll_head)!!
        head.findViewById<TextView>(R.id.tv_title)!!.text = "隐私中心"
        head.findViewById<View>(R.id.rl_titleBack)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.rl_secret)!!.setOnClickListener { WebViewActivity.goWebView(this, 1) }
        findViewById<View>(R.id.rl_info_list)!!.setOnClickListener { WebViewActivity.goWebView(this, 4) }
        findViewById<View>(R.id.rl_sdk_list)!!.setOnClickListener { WebViewActivity.goWebView(this, 5) }
    }
}
