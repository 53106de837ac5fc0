/*
 * Holds typed, final references to the account-login screen's views so callers reach them without
 * findViewById. A subclass constructor fills every field once from its mapped view array, and the
 * inherited data-binding machinery handles rebinding.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

/** Binding for R.layout.activity_login_account: one reference per view with an id. */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgAccountClear;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPasswordClear;

  /**
   * Typed as a plain View, so whatever widget the header is, it fits without a narrower cast.
   */
  @NonNull
  public final View llHead;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWx;

  /**
   * Also typed as a plain View; callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View viewCheck;

  /**
   * _localFieldCount is the number of observable slots the binding may register, and
   * ActivityLoginAccountBindingImpl passes 0. Each view must arrive already cast to its parameter
   * type, because the fields are final and are assigned only here.
   */
  public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAccount, EditText editPassword, ImageView imgAccountClear,
      ImageView imgCheck, ImageView imgPasswordClear, View llHead, LinearLayout llLogin,
      TextView tvError, TextView tvSecret, TextView tvUser, TextView tvWx, View viewCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgAccountClear = imgAccountClear;
    this.imgCheck = imgCheck;
    this.imgPasswordClear = imgPasswordClear;
    this.llHead = llHead;
    this.llLogin = llLogin;
    this.tvError = tvError;
    this.tvSecret = tvSecret;
    this.tvUser = tvUser;
    this.tvWx = tvWx;
    this.viewCheck = viewCheck;
  }
}
