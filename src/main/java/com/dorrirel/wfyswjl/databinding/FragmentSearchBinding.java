/*
 * Keeps final references to a search layout's EditText, two TextViews and a FrameLayout, set once
 * by the subclass constructor; no variable is bound.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editSearch;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.TextView imgCamera;

  @NonNull
  public final android.widget.TextView imgConfirm;

  /**
   * Arguments follow field order, which differs from the slot order in the subclass's id table.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editSearch,
      android.widget.FrameLayout frameLayout,
      android.widget.TextView imgCamera,
      android.widget.TextView imgConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.frameLayout = frameLayout;
    this.imgCamera = imgCamera;
    this.imgConfirm = imgConfirm;
  }
}
