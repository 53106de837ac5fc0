// Stand-in for the one-key sign-in SDK: a click on a view the app registered on the auth page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
