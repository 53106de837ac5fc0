package com.dorrirel.wfyswjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_quest: a question with the given answer, and its correct or wrong mark.
 */
public abstract class ItemQuestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFlag;

  @NonNull
  public final android.widget.TextView tvQ;

  public ItemQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFlag, android.widget.TextView tvQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvQ = tvQ;
  }
}
