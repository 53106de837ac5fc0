/*
 * Keeps five views of the settings layout as final fields set by a subclass constructor: two plain
 * Views, a back ImageView and two RelativeLayouts. A static inflate builds that layout with the
 * default binding component.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

/** Binding for R.layout.activity_setting: one reference per view with an id. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any view class in the layout fits, but callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final View divideTwo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlLogoff;

  @NonNull
  public final RelativeLayout rlLogout;

  /**
   * The subclass passes the views in this alphabetical order.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, View divideTwo, ImageView imgBack, RelativeLayout rlLogoff,
      RelativeLayout rlLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.divideTwo = divideTwo;
    this.imgBack = imgBack;
    this.rlLogoff = rlLogoff;
    this.rlLogout = rlLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Casts the inflateInternal result; with no parent the root is not attached and the caller
    // must place it.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
