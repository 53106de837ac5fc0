/*
 * Reads and writes app settings under fixed keys in the private app_config file. Strings default
 * to "", flags to false and counters to fixed defaults, while beans and the sign-in list go
 * through one Gson as JSON strings. Writes use apply, so they reach memory at once and disk later.
 * The cache helpers work on the app's cache directory rather than on preferences.
 */
package com.dorrirel.wfyswjl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrirel.wfyswjl.bean.MyAppServerConfigInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hhjz.adlib.vip.bean.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The app's saved state (one SharedPreferences file; beans as JSON). */
public class SharePreferenceUtils {
    private static final Gson GSON = new Gson();
    /** Rewarded videos a user may watch for a free search. */
    private static final int SEE_VIDEO_COUNT = 3;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /**
     * apply returns before the disk write, but a get right after still sees the new value.
     */
    private static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getToken(Context context) { return sp(context).getString("token", ""); }
    public static void saveToken(Context context, String token) { put(context, "token", token); }

    public static String getUserId(Context context) { return sp(context).getString("userId", ""); }
    public static void saveUserId(Context context, String userId) { put(context, "userId", userId); }

    public static String getRandomId(Context context) { return sp(context).getString("randomId", ""); }
    public static void saveRandomId(Context context, String randomId) { put(context, "randomId", randomId); }

    /** Null until a user info has been saved. */
    public static UserInfo getUserInfo(Context context) {
        // With no saved string, Gson gets null and returns null.
        return GSON.fromJson(sp(context).getString("userInfo", null), UserInfo.class);
    }
    public static void saveUserInfo(Context context, UserInfo userInfo) { put(context, "userInfo", GSON.toJson(userInfo)); }

    public static MyAppServerConfigInfo getSystemConfigInfo(Context context) {
        MyAppServerConfigInfo info = GSON.fromJson(sp(context).getString("systemConfigInfo", null), MyAppServerConfigInfo.class);
        // Never null: callers get an empty config before the first save.
        return info == null ? new MyAppServerConfigInfo() : info;
    }
    public static void saveSystemConfigInfo(Context context, MyAppServerConfigInfo info) {
        put(context, "systemConfigInfo", GSON.toJson(info));
    }

    /**
     * Only ever set to true here, so once saved it stays true.
     */
    public static boolean getAppStart(Context context) { return sp(context).getBoolean("appStart", false); }
    public static void saveAppStart(Context context) { sp(context).edit().putBoolean("appStart", true).apply(); }

    public static int getFreeCount(Context context) { return sp(context).getInt("freeCount", 0); }
    public static void saveFreeCount(Context context, int count) { sp(context).edit().putInt("freeCount", count).apply(); }

    /**
     * Reads 3 until the first save; after that the saved count is kept, even 0.
     */
    public static int getSeeVideoCount(Context context) { return sp(context).getInt("seeVideoCount", SEE_VIDEO_COUNT); }
    public static void saveSeeVideoCount(Context context, int count) { sp(context).edit().putInt("seeVideoCount", count).apply(); }

    /** The days signed in on, as "yyyy-MM-dd". */
    public static List<String> getListOfSignIn(Context context) {
        // The TypeToken keeps the String element type, which a plain List class would lose to
        // erasure.
        List<String> list = GSON.fromJson(sp(context).getString("listOfSignIn", null), new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }
    public static void saveListOfSignIn(Context context, List<String> list) { put(context, "listOfSignIn", GSON.toJson(list)); }

    public static boolean getAllowCamera(Context context) { return sp(context).getBoolean("allowCamera", false); }
    /**
     * Set once the camera explanation is confirmed; nothing here resets it.
     */
    public static void saveAllowCamera(Context context) { sp(context).edit().putBoolean("allowCamera", true).apply(); }

    public static boolean getPushStatus(Context context) { return sp(context).getBoolean("pushStatus", false); }
    public static void savePushStatus(Context context, boolean on) { sp(context).edit().putBoolean("pushStatus", on).apply(); }

    public static int getDiscountType(Context context) { return sp(context).getInt("discountType", 0); }

    /** Bytes held in the app's cache directory. */
    public static long getCacheSize(Context context) { return size(context.getCacheDir()); }

    /** Clears the cache directory, leaving its size at 0. */
    public static void saveCacheSize(Context context) {
        File[] files = context.getCacheDir().listFiles();
        // listFiles is null if the directory can't be read. The directory itself is kept and only
        // its contents are removed.
        if (files != null) for (File f : files) delete(f);
    }

    /**
     * A plain file gives null from listFiles and counts its length, while a directory sums its
     * children. For example, a 100-byte file plus a folder holding 50 bytes gives 150, and an
     * empty folder gives 0.
     */
    private static long size(File f) {
        File[] files = f.listFiles();
        if (files == null) return f.length();
        long n = 0;
        for (File c : files) n += size(c);
        return n;
    }

    private static void delete(File f) {
        File[] files = f.listFiles();
        // Children go first because File.delete fails on a non-empty directory. A failed delete is
        // ignored, and that file keeps counting in getCacheSize.
        if (files != null) for (File c : files) delete(c);
        f.delete();
    }
}
