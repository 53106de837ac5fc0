/*
 * Holds final references to the views of the listitem_drive_test layout, among them a nested
 * RecyclerView and several TextViews, and inflates that layout through a static factory. The
 * constructor only stores the views the subclass supplies, in alphabetical field order.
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

public abstract class ListitemDriveTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgQuestion;

  @NonNull
  public final android.widget.TextView imgSure;

  @NonNull
  public final android.widget.LinearLayout llAnalysis;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOption;

  @NonNull
  public final android.widget.TextView tvAnalysis;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final android.widget.TextView tvType;

  public ListitemDriveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgQuestion,
      android.widget.TextView imgSure,
      android.widget.LinearLayout llAnalysis,
      androidx.recyclerview.widget.RecyclerView rvOption,
      android.widget.TextView tvAnalysis,
      android.widget.TextView tvAnswer,
      android.widget.TextView tvQuestion,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.imgSure = imgSure;
    this.llAnalysis = llAnalysis;
    this.rvOption = rvOption;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  /**
   * Passes root and attachToRoot straight to inflation. With a parent and false, layout params
   * come from the parent but the view is left detached. The default DataBindingComponent is used.
   */
  @NonNull
  public static ListitemDriveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListitemDriveTestBinding>inflateInternal(inflater, R.layout.listitem_drive_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
