/*
 * Exposes the single name text view of a special practice list row and inflates
 * listitem_special_practice into a binding of this type.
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

public abstract class ListitemSpecialPracticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  public ListitemSpecialPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ListitemSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.<ListitemSpecialPracticeBinding>inflateInternal(inflater, R.layout.listitem_special_practice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
