/*
 * Shows short or long toasts; both go through show, which uses the application context of whatever
 * Context is passed.
 */
package com.dorrirel.wfyswjl.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /** A long toast. */
    public static void showToast2(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        // A null context or message is dropped quietly instead of throwing.
        if (context == null || msg == null) return;
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
