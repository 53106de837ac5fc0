/*
 * Binds the activity_math layout. It holds seventeen final view references and one bindable
 * MathNewViewModel variable that layout expressions can read. Static bind and inflate overloads
 * either attach to an already inflated view or inflate the layout, using DataBindingUtil's default
 * component unless a component is given. The deprecated overloads are the ones that actually pass
 * R.layout.activity_math to ViewDataBinding. Setting the view model is left abstract, while
 * reading it is a plain field access, so concrete subclasses control how a new value reaches the
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;
import com.dorrirel.wfyswjl.ui.MathNewViewModel;

public abstract class ActivityMathBinding extends ViewDataBinding {
  // variables
  @Bindable
  public MathNewViewModel mMathNewViewModel;

  @NonNull
  public final ConstraintLayout cslTop;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  /**
   * Assigns each view to the field with the same name. The views must arrive in the order listed
   * here, because the parameters are matched by position only.
   */
  public ActivityMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTop, FrameLayout frameContainer, ImageView ivBack,
      LinearLayout linearLayout3, TextView textView4, TextView tvClear, TextView tvCount,
      TextView tvLeft, TextView tvNext, TextView tvPre, TextView tvRight, TextView tvTime,
      TextView tvTitle, TextView tvType, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslTop = cslTop;
    this.frameContainer = frameContainer;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.textView4 = textView4;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view2 = view2;
  }

  public static ActivityMathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper matches the view to the math layout and returns a ViewDataBinding, which is cast
    // to this type.
    return (ActivityMathBinding)bind(component, view, R.layout.activity_math);
  }

  @NonNull
  public static ActivityMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only lends layout
    // parameters.
    return (ActivityMathBinding)inflateInternal(inflater, R.layout.activity_math, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent that still uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned detached, so the caller attaches
    // getRoot() to a container itself.
    return (ActivityMathBinding)inflateInternal(inflater, R.layout.activity_math, null, false, component);
  }

  /**
   * Left abstract, so each concrete subclass decides how the view model is stored and when the
   * layout is rebound.
   */
  public abstract void setMathNewViewModel(@Nullable MathNewViewModel MathNewViewModel);

  @Nullable
  public MathNewViewModel getMathNewViewModel() {
    // Returns the field as it stands, so this is null before any view model has been set.
    return mMathNewViewModel;
  }
}
