/*
 * Exposes typed references to the thirteen views of the activity_main layout, with static methods
 * that inflate the layout or bind an existing view from it. The one- and three-argument forms
 * supply DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads give R.layout.activity_main to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. The fields are final and assigned only in the constructor, which takes the
 * views in the same order as the fields are declared.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * Stores each view under its own field name. The local field count is forwarded unchanged to
   * ViewDataBinding, which uses it for its table of observed fields.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgBook, ImageView imgHome, ImageView imgMine,
      LinearLayout llBottom, LinearLayout llHome, LinearLayout llMine, LinearLayout llOne,
      LinearLayout llSearch, LinearLayout llSign, TextView tvBook, TextView tvHome,
      TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgBook = imgBook;
    this.imgHome = imgHome;
    this.imgMine = imgMine;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llOne = llOne;
    this.llSearch = llSearch;
    this.llSign = llSign;
    this.tvBook = tvBook;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper checks the view against the layout id and returns a ViewDataBinding, which is
    // cast back to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one. The parent and attach flag
    // pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only lends
    // layout parameters.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() to a container, for
    // example through an activity's setContentView.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
