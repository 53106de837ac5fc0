// Stand-in for the ad network's reward video type: only used as a field type.
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
