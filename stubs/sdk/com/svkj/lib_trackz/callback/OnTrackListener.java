// Stand-in for the billing SDK's result callback.
package com.svkj.lib_trackz.callback;

public interface OnTrackListener<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
