// Stand-in for the ad SDK: no ad network; an ad "plays" at once (show, then success); switches and server values come from plain settings.
package com.hhjz.adlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.base.BaseAdApp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class HHADSDK {
    /** The settings source: these preferences, where a key is unset its default below. */
    public static final String SETTINGS = "hhadsdk_settings";
    private static final String TAG = "HHADSDK";

    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public static boolean getAllSwitch(Context context) {
        return settings(context).getBoolean("allSwitch", false);
    }

    public static boolean getInterAdSwitch(Context context) {
        return settings(context).getBoolean("interAdSwitch", true);
    }

    public static boolean getFeedAdSwitch(Context context) {
        return settings(context).getBoolean("feedAdSwitch", true);
    }

    public static boolean getRewardAdSwitch(Context context) {
        return settings(context).getBoolean("rewardAdSwitch", true);
    }

    public static String getServerValueByKey(Context context, String key) {
        return settings(context).getString(key, "signMemStatus".equals(key) ? "1" : "0");
    }

    public static void loadSplash(Context context, FrameLayout container, String adId, String name,
                                  int width, int height, ADSDKListener listener) {
        play(adId, name, listener);
    }

    public static void loadReward(Context context, String adId, String name, ADSDKListener listener) {
        play(adId, name, listener);
    }

    public static void loadInner(Context context, String adId, String name, ADSDKListener listener) {
        play(adId, name, listener);
    }

    public static void loadFeed(Context context, FrameLayout container, String adId, String name,
                                ADSDKListener listener) {
        TextView ad = new TextView(context);
        ad.setText("广告 " + name);
        container.removeAllViews();
        container.addView(ad);
        play(adId, name, listener);
    }

    private static void play(String adId, String name, ADSDKListener listener) {
        Log.i(TAG, "ad " + adId + " " + name);
        listener.show();
        listener.success();
    }

    /** The WeChat API registered under the application's WeChat app id. */
    public static IWXAPI getWxApi(Context context) {
        BaseAdApp app = (BaseAdApp) context.getApplicationContext();
        IWXAPI api = WXAPIFactory.createWXAPI(app, app.getWxAppId(), true);
        api.registerApp(app.getWxAppId());
        return api;
    }
}
