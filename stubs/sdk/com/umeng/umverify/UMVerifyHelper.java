// Stand-in for the one-key sign-in SDK: no carrier here, so a token is never had; the request fails through the listener.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class UMVerifyHelper {
    /** What a token request answers with no carrier to ask. */
    private static final String CODE_NO_CARRIER = "600011";
    private static final String TAG = "UMVerifyHelper";
    private static UMVerifyHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private boolean loggerEnable;
    private String authSDKInfo;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    /** Custom XML views are never registered here, so there is none to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** Nothing pre-fetches a number here, so no pre-login listener is held. */
    public void releasePreLoginResultListener() {
    }

    /**
     * Asks the carrier for a login token. Without a carrier the auth page never opens and the
     * listener gets the failure on the main thread, as the real request does without a SIM.
     */
    public void getLoginToken(Context context, int timeoutMs) {
        if (loggerEnable) {
            Log.i(TAG, "getLoginToken " + authSDKInfo + ", views " + registerViews.keySet() + ", ui " + (uiConfig != null));
        }
        final UMTokenResultListener listener = authListener;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed("{\"code\":\"" + CODE_NO_CARRIER + "\",\"msg\":\"no carrier network\"}");
            }
        });
    }

    /** Closes the auth page; none is open without a carrier. */
    public void quitLoginPage() {
        if (loggerEnable) {
            Log.i(TAG, "quitLoginPage");
        }
    }
}
