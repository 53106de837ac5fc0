/*
 * Keeps the second tip dialog style's title, content, cancel and confirm TextViews as final fields
 * filled by a subclass constructor. A static inflate builds that layout with no parent and the
 * default binding component.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

/** Binding for R.layout.dialog_tip_style_two: one reference per view with an id. */
public abstract class DialogTipStyleTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive in alphabetical order: cancel, confirm, content, title.
   */
  public DialogTipStyleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTipStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Explicit cast of the inflateInternal result; the root comes back unattached.
    return (DialogTipStyleTwoBinding)inflateInternal(inflater, R.layout.dialog_tip_style_two, null, false, DataBindingUtil.getDefaultComponent());
  }
}
