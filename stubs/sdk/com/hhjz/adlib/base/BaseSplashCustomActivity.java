// Stand-in for the ad SDK's splash base: shows the layout, "plays" the splash ad at once, then goHome().
package com.hhjz.adlib.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public abstract class BaseSplashCustomActivity extends AppCompatActivity {
    private boolean wentHome;

    public abstract int getLayoutId();

    public abstract int getProgressBarId();

    public abstract int getFrameLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        FrameLayout container = findViewById(getFrameLayoutId());
        HHADSDK.loadSplash(this, container, "kp1", "开屏", getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels, new ADSDKListener() {
            @Override
            public void success() {
                done();
            }

            @Override
            public void error(int code, String msg) {
                done();
            }

            @Override
            public void show() {
            }

            @Override
            public void skip() {
                done();
            }
        });
    }

    private void done() {
        if (!wentHome) {
            wentHome = true;
            goHome();
        }
    }

    /** The splash ad is over: its container is emptied. */
    public void goHome() {
        ((FrameLayout) findViewById(getFrameLayoutId())).removeAllViews();
    }
}
