/*
 * Holds typed references to the views of the activity_login_wx layout and offers static entry
 * points that either inflate that layout or bind a view already inflated from it. Each entry point
 * returns a binding of this type. The short overloads fetch the default binding component from
 * DataBindingUtil and forward it to the deprecated overloads, which pass the layout id to the
 * ViewDataBinding helpers. The view fields are final and set once by the constructor, so callers
 * can read them as soon as bind or inflate returns.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

public abstract class ActivityLoginWxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDivided;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewCheck;

  /**
   * Each view argument arrives already found and cast, and is stored in the field of the same
   * name. The local field count goes to ViewDataBinding to say how many observable fields this
   * binding tracks.
   */
  public ActivityLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgCheck, ImageView imgLogo, LinearLayout llLogin,
      TextView tvAccount, TextView tvAgree, TextView tvDivided, TextView tvSecret, TextView tvUser,
      View viewCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgLogo = imgLogo;
    this.llLogin = llLogin;
    this.tvAccount = tvAccount;
    this.tvAgree = tvAgree;
    this.tvDivided = tvDivided;
    this.tvSecret = tvSecret;
    this.tvUser = tvUser;
    this.viewCheck = viewCheck;
  }

  public static ActivityLoginWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which layout the view belongs to. The cast is needed because
    // the helper returns the base ViewDataBinding type.
    return (ActivityLoginWxBinding)bind(component, view, R.layout.activity_login_wx);
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return (ActivityLoginWxBinding)inflateInternal(inflater, R.layout.activity_login_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached and the caller must add
    // getRoot() to a container itself.
    return (ActivityLoginWxBinding)inflateInternal(inflater, R.layout.activity_login_wx, null, false, component);
  }
}
