/*
 * Base binding for activity_drive_exam with one public final field for each view that has an id,
 * set once in the constructor. Its inflate builds the layout without a parent. The layout has no
 * variables, so callers drive every view directly.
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

public abstract class ActivityDriveExamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final android.widget.TextView imgConfirm;

  @NonNull
  public final android.widget.TextView tvCorrect;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvList;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpList;

  /**
   * Parameters come in field order, not in the layout's slot order; the subclass maps its slots
   * onto them.
   */
  public ActivityDriveExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      android.widget.TextView imgConfirm,
      android.widget.TextView tvCorrect,
      android.widget.TextView tvError,
      android.widget.TextView tvList,
      android.widget.TextView tvTime,
      androidx.viewpager2.widget.ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgConfirm = imgConfirm;
    this.tvCorrect = tvCorrect;
    this.tvError = tvError;
    this.tvList = tvList;
    this.tvTime = tvTime;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityDriveExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, using the app-wide default binding component; the
    // caller places the root, e.g. through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDriveExamBinding>inflateInternal(inflater, R.layout.activity_drive_exam, null, false, DataBindingUtil.getDefaultComponent());
  }
}
