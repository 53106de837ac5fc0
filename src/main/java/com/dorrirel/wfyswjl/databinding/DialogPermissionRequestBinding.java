package com.dorrirel.wfyswjl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_permission_request, which has no views with ids. */
public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
  public DialogPermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
