/*
 * Base binding for activity_about_us that holds the ivBack view and the view model variable, whose
 * setter ActivityAboutUsBindingImpl implements.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.ui.viewmodel.AboutUsViewModel;

/**
 * Binding for activity_about_us; its back button is bound to the view model's clickBack.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Change it only through setAboutUsViewModel, which also marks the binding dirty and schedules a
   * rebind.
   */
  @Bindable
  public AboutUsViewModel mAboutUsViewModel;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel AboutUsViewModel);
}
