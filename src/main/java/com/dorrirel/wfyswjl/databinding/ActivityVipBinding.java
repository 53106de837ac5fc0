/*
 * Declares the binding type for the activity_vip layout. It exposes the title and benefits
 * containers, the payment option rows and icons, the check image, the package RecyclerView, the
 * benefit images and texts, the pay and close images and the service texts. Each is a final field
 * set once by the constructor. It also holds a bindable VipViewModel whose setter a subclass
 * implements. The inflate overloads without a component supply DataBindingUtil's default component
 * and then call inflateInternal with the layout id. The bind overloads wrap an existing view tree.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;
import com.dorrirel.wfyswjl.ui.viewmodel.VipViewModel;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBenefits;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVipTitle;

  /**
   * Named content, but typed ConstraintLayout, so callers can use its layout methods directly.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  @NonNull
  public final android.widget.ImageView imgAlipay;

  /**
   * An ImageView, so any checked state shown is whatever image the code sets, not a checkable
   * widget's state.
   */
  @NonNull
  public final android.widget.ImageView imgCheck;

  @NonNull
  public final android.widget.ImageView imgWechatIcon;

  @NonNull
  public final android.widget.ImageView imgWechatPay;

  @NonNull
  public final android.widget.ImageView ivMemberBenefits1;

  @NonNull
  public final android.widget.ImageView ivMemberBenefits2;

  @NonNull
  public final android.widget.ImageView ivMemberBenefits3;

  @NonNull
  public final android.widget.ImageView ivMemberBenefits4;

  @NonNull
  public final android.widget.LinearLayout llAlipay;

  @NonNull
  public final android.widget.LinearLayout llDesc;

  @NonNull
  public final android.widget.LinearLayout llDescDiscount;

  @NonNull
  public final android.widget.LinearLayout llPayWay;

  @NonNull
  public final android.widget.LinearLayout llWechatPay;

  /**
   * The binding exposes only the view. Setting an adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPackage;

  @NonNull
  public final android.widget.TextView tvMemberBenefits1;

  @NonNull
  public final android.widget.TextView tvMemberBenefits2;

  @NonNull
  public final android.widget.TextView tvMemberBenefits3;

  @NonNull
  public final android.widget.TextView tvMemberBenefits4;

  /**
   * Despite its tv prefix this field is an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final android.widget.ImageView tvPay;

  @NonNull
  public final android.widget.TextView tvVipService;

  @NonNull
  public final android.widget.TextView tvVipServiceTips;

  /**
   * Also an ImageView. Click handling is not wired in this class.
   */
  @NonNull
  public final android.widget.ImageView viewClose;

  /**
   * Set through setVipViewModel so the subclass can react to the change. The getter returns this
   * field as last stored.
   */
  @Bindable
  public VipViewModel mVipViewModel;

  /**
   * The parameter order must match the order in which a subclass passes its cast slots. Swapping
   * two parameters of the same type, such as the ImageViews, would compile but bind the wrong
   * views.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBenefits,
      androidx.constraintlayout.widget.ConstraintLayout clVipTitle,
      androidx.constraintlayout.widget.ConstraintLayout content,
      android.widget.ImageView imgAlipay, android.widget.ImageView imgCheck,
      android.widget.ImageView imgWechatIcon, android.widget.ImageView imgWechatPay,
      android.widget.ImageView ivMemberBenefits1, android.widget.ImageView ivMemberBenefits2,
      android.widget.ImageView ivMemberBenefits3, android.widget.ImageView ivMemberBenefits4,
      android.widget.LinearLayout llAlipay, android.widget.LinearLayout llDesc,
      android.widget.LinearLayout llDescDiscount, android.widget.LinearLayout llPayWay,
      android.widget.LinearLayout llWechatPay,
      androidx.recyclerview.widget.RecyclerView rvPackage, android.widget.TextView tvMemberBenefits1,
      android.widget.TextView tvMemberBenefits2, android.widget.TextView tvMemberBenefits3,
      android.widget.TextView tvMemberBenefits4, android.widget.ImageView tvPay,
      android.widget.TextView tvVipService, android.widget.TextView tvVipServiceTips,
      android.widget.ImageView viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBenefits = clBenefits;
    this.clVipTitle = clVipTitle;
    this.content = content;
    this.imgAlipay = imgAlipay;
    this.imgCheck = imgCheck;
    this.imgWechatIcon = imgWechatIcon;
    this.imgWechatPay = imgWechatPay;
    this.ivMemberBenefits1 = ivMemberBenefits1;
    this.ivMemberBenefits2 = ivMemberBenefits2;
    this.ivMemberBenefits3 = ivMemberBenefits3;
    this.ivMemberBenefits4 = ivMemberBenefits4;
    this.llAlipay = llAlipay;
    this.llDesc = llDesc;
    this.llDescDiscount = llDescDiscount;
    this.llPayWay = llPayWay;
    this.llWechatPay = llWechatPay;
    this.rvPackage = rvPackage;
    this.tvMemberBenefits1 = tvMemberBenefits1;
    this.tvMemberBenefits2 = tvMemberBenefits2;
    this.tvMemberBenefits3 = tvMemberBenefits3;
    this.tvMemberBenefits4 = tvMemberBenefits4;
    this.tvPay = tvPay;
    this.tvVipService = tvVipService;
    this.tvVipServiceTips = tvVipServiceTips;
    this.viewClose = viewClose;
  }

  /**
   * Abstract here. The concrete binding decides how a new model, including null, is stored and
   * rebound.
   */
  public abstract void setVipViewModel(@Nullable VipViewModel VipViewModel);

  @Nullable
  public VipViewModel getVipViewModel() {
    // Null until a model has been set.
    return mVipViewModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add the returned root.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the activity_vip layout id.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Uses the default component for a tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree coming from activity_vip.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
