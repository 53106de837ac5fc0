/*
 * Receives WeChat's pay callback, passes it to the SDK and closes at once; pay responses go out on
 * EventBus as EB_PayResult.
 */
package com.dorrirel.wfyswjl.wxapi

import android.app.Activity
import android.os.Bundle

import com.dorrirel.wfyswjl.bean.EB_PayResult
import com.hhjz.adlib.HHADSDK
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

/** WeChat calls back here after a payment; its error code (0 is paid) goes to the pay screens. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HHADSDK.getWxApi(this).handleIntent(intent, this)
        // Finishing in onCreate keeps this screen from ever showing.
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Every pay response is posted, paid or not; any other response type is dropped.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(EB_PayResult(resp.errCode))
        }
    }
}
