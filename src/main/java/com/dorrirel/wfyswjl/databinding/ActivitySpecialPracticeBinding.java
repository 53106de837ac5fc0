/*
 * Declares the binding type for the activity_special_practice layout. It holds the back image, the
 * RecyclerView and the top bar as final fields that a subclass fills through the constructor. The
 * inflate overloads without a component fill in DataBindingUtil's default component and then reach
 * inflateInternal with this layout id. The bind overloads wrap a view tree that is already
 * inflated, and the default-component overload forwards to the component one.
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

public abstract class ActivitySpecialPracticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSpecial;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBar;

  public ActivitySpecialPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      androidx.recyclerview.widget.RecyclerView rvSpecial,
      androidx.constraintlayout.widget.ConstraintLayout topBar) {
    // _localFieldCount is the number of observable fields the binding watches.
    // ActivitySpecialPracticeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvSpecial = rvSpecial;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivitySpecialPracticeBinding>inflateInternal(inflater, R.layout.activity_special_practice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialPracticeBinding>inflateInternal(inflater, R.layout.activity_special_practice, root, attachToRoot, component);
  }

  public static ActivitySpecialPracticeBinding bind(@NonNull View view) {
    // Delegates to the component overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from activity_special_practice.
    return (ActivitySpecialPracticeBinding)bind(component, view, R.layout.activity_special_practice);
  }
}
