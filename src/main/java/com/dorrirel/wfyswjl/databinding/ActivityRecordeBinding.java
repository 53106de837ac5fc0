/*
 * Gives typed access to the recording screen's back and take-photo text views, each set once in
 * the constructor. It also offers an inflate factory that builds the binding from
 * activity_recorde.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

/** Binding for R.layout.activity_recorde: one reference per view with an id. */
public abstract class ActivityRecordeBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView tvTakePhoto;

  public ActivityRecordeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static ActivityRecordeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with a null parent and left unattached, so the caller must attach it.
    return (ActivityRecordeBinding)inflateInternal(inflater, R.layout.activity_recorde, null, false, DataBindingUtil.getDefaultComponent());
  }
}
