/*
 * Keeps final references to a FrameLayout, two ImageViews and five RelativeLayouts that the
 * subclass finds in an inflated tree, so a fragment can reach them without id lookups; no variable
 * is bound and no inflate method is declared.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSeeVideo;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSign;

  /**
   * The five RelativeLayout parameters share one type, so their order alone decides which view
   * lands in which field. That order matches the alphabetical order of the fields.
   */
  public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgSign, ImageView imgThree, RelativeLayout rlEvaluate,
      RelativeLayout rlSearch, RelativeLayout rlSeeVideo, RelativeLayout rlShare,
      RelativeLayout rlSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgSign = imgSign;
    this.imgThree = imgThree;
    this.rlEvaluate = rlEvaluate;
    this.rlSearch = rlSearch;
    this.rlSeeVideo = rlSeeVideo;
    this.rlShare = rlShare;
    this.rlSign = rlSign;
  }
}
