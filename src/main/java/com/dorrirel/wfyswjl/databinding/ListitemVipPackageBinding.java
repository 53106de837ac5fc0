/*
 * Exposes the LinearLayout container and the name, price and original price texts, each as a final
 * field set by the constructor. The inflate method builds the row from listitem_vip_package.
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
 * Binding for listitem_vip_package: one VIP package.
 */
public abstract class ListitemVipPackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPackage;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOriginPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * The views arrive in field order (container, name, original price, price), which is not the
   * order of their ids; a subclass must pass them in this order.
   */
  public ListitemVipPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llPackage, android.widget.TextView tvName, android.widget.TextView tvOriginPrice, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPackage = llPackage;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ListitemVipPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListitemVipPackageBinding>inflateInternal(inflater, R.layout.listitem_vip_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
