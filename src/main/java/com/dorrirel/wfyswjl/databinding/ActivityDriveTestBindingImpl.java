/*
 * Binding implementation for activity_drive_test, which has no variables: mapBindings fills nine
 * slots, eight go to the base class in its field order, and slot 0 stays here as the LinearLayout
 * root. The dirty flag only tracks that invalidateAll ran; executeBindings clears it without
 * touching any view.
 */
package com.dorrirel.wfyswjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

public class ActivityDriveTestBindingImpl extends ActivityDriveTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the layout, from back at 1 and tv_type at 2 up to tv_list at 8; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_practice, 3);
        sViewsWithIds.put(R.id.tv_answer, 4);
        sViewsWithIds.put(R.id.vp_list, 5);
        sViewsWithIds.put(R.id.tv_correct, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.tv_list, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriveTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDriveTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered into field order, e.g. bindings[3] becomes tvPractice and bindings[2] becomes
        // tvType.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it schedules a bind that does nothing but clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * True for every id, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view work here; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
