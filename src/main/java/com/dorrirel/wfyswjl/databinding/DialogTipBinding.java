/*
 * Holds the tip dialog's three TextViews as final fields, set by a subclass constructor. A static
 * inflate builds the layout without a parent, using the default binding component.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

/**
 * Binding for dialog_tip: the message and its cancel and confirm buttons.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Parameters come in alphabetical order (cancel, confirm, content), which the subclass matches
   * when it reorders its slots.
   */
  public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel, android.widget.TextView tvConfirm,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached for the caller to
    // place.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, DataBindingUtil.getDefaultComponent());
  }
}
