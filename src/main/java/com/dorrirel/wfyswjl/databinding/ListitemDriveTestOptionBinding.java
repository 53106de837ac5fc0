/*
 * Exposes the option head and option text views of one answer row as final fields, set once by the
 * constructor, and inflates listitem_drive_test_option into a binding of this type.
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

public abstract class ListitemDriveTestOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOption;

  @NonNull
  public final android.widget.TextView tvOptionHead;

  public ListitemDriveTestOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOption,
      android.widget.TextView tvOptionHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
    this.tvOptionHead = tvOptionHead;
  }

  @NonNull
  public static ListitemDriveTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the returned binding's root is
    // left unattached.
    return ViewDataBinding.<ListitemDriveTestOptionBinding>inflateInternal(inflater, R.layout.listitem_drive_test_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
