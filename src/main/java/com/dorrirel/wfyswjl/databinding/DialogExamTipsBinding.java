/*
 * Holds the exam-tips dialog's cancel and confirm TextViews as final fields set by a subclass. A
 * static inflate builds that layout under a caller-chosen parent with the default binding
 * component.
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

public abstract class DialogExamTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The subclass passes the two views already cast from its mapped array.
   */
  public DialogExamTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogExamTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; attachToRoot true
    // also adds the tree to root.
    return ViewDataBinding.<DialogExamTipsBinding>inflateInternal(inflater, R.layout.dialog_exam_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
