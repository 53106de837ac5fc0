/*
 * Gives typed access to the record-result screen's back text, result list and take-photo text,
 * each set once in the constructor. It also offers an inflate factory that builds the binding from
 * activity_record_after.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.wfyswjl.R;

/** Binding for R.layout.activity_record_after: one reference per view with an id. */
public abstract class ActivityRecordAfterBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Each view must be passed already cast to these types, because the fields are final and are
   * assigned only here.
   */
  public ActivityRecordAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RecyclerView rvResult, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvResult = rvResult;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static ActivityRecordAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to the
    // window itself.
    return (ActivityRecordAfterBinding)inflateInternal(inflater, R.layout.activity_record_after, null, false, DataBindingUtil.getDefaultComponent());
  }
}
