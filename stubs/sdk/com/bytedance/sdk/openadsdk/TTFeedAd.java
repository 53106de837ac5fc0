// Stand-in for the ad network's feed ad type: only used as a field type.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
