/*
 * Declares final typed references to seven views of the search-result layout. A subclass's
 * constructor fills them once from the views it maps, and a static inflate builds the layout with
 * the default binding component.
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

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final android.widget.TextView imgContinue;

  /**
   * The one ImageView among the img-named fields; imgContinue and imgTakePhoto are TextViews.
   */
  @NonNull
  public final android.widget.ImageView imgQuestion;

  @NonNull
  public final android.widget.TextView imgTakePhoto;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOption;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Parameters arrive in alphabetical field order, which the subclass must follow when it passes
   * its mapped views.
   */
  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      android.widget.TextView imgContinue,
      android.widget.ImageView imgQuestion,
      android.widget.TextView imgTakePhoto,
      androidx.recyclerview.widget.RecyclerView rvOption,
      android.widget.TextView tvQuestion,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgContinue = imgContinue;
    this.imgQuestion = imgQuestion;
    this.imgTakePhoto = imgTakePhoto;
    this.rvOption = rvOption;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches getRoot() itself and the root gets
    // no layout parameters from a parent.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, DataBindingUtil.getDefaultComponent());
  }
}
