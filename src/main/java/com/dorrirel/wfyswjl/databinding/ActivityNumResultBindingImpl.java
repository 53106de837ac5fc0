/*
 * Binds the number-result screen: a RecyclerView found by id and a back ImageView found by tag are
 * mapped into a 3-slot array. Setting the TestResultViewModel sets bit 0x1 and schedules a rebind.
 * executeBindings then reads the model's clickBack command and subscribes the back button's clicks
 * to it. Bit 0x2 is the full invalidation set at construction, so the first pass runs the same
 * subscription.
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

public class ActivityNumResultBindingImpl extends ActivityNumResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the back button, matched through its binding_1 tag.
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id entry; slots 0 and 1 are filled from tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ActivityNumResultBinding does not expose this view; only executeBindings uses it.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityNumResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNumResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.textResultViewModel == variableId) {
            setTextResultViewModel((com.dorrirel.wfyswjl.ui.TestResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextResultViewModel(@Nullable com.dorrirel.wfyswjl.ui.TestResultViewModel TextResultViewModel) {
        this.mTextResultViewModel = TextResultViewModel;
        synchronized(this) {
            // OR keeps the invalidation bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textResultViewModel);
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
            // The flags are read and reset together under the lock, so a setter call during
            // binding is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrirel.wfyswjl.ui.TestResultViewModel textResultViewModel = mTextResultViewModel;
        com.svkj.basemvvm.command.ClickCommand clickBackOnCommand = null;

        // Mask 0x3 covers both bits, so either a new view model or an invalidation re-subscribes.
        // For example, invalidateAll sets 0x2, and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, clickBackOnCommand stays null and the consumer wraps null.
                if (textResultViewModel != null) {
                    // read textResultViewModel.clickBack
                    clickBackOnCommand = textResultViewModel.clickBack;
                }
            // forward back-button clicks to the view model's clickBack command
            RxView.clicks(this.mboundView1).subscribe(new ClickCommandConsumer(clickBackOnCommand));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textResultViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
