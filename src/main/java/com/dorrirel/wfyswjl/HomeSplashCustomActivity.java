/*
 * After the base splash class calls goHome, the activity makes sure a user is logged in and loaded
 * before it opens MainActivity. login reuses a stored token when there is one; otherwise it calls
 * the login API, clears both network clients, saves the new token and user id, and then calls
 * getUserInfo. getUserInfo fetches the user record and caches it in MyApplication. It then copies
 * the ad keys and ad switches from the ad SDK into a config object saved in preferences, and only
 * then starts MainActivity. A login error, a null login result or a failed user request shows a
 * toast and finishes the splash, so the app closes instead of reaching the main screen.
 */
package com.dorrirel.wfyswjl;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.base.BaseSplashCustomActivity;
import com.hhjz.adlib.vip.bean.UserInfo;
import com.dorrirel.wfyswjl.bean.LoginNewBean;
import com.dorrirel.wfyswjl.bean.MyAppServerConfigInfo;
import com.dorrirel.wfyswjl.net.LoginNet;
import com.dorrirel.wfyswjl.net.Net;
import com.dorrirel.wfyswjl.net.ServerApi;
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener;
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils;
import com.dorrirel.wfyswjl.utils.ToastUtil;

public class HomeSplashCustomActivity extends BaseSplashCustomActivity {

    /**
     * These resource ids are handed to the base splash class, so activity_splash must keep a
     * progressBar and a splash_container view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.splash_container;
    }

    /**
     * A non-empty stored token skips the login request entirely and goes straight to getUserInfo;
     * a null or empty token sends ServerApi.login first.
     */
    private void login() {
        if (TextUtils.isEmpty(SharePreferenceUtils.getToken(this))) {
            ServerApi.login(new OnResponseListener() {
                @Override
                public void onError(String error, String msg, String jsonObject) {
                    // On login error a toast is shown and the splash closes without opening
                    // MainActivity, as it does when the user info fails.
                    ToastUtil.showToast(HomeSplashCustomActivity.this, "请先检查网络");
                    HomeSplashCustomActivity.this.finish();
                }

                @Override
                public void onSuccess(final Object data) {
                    // The work is posted to the UI thread, so the toast, finish and the next
                    // request start from the main thread whichever thread delivered the response.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If bean is null, both clients are still cleared, but nothing is
                            // saved and the splash closes as on a login error.
                            LoginNewBean bean = (LoginNewBean)data;
                            Net.get().clear();
                            LoginNet.get().clear();
                            if(bean!=null) {
                                // The token is saved through the application context, so it
                                // outlives this activity, and the next launch takes the
                                // stored-token branch.
                                SharePreferenceUtils.saveToken(MyApplication.getmInstance(), bean.getAuthorization());
                                // setUserId also writes the id to preferences, and getUserInfo
                                // reads it from there, so this must run before the call below.
                                MyApplication.setUserId(bean.getUserId());
                                System.out.println("bean:"+bean.getUserId());
                                getUserInfo();
                            } else {
                                ToastUtil.showToast(HomeSplashCustomActivity.this, "请先检查网络");
                                HomeSplashCustomActivity.this.finish();
                            }
                        }
                    });
                }
            });
        }else{
            getUserInfo();
        }
    }

    /**
     * The user id comes from preferences rather than MyApplication's static field, so it relies on
     * setUserId or an earlier run having saved it.
     */
    private void getUserInfo(){
        ServerApi.getUserInfo(SharePreferenceUtils.getUserId(this), new OnResponseListener() {
            @Override
            public void onError(String error, String msg, String jsonObject) {
                Log.e("lzy", "onError: "+msg+" "+jsonObject+" "+error);
                ToastUtil.showToast(HomeSplashCustomActivity.this, "获取用户信息失败");
                HomeSplashCustomActivity.this.finish();
            }

            @Override
            public void onSuccess(Object data) {
                // The cast expects the listener to deliver a UserInfo, and setUserInfo both caches
                // it statically and persists it.
                MyApplication.setUserInfo((UserInfo)data);
                MyAppServerConfigInfo configInfo = new MyAppServerConfigInfo();
                // Each value is read from the ad SDK's server settings under the same key name it
                // is stored beside.
                configInfo.setSignMemStatus(HHADSDK.getServerValueByKey(HomeSplashCustomActivity.this, "signMemStatus"));
                configInfo.setAdOfXxx3(HHADSDK.getServerValueByKey(HomeSplashCustomActivity.this, "adOfXxx3"));
                configInfo.setAdOfXxx1(HHADSDK.getServerValueByKey(HomeSplashCustomActivity.this, "adOfXxx1"));
                configInfo.setAdOfXxx2(HHADSDK.getServerValueByKey(HomeSplashCustomActivity.this, "adOfXxx2"));
                configInfo.setAdOfCp1(HHADSDK.getServerValueByKey(HomeSplashCustomActivity.this, "adOfCp1"));
                configInfo.setAdOfCp2(HHADSDK.getServerValueByKey(HomeSplashCustomActivity.this, "adOfCp2"));
                configInfo.setAdOfCp3(HHADSDK.getServerValueByKey(HomeSplashCustomActivity.this, "adOfCp3"));
                // The four switches are stored inverted as strings: a true switch is saved as "0",
                // and a false one as "1".
                configInfo.setValue(HHADSDK.getAllSwitch(HomeSplashCustomActivity.this) ? "0" : "1");
                configInfo.setInsertScreenAd(HHADSDK.getInterAdSwitch(HomeSplashCustomActivity.this) ? "0" : "1");
                configInfo.setInfoStreamAd(HHADSDK.getFeedAdSwitch(HomeSplashCustomActivity.this) ? "0" : "1");
                configInfo.setVideoAd(HHADSDK.getRewardAdSwitch(HomeSplashCustomActivity.this) ? "0" : "1");
                // The config is written before MainActivity is started.
                SharePreferenceUtils.saveSystemConfigInfo(HomeSplashCustomActivity.this, configInfo);
                Intent intent = new Intent(HomeSplashCustomActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                HomeSplashCustomActivity.this.finish();
            }
        });
    }

    /**
     * The base class's goHome runs first, then login starts the chain. MainActivity opens only at
     * the end of a successful getUserInfo.
     */
    @Override
    public void goHome() {
        super.goHome();
        login();
    }
}
