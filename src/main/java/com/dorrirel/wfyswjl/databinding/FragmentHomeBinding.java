/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of looking them up by id. The subclass constructor receives each view already found in
 * the inflated tree and stores it in a final field. The static inflate method builds a binding
 * from the layout without a parent. No bound variable is declared, so the fields are the whole
 * surface.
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

/**
 * Abstract base that fixes which views are exposed; FragmentHomeBindingImpl supplies the view
 * lookup and the rebind logic.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPractice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTest;

  @NonNull
  public final android.widget.EditText edit;

  @NonNull
  public final android.widget.ImageView imgCarType;

  @NonNull
  public final android.widget.TextView imgMagnifier;

  @NonNull
  public final android.widget.TextView imgSearch;

  @NonNull
  public final android.widget.ImageView imgType;

  @NonNull
  public final android.widget.LinearLayout llCarType;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvCarType;

  @NonNull
  public final android.widget.TextView tvProgresss;

  @NonNull
  public final android.widget.TextView tvProgresssPrecent;

  /**
   * Arguments come in the same alphabetical order as the fields, not layout order, so positions
   * must match exactly when a view is added or removed. _localFieldCount tells the base class how
   * many observable slots to track; the subclass passes 0.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clPractice,
      androidx.constraintlayout.widget.ConstraintLayout clReview,
      androidx.constraintlayout.widget.ConstraintLayout clTest,
      android.widget.EditText edit,
      android.widget.ImageView imgCarType,
      android.widget.TextView imgMagnifier,
      android.widget.TextView imgSearch,
      android.widget.ImageView imgType,
      android.widget.LinearLayout llCarType,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvCarType,
      android.widget.TextView tvProgresss,
      android.widget.TextView tvProgresssPrecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPractice = clPractice;
    this.clReview = clReview;
    this.clTest = clTest;
    this.edit = edit;
    this.imgCarType = imgCarType;
    this.imgMagnifier = imgMagnifier;
    this.imgSearch = imgSearch;
    this.imgType = imgType;
    this.llCarType = llCarType;
    this.progressBar = progressBar;
    this.tvCarType = tvCarType;
    this.tvProgresss = tvProgresss;
    this.tvProgresssPrecent = tvProgresssPrecent;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means no container layout params are applied and the
    // root view is left detached, so the caller must add getRoot() to a hierarchy itself. The
    // default DataBindingComponent is used.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}
