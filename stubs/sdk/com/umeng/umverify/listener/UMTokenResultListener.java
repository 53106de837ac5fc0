// Stand-in for the one-key sign-in SDK: the token answer, a JSON string with "code" and "msg".
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
