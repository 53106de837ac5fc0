/*
 * Holds the five views of one photo search result row as final fields: a question image, the
 * option list, and the number, question and type texts. The inflate method builds the row from
 * listitem_photo_search_result with the default binding component.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.wfyswjl.R;

/** Binding for R.layout.listitem_photo_search_result: one reference per view with an id. */
public abstract class ListitemPhotoSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType;

  public ListitemPhotoSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestion, RecyclerView rvOption, TextView tvNumber, TextView tvQuestion,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.rvOption = rvOption;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  @NonNull
  public static ListitemPhotoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast fixes the returned type; root and attachToRoot behave as in LayoutInflater.inflate,
    // so with false the row is not added to root.
    return (ListitemPhotoSearchResultBinding)inflateInternal(inflater, R.layout.listitem_photo_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
