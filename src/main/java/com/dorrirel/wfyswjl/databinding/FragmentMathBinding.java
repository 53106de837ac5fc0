/*
 * Exposes the views of the math layout as final fields and carries the MathViewModel the layout
 * binds to. The subclass locates the views and passes them to the constructor. The model reaches
 * the binding through setMathViewModel, which the subclass implements to mark itself dirty and
 * schedule a rebind.
 */
package com.dorrirel.wfyswjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.dorrirel.wfyswjl.ui.MathViewModel;

/**
 * Binding for fragment_math: tabs 1..7 call mathViewModel.onClick(n) and show tabIndexData.
 */
public abstract class FragmentMathBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnStart;

  @NonNull
  public final android.widget.TextView tab1;

  @NonNull
  public final android.widget.TextView tab2;

  @NonNull
  public final android.widget.TextView tab3;

  @NonNull
  public final android.widget.TextView tab4;

  @NonNull
  public final android.widget.TextView tab5;

  @NonNull
  public final android.widget.TextView tab6;

  @NonNull
  public final android.widget.TextView tab7;

  @NonNull
  public final WheelPicker wheelPicker1;

  @NonNull
  public final WheelPicker wheelPicker2;

  /**
   * Written by setMathViewModel and read by the subclass during executeBindings and in click
   * callbacks. Assigning the field directly skips the dirty flag and the rebind.
   */
  @Bindable
  public MathViewModel mMathViewModel;

  /**
   * Views are passed in field order. The subclass passes 1 as _localFieldCount, one slot for the
   * observed tabIndexData LiveData.
   */
  public FragmentMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnStart, android.widget.TextView tab1, android.widget.TextView tab2,
      android.widget.TextView tab3, android.widget.TextView tab4, android.widget.TextView tab5,
      android.widget.TextView tab6, android.widget.TextView tab7, WheelPicker wheelPicker1,
      WheelPicker wheelPicker2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker2 = wheelPicker2;
  }

  /**
   * The subclass stores the model, sets flag 0x2 and requests a rebind. A null model leaves every
   * tab unselected, and clicks are then ignored.
   */
  public abstract void setMathViewModel(@Nullable MathViewModel MathViewModel);
}
