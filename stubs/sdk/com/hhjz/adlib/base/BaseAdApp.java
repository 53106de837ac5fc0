// Stand-in for the ad SDK's Application base: the app answers its settings; onCreate calls initSdk().
package com.hhjz.adlib.base;

import android.app.Application;

import com.hhjz.pdlib.AppStartPrivacyBuilder;

public abstract class BaseAdApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }

    /** No ad network to set up here; subclasses add their own SDKs after calling this. */
    public void initSdk() {
    }

    public abstract boolean isDebug();

    public abstract String getWxAppId();

    public abstract String getWxAppSecret();

    public abstract String getAppPackageName();

    public abstract String getAppName();

    public abstract String getVersionCode();

    public abstract Class getSplashActivityClass();

    public abstract String getUmengFlavor();

    public abstract String getAdFlavor();

    public abstract AppStartPrivacyBuilder.DialogTheme getAppStartTheme();

    public abstract String[] getNoInterActivities();

    public abstract String getMainActivityName();

    public abstract String getUserServiceUrl();

    public abstract String getSecretServiceUrl();

    public abstract int getDefaultVipType();

    public abstract boolean getOneKeyLoginShowPrivacyCheckBox();

    public abstract String getVipServiceUrl();

    public abstract String getVipRuleUrl();

    public abstract String getFlavor();
}
