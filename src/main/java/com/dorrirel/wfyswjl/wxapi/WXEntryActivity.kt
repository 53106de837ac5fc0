/*
 * Receives WeChat's callback intent, passes it to the SDK and closes at once. A successful auth
 * response is posted on EventBus as EB_WxLoginCode, which LoginWxActivity listens for; other
 * responses and all requests are dropped.
 */
package com.dorrirel.wfyswjl.wxapi

import android.app.Activity
import android.os.Bundle

import com.dorrirel.wfyswjl.bean.EB_WxLoginCode
import com.hhjz.adlib.HHADSDK
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

/** WeChat calls back here; an authorised login hands its code to the screen waiting for it. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HHADSDK.getWxApi(this).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Cancelled or denied logins post nothing, so the waiting screen gets no event.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(EB_WxLoginCode(resp.code))
        }
    }
}
