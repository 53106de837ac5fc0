/*
 * Base binding for activity_drive_exam_result with public final references to the back text, a
 * ConstraintLayout section, three RelativeLayout rows (continue, error, restart) and four result
 * text views, all fixed in the constructor. The layout has no variables, and inflate builds it
 * without a parent.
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

public abstract class ActivityDriveExamResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  /**
   * clRoot is a ConstraintLayout inside the layout, not the binding root, which the subclass keeps
   * as a LinearLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.RelativeLayout rlContinue;

  @NonNull
  public final android.widget.RelativeLayout rlError;

  @NonNull
  public final android.widget.RelativeLayout rlRestart;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvResultDesc;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Arguments arrive in field order, and the subclass reorders its slots to fit, e.g. slot 2
   * becomes back.
   */
  public ActivityDriveExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.RelativeLayout rlContinue,
      android.widget.RelativeLayout rlError,
      android.widget.RelativeLayout rlRestart,
      android.widget.TextView tvGrade,
      android.widget.TextView tvResult,
      android.widget.TextView tvResultDesc,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clRoot = clRoot;
    this.rlContinue = rlContinue;
    this.rlError = rlError;
    this.rlRestart = rlRestart;
    this.tvGrade = tvGrade;
    this.tvResult = tvResult;
    this.tvResultDesc = tvResultDesc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityDriveExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the default component; the caller decides
    // where the root goes.
    return ViewDataBinding.<ActivityDriveExamResultBinding>inflateInternal(inflater, R.layout.activity_drive_exam_result, null, false, DataBindingUtil.getDefaultComponent());
  }
}
