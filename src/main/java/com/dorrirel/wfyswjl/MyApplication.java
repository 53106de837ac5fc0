/*
 * An application subclass that keeps a process-wide instance and the current user, and answers the
 * configuration queries of the base ad application. onCreate stores the instance after
 * super.onCreate, and getmInstance throws while it is still null. The user id and user info are
 * cached in static fields. Their setters also write to preferences, and their getters fall back to
 * preferences when the field is empty. initSdk adds setup of the Umeng verify helper on top of the
 * base SDK setup.
 */
package com.dorrirel.wfyswjl;

import android.text.TextUtils;
import android.util.Log;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.adlib.vip.bean.UserInfo;
import com.hhjz.pdlib.AppStartPrivacyBuilder;
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils;
import com.dorrirel.wfyswjl.utils.Utils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

public class MyApplication extends BaseAdApp {

    private static MyApplication mInstance;
    private static String userId;
    private static UserInfo userInfo;
    public static boolean allowLoadSplash = true;
    public static String oaId = "";



    /**
     * Unlike getmInstance, this returns null before onCreate instead of throwing.
     */
    public static MyApplication getContext(){
        return mInstance;
    }

    /**
     * A null or empty field is reloaded from preferences on each call until a non-empty id is
     * cached, so an empty saved id is read again every time.
     */
    public static String getCurrentUserId() {
        if(TextUtils.isEmpty(userId)){
            userId = SharePreferenceUtils.getUserId(mInstance);
        }
        return userId;
    }

    /**
     * Only null triggers a reload, and once a value is cached, preferences are not read again.
     */
    public static UserInfo getUserInfo() {
        if(userInfo == null){
            userInfo = SharePreferenceUtils.getUserInfo(mInstance);
        }
        return userInfo;
    }

    public static MyApplication getmInstance(){
        if(mInstance==null){
            throw new IllegalStateException("Not yet initialized");
        }
        return mInstance;
    }

    /**
     * This keeps memory and preferences in step, and HomeSplashCustomActivity relies on the
     * preference copy when it requests user info.
     */
    public static void setUserId(String userId) {
        MyApplication.userId = userId;
        SharePreferenceUtils.saveUserId(mInstance, userId);
    }

    public static void setUserInfo(UserInfo userInfo) {
        MyApplication.userInfo = userInfo;
        SharePreferenceUtils.saveUserInfo(mInstance, userInfo);
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mInstance is assigned only after super.onCreate returns, so calls made from inside the
        // base onCreate see it as null through getContext and make getmInstance throw.
        mInstance = this;
        Constants.init(this);
    }

    @Override
    public String getWxAppId() {
        return "YOUR_WX_APP_ID";
    }

    @Override
    public String getWxAppSecret() {
        return "YOUR_WX_APP_SECRET";
    }

    @Override
    public String getAppPackageName() {
        return getPackageName();
    }

    @Override
    public String getAppName() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    public String getVersionCode() {
        return "1";
    }

    /**
     * This ties the base class's splash flow to HomeSplashCustomActivity, which in turn opens
     * MainActivity.
     */
    @Override
    public Class getSplashActivityClass() {
        return HomeSplashCustomActivity.class;
    }

    @Override
    public String getUmengFlavor() {
        return "";
    }

    @Override
    public String getAdFlavor() {
        return "";
    }

    @Override
    public AppStartPrivacyBuilder.DialogTheme getAppStartTheme() {
        return AppStartPrivacyBuilder.DialogTheme.WhiteBgAndBlueBt;
    }

    @Override
    public String[] getNoInterActivities() {
        return null;
    }

    @Override
    public String getMainActivityName() {
        // This returns the simple class name, not the fully qualified one.
        return MainActivity.class.getSimpleName();
    }

    @Override
    public String getUserServiceUrl() {
        return Utils.getUserServiceUrl(mInstance);
    }

    @Override
    public String getSecretServiceUrl() {
        return Utils.getSecretServiceUrl(mInstance);
    }


    @Override
    public int getDefaultVipType() {
        return 1;
    }

    @Override
    public boolean getOneKeyLoginShowPrivacyCheckBox() {
        return false;
    }

    @Override
    public String getVipServiceUrl() {
        return Utils.getMemberServiceUrl(this);
    }

    @Override
    public String getVipRuleUrl() {
        return Utils.getVipRuleUrl(this);
    }

    @Override
    public String getFlavor() {
        return "huawei";
    }

    @Override
    public void initSdk() {
        super.initSdk();
        // Token results are only logged, and nothing else here reacts to success or failure.
        UMVerifyHelper umVerifyHelper = UMVerifyHelper.getInstance(MyApplication.this, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e("init", "onTokenSuccess: "+s );
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("init", "onTokenFailed: "+s );
            }
        });
        umVerifyHelper.setLoggerEnable(true);
        umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");

    }
}
