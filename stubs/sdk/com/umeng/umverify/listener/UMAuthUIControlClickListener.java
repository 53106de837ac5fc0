// Stand-in for the one-key sign-in SDK: a click on a control of the auth page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
