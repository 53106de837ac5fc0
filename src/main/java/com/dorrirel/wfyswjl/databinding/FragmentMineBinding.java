/*
 * Holds final references to the views of the fragment_mine layout, mostly RelativeLayouts plus an
 * ImageView and a TextView, so a fragment can attach handlers and text without id lookups. The
 * subclass finds the views in an inflated tree and passes them to the constructor, which only
 * stores them. No bound variable and no inflate method are declared.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_mine: the rows of the mine tab.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgPush;

  @NonNull
  public final android.widget.RelativeLayout rlAbout;

  @NonNull
  public final android.widget.RelativeLayout rlCache;

  @NonNull
  public final android.widget.RelativeLayout rlContact;

  @NonNull
  public final android.widget.RelativeLayout rlPush;

  @NonNull
  public final android.widget.RelativeLayout rlSecret;

  @NonNull
  public final android.widget.RelativeLayout rlSecretCenter;

  @NonNull
  public final android.widget.RelativeLayout rlSetting;

  @NonNull
  public final android.widget.RelativeLayout rlUpdate;

  @NonNull
  public final android.widget.RelativeLayout rlUserService;

  @NonNull
  public final android.widget.RelativeLayout rlVip;

  @NonNull
  public final android.widget.TextView tvCacheSize;

  /**
   * All twelve views arrive in the alphabetical order of the fields, and the subclass passes 0 as
   * _localFieldCount because nothing is observed. Swapping two RelativeLayout arguments would
   * still compile but would put the wrong view in each field.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgPush, android.widget.RelativeLayout rlAbout, android.widget.RelativeLayout rlCache, android.widget.RelativeLayout rlContact, android.widget.RelativeLayout rlPush, android.widget.RelativeLayout rlSecret, android.widget.RelativeLayout rlSecretCenter, android.widget.RelativeLayout rlSetting, android.widget.RelativeLayout rlUpdate, android.widget.RelativeLayout rlUserService, android.widget.RelativeLayout rlVip, android.widget.TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPush = imgPush;
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
    this.rlContact = rlContact;
    this.rlPush = rlPush;
    this.rlSecret = rlSecret;
    this.rlSecretCenter = rlSecretCenter;
    this.rlSetting = rlSetting;
    this.rlUpdate = rlUpdate;
    this.rlUserService = rlUserService;
    this.rlVip = rlVip;
    this.tvCacheSize = tvCacheSize;
  }
}
