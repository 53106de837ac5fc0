package com.dorrirel.wfyswjl.net.interceptors;

/**
 * The answer to a ServerApi call, delivered on the main thread. onSuccess gets the call's bean;
 * onError gets the server's code and message (never null) and the raw reply ("" when none).
 */
public interface OnResponseListener {
    void onSuccess(Object data);

    void onError(String code, String msg, String json);
}
