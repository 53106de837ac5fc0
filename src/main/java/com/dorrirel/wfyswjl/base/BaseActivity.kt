package com.dorrirel.wfyswjl.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorrirel.wfyswjl.adUtils.ADPlayerUtils

/**
 * Sets the layout, lets the subclass set up its views, then loads an interstitial unless the
 * subclass turned isLoadInnerAd off in initViews.
 */
abstract class BaseActivity : AppCompatActivity() {
    var isLoadInnerAd = true

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews()
        if (isLoadInnerAd) {
            ADPlayerUtils(this).showInnerFullAd(1, "插屏", null)
        }
    }
}
