/*
 * Binding implementation that wires the about-us back button to the view model's clickBack.
 * Setting the view model raises dirty flag 0x1 and invalidateAll raises 0x2; either one makes the
 * next executeBindings read clickBack and subscribe a ClickCommandConsumer to RxView.clicks on
 * ivBack. Flags are read and cleared under the instance lock, so a change that arrives mid-bind
 * schedules another pass.
 */
package com.dorrirel.wfyswjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.BR;
import com.dorrirel.wfyswjl.R;
import com.jakewharton.rxbinding2.view.RxView;

import com.svkj.basemvvm.command.ClickCommandConsumer;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is iv_back; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.iv_back, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills two slots: the root and ivBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the null flag is set, yet the 0x3 mask in executeBindings still sees it, so
                // the first bind runs even with no view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.aboutUsViewModel == variableId) {
            setAboutUsViewModel((com.dorrirel.wfyswjl.ui.viewmodel.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUsViewModel(@Nullable com.dorrirel.wfyswjl.ui.viewmodel.AboutUsViewModel AboutUsViewModel) {
        this.mAboutUsViewModel = AboutUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.aboutUsViewModel);
        // The rebind is scheduled, not run here, so several setter calls before it end in one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrirel.wfyswjl.ui.viewmodel.AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;
        com.svkj.basemvvm.command.ClickCommand clickBackOnCommand = null;

        // With a null view model clickBackOnCommand stays null, and the consumer is still
        // subscribed with that null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (aboutUsViewModel != null) {
                    // read aboutUsViewModel.clickBack
                    clickBackOnCommand = aboutUsViewModel.clickBack;
                }
            // forward back-button clicks to the view model's clickBack command
            RxView.clicks(this.ivBack).subscribe(new ClickCommandConsumer(clickBackOnCommand));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutUsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
