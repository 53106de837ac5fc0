/*
 * Declares the number-result binding: a typed reference to its RecyclerView plus a bindable field
 * holding the current TestResultViewModel. Subclasses implement the setter to store the model and
 * schedule a rebind.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.ui.TestResultViewModel;

/**
 * Binding for activity_num_result; its back button is bound to the view model's clickBack.
 */
public abstract class ActivityNumResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass reads this field during executeBindings; set it through setTextResultViewModel so
   * the change is flagged for the next rebind.
   */
  @Bindable
  public TestResultViewModel mTextResultViewModel;

  public ActivityNumResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setTextResultViewModel(@Nullable TestResultViewModel TextResultViewModel);
}
