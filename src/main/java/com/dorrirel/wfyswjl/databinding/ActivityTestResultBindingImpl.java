/*
 * Binds the activity_test_result layout to a concrete binding, wiring the back image's clicks to
 * the view model's clickBack command. mapBindings fills twelve slots: the root in slot 0, ivBack
 * in slot 1 and ten views found by id. ivBack is not in sViewsWithIds, so it is matched through
 * its binding tag, which the constructor then clears. Flag 0x1 marks a changed view model and flag
 * 0x2 marks a full invalidate. executeBindings snapshots and clears both under synchronized(this)
 * and resubscribes the click when either is set.
 */
package com.dorrirel.wfyswjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.BR;
import com.dorrirel.wfyswjl.R;

import java.util.Objects;

import com.svkj.basemvvm.command.ClickCommandConsumer;
import com.jakewharton.rxbinding2.view.RxView;

public class ActivityTestResultBindingImpl extends ActivityTestResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because slot 0 is the root and slot 1 belongs to ivBack, which
        // carries a binding expression instead of an id entry.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.circle_progress_bar1, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.tv_wrong_count, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_topic_count, 8);
        sViewsWithIds.put(R.id.tv_explain, 9);
        sViewsWithIds.put(R.id.tv_again, 10);
        sViewsWithIds.put(R.id.fl_ad, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots are the root, ivBack and the ten ids (2 to 11). The size must stay one more
        // than the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrirel.wfyswjl.widget.CircleProgress) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tag by which mapBindings located ivBack.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. executeBindings still matches it through the
                // 0x3 mask.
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
        // Any other id returns false and the view model is left untouched.
        if (BR.textResultViewModel == variableId) {
            // Any non-null value of another type throws ClassCastException here.
            setTextResultViewModel((com.dorrirel.wfyswjl.ui.TestResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextResultViewModel(@Nullable com.dorrirel.wfyswjl.ui.TestResultViewModel TextResultViewModel) {
        // Stored before the flag is raised, so the next executeBindings reads the new model.
        this.mTextResultViewModel = TextResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the textResultViewModel property
        // changed.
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
            // Taking the flags and zeroing them under one lock means a setter that runs during the
            // pass raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrirel.wfyswjl.ui.TestResultViewModel textResultViewModel = mTextResultViewModel;
        com.svkj.basemvvm.command.ClickCommand clickBackOnCommand = null;

        // 0x3 covers both bits. For example, after setTextResultViewModel the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the command is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves clickBackOnCommand null, and that null is passed on to
                // ClickCommandConsumer.
                if (textResultViewModel != null) {
                    // read textResultViewModel.clickBack
                    clickBackOnCommand = textResultViewModel.clickBack;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // forward back-button clicks to the view model's clickBack command
            Objects.requireNonNull(this.ivBack, "view == null");
            RxView.clicks(this.ivBack).subscribe(new ClickCommandConsumer(clickBackOnCommand));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textResultViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
