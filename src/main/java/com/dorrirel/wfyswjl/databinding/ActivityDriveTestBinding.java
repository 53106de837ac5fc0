/*
 * Base binding for activity_drive_test with public final references to the back text, five other
 * TextViews and a ViewPager2, assigned once in the constructor. The layout has no variables, and
 * inflate builds it without a parent through the default binding component.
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

public abstract class ActivityDriveTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvCorrect;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvList;

  @NonNull
  public final android.widget.TextView tvPractice;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpList;

  /**
   * Parameters follow field order, and the subclass maps slot 4 to tvAnswer and slot 5 to vpList
   * to fit it.
   */
  public ActivityDriveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      android.widget.TextView tvAnswer,
      android.widget.TextView tvCorrect,
      android.widget.TextView tvError,
      android.widget.TextView tvList,
      android.widget.TextView tvPractice,
      android.widget.TextView tvType,
      androidx.viewpager2.widget.ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvAnswer = tvAnswer;
    this.tvCorrect = tvCorrect;
    this.tvError = tvError;
    this.tvList = tvList;
    this.tvPractice = tvPractice;
    this.tvType = tvType;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityDriveTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is null and attach is false, so the returned binding's root has no parent until the
    // caller places it.
    return ViewDataBinding.<ActivityDriveTestBinding>inflateInternal(inflater, R.layout.activity_drive_test, null, false, DataBindingUtil.getDefaultComponent());
  }
}
