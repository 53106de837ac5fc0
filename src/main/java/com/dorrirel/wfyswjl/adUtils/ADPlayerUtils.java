/*
 * A thin per-context front end that forwards reward and interstitial requests to the
 * ADPlayerInstance singleton, using the context given to its constructor.
 */
package com.dorrirel.wfyswjl.adUtils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dorrirel.wfyswjl.bean.MyAppServerConfigInfo;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class ADPlayerUtils {

    public String rewardId;
    public Context context;
    public CountDownTimer countDownTimer;
    public ADSDKListener listener;
    public MyAppServerConfigInfo configInfo;
    public String TAG = "Wallpaper";
    private TTRewardVideoAd mTTRewardVideoAd;
    public boolean mIsLoadFail = false;
    public boolean mIsShow = false;
    public Toast toast;
    public boolean isReward = false;
    public boolean isToast = false;

    public ADPlayerUtils(Context context) {
        this.context = context;
    }

    public void setListener(ADSDKListener listener) {
        this.listener = listener;
    }

    /**
     * Reward ads go straight through, with no rate limit.
     */
    public void showGMRewardAD(int adIndex, String name, ADSDKListener listener) {
        ADPlayerInstance.getInstance().showReward(context, adIndex, name, listener);
    }

    /**
     * Interstitials go through showInnerDelay, whose timestamp lives in the shared singleton. A
     * call within 500 ms of the last accepted one, made from any ADPlayerUtils, is silently
     * dropped.
     */
    public void showInnerFullAd(int adIndex,String name, ADSDKListener listener) {
        ADPlayerInstance.getInstance().showInnerDelay(context,adIndex,name,listener);
    }

}
