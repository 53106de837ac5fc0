/*
 * Declares the binding type for the activity_test_result layout. It exposes the progress circle,
 * the ad frame, the back image, the info row, the text views and a divider view as final fields
 * set once by the constructor. It also holds a bindable TestResultViewModel whose setter a
 * subclass implements. inflate overloads without a component use DataBindingUtil's default
 * component and end in inflateInternal with the layout id. The bind overloads attach the type to a
 * view tree that is already inflated.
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
import com.dorrirel.wfyswjl.ui.TestResultViewModel;

public abstract class ActivityTestResultBinding extends ViewDataBinding {
  /**
   * A custom widget from the app's widget package, typed here so callers can reach its own methods
   * without a cast.
   */
  @NonNull
  public final com.dorrirel.wfyswjl.widget.CircleProgress circleProgressBar1;

  @NonNull
  public final android.widget.FrameLayout flAd;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.TextView tvAgain;

  @NonNull
  public final android.widget.TextView tvExplain;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTopicCount;

  @NonNull
  public final android.widget.TextView tvWrongCount;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Assign through setTextResultViewModel. Writing this field directly skips the dirty flag, so
   * the back-button click command would not be rebound.
   */
  @Bindable
  public TestResultViewModel mTextResultViewModel;

  /**
   * The parameter order must match the order in which subclasses pass their cast slots. Reordering
   * it silently swaps views of the same type, such as the TextViews.
   */
  public ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorrirel.wfyswjl.widget.CircleProgress circleProgressBar1, android.widget.FrameLayout flAd,
      android.widget.ImageView ivBack, android.widget.LinearLayout llInfo,
      android.widget.TextView tvAgain, android.widget.TextView tvExplain,
      android.widget.TextView tvTime, android.widget.TextView tvTitle,
      android.widget.TextView tvTopicCount, android.widget.TextView tvWrongCount,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar1 = circleProgressBar1;
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.llInfo = llInfo;
    this.tvAgain = tvAgain;
    this.tvExplain = tvExplain;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopicCount = tvTopicCount;
    this.tvWrongCount = tvWrongCount;
    this.view2 = view2;
  }

  /**
   * Variable id BR.textResultViewModel is routed to this setter. Null is accepted.
   */
  public abstract void setTextResultViewModel(@Nullable TestResultViewModel TextResultViewModel);

  /**
   * Returns whatever was last set, or null before any call to setTextResultViewModel.
   */
  @Nullable
  public TestResultViewModel getTextResultViewModel() {
    return mTextResultViewModel;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, root, attachToRoot, component);
  }

  public static ActivityTestResultBinding bind(@NonNull View view) {
    // Uses the default component for an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_test_result.
    return (ActivityTestResultBinding)bind(component, view, R.layout.activity_test_result);
  }
}
