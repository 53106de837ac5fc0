/*
 * A process-wide helper that turns a numeric slot into an ad-unit id and asks the ad SDK to load
 * splash, reward, interstitial or feed ads. Each method builds the id from a fixed prefix plus the
 * index ("kp", "sp", "cp" or "xxl"). It wraps the caller's listener so that every callback is
 * forwarded only when a listener was given, which lets callers pass null. The one piece of shared
 * state is lastAdTime, which showInnerDelay uses to drop requests that come too close together,
 * while showInner ignores it.
 */
package com.dorrirel.wfyswjl.adUtils;

import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class ADPlayerInstance {

    private static ADPlayerInstance instance;
    /**
     * This holds the time of the last accepted showInnerDelay call in epoch milliseconds. The
     * starting 0 means the first call is always far enough away to pass.
     */
    private long lastAdTime = 0;

    private ADPlayerInstance() {

    }

    /**
     * The unlocked check skips the lock once the instance exists, and the check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static ADPlayerInstance getInstance() {
        if (instance == null) {
            synchronized (ADPlayerInstance.class) {
                if (instance == null) {
                    instance = new ADPlayerInstance();
                }
            }
        }
        return instance;
    }

    public void showSplash(Context context, FrameLayout adFrameLayout, int adIndex, final ADSDKListener listener) {
        // For example, adIndex 1 gives "kp1", and the splash is sized to the full screen width and
        // height reported by UIUtils.
        String adId = "kp" + adIndex;
        HHADSDK.loadSplash(context, adFrameLayout, adId, "开屏", UIUtils.getScreenWidth(context), UIUtils.getScreenHeight(context), new ADSDKListener() {
            @Override
            public void success() {
                if (listener != null)
                    listener.success();
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null)
                    listener.error(code, msg);
            }

            @Override
            public void show() {
                if (listener != null)
                    listener.show();
            }

            @Override
            public void skip() {
                if (listener != null)
                    listener.skip();
            }
        });
    }

    public void showReward(Context context, int adIndex, String name, final ADSDKListener listener) {
        // For example, adIndex 2 gives "sp2", and no rate limit applies to rewards.
        String adId = "sp" + adIndex;
        HHADSDK.loadReward(context, adId, name, new ADSDKListener() {
            @Override
            public void success() {
                if (listener != null)
                    listener.success();
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null)
                    listener.error(code, msg);
            }

            @Override
            public void show() {
                if (listener != null)
                    listener.show();
            }

            @Override
            public void skip() {
                if (listener != null)
                    listener.skip();
            }
        });
    }

    public void showInner(Context context, int index, String name, final ADSDKListener listener) {
        // Unlike showInnerDelay, this neither reads nor updates lastAdTime, so repeated calls all
        // reach the SDK.
        String adId = "cp" + index;
        HHADSDK.loadInner(context, adId, name, new ADSDKListener() {
            @Override
            public void success() {
                if (listener != null)
                    listener.success();
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null)
                    listener.error(code, msg);
            }

            @Override
            public void show() {
                if (listener != null)
                    listener.show();
            }

            @Override
            public void skip() {
                if (listener != null)
                    listener.skip();
            }
        });
    }


    public void showInnerDelay(Context context, int index, String name, final ADSDKListener listener) {
        // With lastAdTime at 10000, a call at 10400 (a difference of 400) is dropped, and its
        // listener never hears anything, while a call at 10501 is accepted.
        long curTime = System.currentTimeMillis();
        // Ignore requests arriving within 500 ms of the previous one
        if ((curTime - lastAdTime) <= 500) {
            return;
        }
        // Only accepted calls move the timestamp, so calls every 300 ms starting at 1000 give
        // accept at 1000, drop at 1300 and accept at 1600, letting every other call through.
        lastAdTime = curTime;
        String adId = "cp" + index;
        HHADSDK.loadInner(context, adId, name, new ADSDKListener() {
            @Override
            public void success() {
                if (listener != null)
                    listener.success();
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null)
                    listener.error(code, msg);
            }

            @Override
            public void show() {
                if (listener != null)
                    listener.show();
            }

            @Override
            public void skip() {
                if (listener != null)
                    listener.skip();
            }
        });
    }

    public void showFeed(Context context, FrameLayout adFrameLayout, int index, String name, final ADSDKListener listener) {
        // The feed ad is loaded into adFrameLayout; for example, index 3 gives "xxl3".
        String adId = "xxl" + index;
        HHADSDK.loadFeed(context, adFrameLayout, adId, name, new ADSDKListener() {
            @Override
            public void success() {
                if (listener != null)
                    listener.success();
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null)
                    listener.error(code, msg);
            }

            @Override
            public void show() {
                if (listener != null)
                    listener.show();
            }

            @Override
            public void skip() {
                if (listener != null)
                    listener.skip();
            }
        });
    }
}
