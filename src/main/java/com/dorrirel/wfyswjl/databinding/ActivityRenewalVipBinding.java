/*
 * Holds typed, final references to the renewal screen's views, set once by the constructor, and an
 * inflate factory that creates the binding from activity_renewal_vip. It declares no bindable
 * variables; only view references live here.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

/**
 * Binding for activity_renewal_vip: the auto-renewal package, its agreements and pay button.
 */
public abstract class ActivityRenewalVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.ImageView imgCheck;

  @NonNull
  public final android.widget.TextView originPrice;

  @NonNull
  public final android.widget.TextView pay;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView renewalProtocol;

  @NonNull
  public final android.widget.TextView renewalProtocolAnd;

  @NonNull
  public final android.widget.TextView vipProtocol;

  /**
   * The parameters are in alphabetical order of field name, from back to vipProtocol, and any
   * subclass must follow that order when casting its mapped views.
   */
  public ActivityRenewalVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView desc, android.widget.ImageView imgCheck, android.widget.TextView originPrice, android.widget.TextView pay, android.widget.TextView price, android.widget.TextView renewalProtocol, android.widget.TextView renewalProtocolAnd, android.widget.TextView vipProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.desc = desc;
    this.imgCheck = imgCheck;
    this.originPrice = originPrice;
    this.pay = pay;
    this.price = price;
    this.renewalProtocol = renewalProtocol;
    this.renewalProtocolAnd = renewalProtocolAnd;
    this.vipProtocol = vipProtocol;
  }

  @NonNull
  public static ActivityRenewalVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The explicit type argument on inflateInternal takes the place of the cast used by the other
    // inflate factories. The root is created without a parent and is not attached, so the caller
    // must attach it.
    return ViewDataBinding.<ActivityRenewalVipBinding>inflateInternal(inflater, R.layout.activity_renewal_vip, null, false, DataBindingUtil.getDefaultComponent());
  }
}
