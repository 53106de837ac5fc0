// Stand-in for the one-key sign-in SDK: the look of the auth page, kept as named settings.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UMAuthUIConfig {
    private final Map<String, Object[]> settings;

    private UMAuthUIConfig(Map<String, Object[]> settings) {
        this.settings = Collections.unmodifiableMap(settings);
    }

    public static class Builder {
        private final Map<String, Object[]> settings = new LinkedHashMap<>();

        private Builder set(String name, Object... values) {
            settings.put(name, values);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) { return set("appPrivacyOne", name, url); }
        public Builder setAppPrivacyTwo(String name, String url) { return set("appPrivacyTwo", name, url); }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return set("appPrivacyColor", baseColor, protocolColor); }
        public Builder setSwitchAccHidden(boolean hidden) { return set("switchAccHidden", hidden); }
        public Builder setLogBtnToastHidden(boolean hidden) { return set("logBtnToastHidden", hidden); }
        public Builder setStatusBarColor(int color) { return set("statusBarColor", color); }
        public Builder setLightColor(boolean light) { return set("lightColor", light); }
        public Builder setWebNavTextSizeDp(int size) { return set("webNavTextSizeDp", size); }
        public Builder setAuthPageActIn(String in, String out) { return set("authPageActIn", in, out); }
        public Builder setAuthPageActOut(String in, String out) { return set("authPageActOut", in, out); }
        public Builder setVendorPrivacyPrefix(String prefix) { return set("vendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return set("vendorPrivacySuffix", suffix); }
        public Builder setPageBackgroundPath(String path) { return set("pageBackgroundPath", path); }
        public Builder setLogBtnBackgroundPath(String path) { return set("logBtnBackgroundPath", path); }
        public Builder setScreenOrientation(int orientation) { return set("screenOrientation", orientation); }
        public Builder setLogoImgDrawable(Drawable drawable) { return set("logoImgDrawable", drawable); }
        public Builder setNavColor(int color) { return set("navColor", color); }
        public Builder setStatusBarUIFlag(int flag) { return set("statusBarUIFlag", flag); }
        public Builder setWebViewStatusBarColor(int color) { return set("webViewStatusBarColor", color); }
        public Builder setBottomNavColor(int color) { return set("bottomNavColor", color); }
        public Builder setProtocolShakePath(String path) { return set("protocolShakePath", path); }
        public Builder setLogoImgPath(String path) { return set("logoImgPath", path); }
        public Builder setPrivacyAlertIsNeedShow(boolean show) { return set("privacyAlertIsNeedShow", show); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean autoLogin) { return set("privacyAlertIsNeedAutoLogin", autoLogin); }
        public Builder setPrivacyAlertAlignment(int gravity) { return set("privacyAlertAlignment", gravity); }
        public Builder setPrivacyAlertBackgroundColor(int color) { return set("privacyAlertBackgroundColor", color); }
        public Builder setPrivacyAlertMaskAlpha(float alpha) { return set("privacyAlertMaskAlpha", alpha); }
        public Builder setPrivacyAlertWidth(int width) { return set("privacyAlertWidth", width); }
        public Builder setPrivacyAlertHeight(int height) { return set("privacyAlertHeight", height); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] radii) { return set("privacyAlertCornerRadiusArray", (Object) radii); }
        public Builder setPrivacyAlertTitleTextSize(int size) { return set("privacyAlertTitleTextSize", size); }
        public Builder setPrivacyAlertTitleColor(int color) { return set("privacyAlertTitleColor", color); }
        public Builder setPrivacyAlertContentTextSize(int size) { return set("privacyAlertContentTextSize", size); }
        public Builder setPrivacyAlertContentColor(int color) { return set("privacyAlertContentColor", color); }
        public Builder setPrivacyAlertContentBaseColor(int color) { return set("privacyAlertContentBaseColor", color); }
        public Builder setPrivacyAlertContentHorizontalMargin(int margin) { return set("privacyAlertContentHorizontalMargin", margin); }
        public Builder setPrivacyAlertContentVerticalMargin(int margin) { return set("privacyAlertContentVerticalMargin", margin); }
        public Builder setPrivacyAlertBtnTextColor(int color) { return set("privacyAlertBtnTextColor", color); }
        public Builder setPrivacyAlertBtnTextColorPath(String path) { return set("privacyAlertBtnTextColorPath", path); }
        public Builder setPrivacyAlertEntryAnimation(String anim) { return set("privacyAlertEntryAnimation", anim); }
        public Builder setPrivacyAlertExitAnimation(String anim) { return set("privacyAlertExitAnimation", anim); }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new LinkedHashMap<>(settings));
        }
    }
}
