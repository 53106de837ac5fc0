/*
 * Base binding for activity_log_off that holds llHead and tvConfirm, with an inflate that builds
 * the layout without a parent through the default component.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

/** Binding for R.layout.activity_log_off: one reference per view with an id. */
public abstract class ActivityLogOffBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers see only View methods on it.
   */
  @NonNull
  public final View llHead;

  @NonNull
  public final TextView tvConfirm;

  public ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llHead, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // The result of inflateInternal is cast to this type; root is null and attach is false.
    return (ActivityLogOffBinding)inflateInternal(inflater, R.layout.activity_log_off, null, false, DataBindingUtil.getDefaultComponent());
  }
}
