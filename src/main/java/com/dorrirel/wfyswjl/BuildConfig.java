package com.dorrirel.wfyswjl;

/** What the Android build would generate for this app's "huawei" channel. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorrirel.wfyswjl";
  public static final String FLAVOR_source = "huawei";
}
