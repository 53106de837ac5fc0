/*
 * Exposes the phone-login screen's views as typed final fields, filled once by a subclass
 * constructor. It also supplies an inflate factory that creates the binding from the
 * activity_login layout, after which callers reach views through the fields instead of
 * findViewById.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

/** Binding for R.layout.activity_login: one reference per view with an id. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginPhone;

  @NonNull
  public final TextView loginWx;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final ImageView protocolCheck;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final TextView verifyTip;

  @NonNull
  public final EditText verifyValue;

  /**
   * The parameters are in alphabetical order of field name, and subclasses must follow that order
   * when casting their mapped views.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginPhone, TextView loginWx, EditText phoneValue, TextView privacyProtocol,
      ImageView protocolCheck, TextView tvAccount, TextView userProtocol, TextView verifyTip,
      EditText verifyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPhone = loginPhone;
    this.loginWx = loginWx;
    this.phoneValue = phoneValue;
    this.privacyProtocol = privacyProtocol;
    this.protocolCheck = protocolCheck;
    this.tvAccount = tvAccount;
    this.userProtocol = userProtocol;
    this.verifyTip = verifyTip;
    this.verifyValue = verifyValue;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root joins no ViewGroup and its XML
    // layout params are not resolved against a parent; the caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
