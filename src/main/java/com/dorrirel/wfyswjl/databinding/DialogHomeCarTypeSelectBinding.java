/*
 * Exposes four LinearLayouts of the car-type selection dialog as final fields, set once by a
 * subclass constructor. A static inflate builds the layout into a caller-chosen parent with the
 * default binding component.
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

public abstract class DialogHomeCarTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBus;

  @NonNull
  public final android.widget.LinearLayout llCar;

  @NonNull
  public final android.widget.LinearLayout llGoods;

  @NonNull
  public final android.widget.LinearLayout llMoto;

  /**
   * Parameters are alphabetical (bus, car, goods, moto), not the slot order the subclass maps them
   * in, so the subclass reorders its slots to match.
   */
  public DialogHomeCarTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBus,
      android.widget.LinearLayout llCar,
      android.widget.LinearLayout llGoods,
      android.widget.LinearLayout llMoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBus = llBus;
    this.llCar = llCar;
    this.llGoods = llGoods;
    this.llMoto = llMoto;
  }

  @NonNull
  public static DialogHomeCarTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters; true also adds the
    // tree to it.
    return ViewDataBinding.<DialogHomeCarTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_home_car_type_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
