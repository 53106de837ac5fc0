/*
 * Binds the math screen to a MathNewViewModel: ten digit keys forward their clicks to the view
 * model's click commands, and a LiveData flag toggles the next button's selected state. A setter
 * or a LiveData change ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then
 * swaps the flags out under the lock and redoes only the work those bits call for.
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

public class ActivityMathBindingImpl extends ActivityMathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are the keypad digits 0 to 9, matched through their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 11 to 25, after the tagged keys, for 26 slots in all with
        // the root at slot 0.
        sViewsWithIds.put(R.id.csl_top, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.textView4, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.tv_left, 19);
        sViewsWithIds.put(R.id.tv_right, 20);
        sViewsWithIds.put(R.id.tv_pre, 21);
        sViewsWithIds.put(R.id.tv_next, 22);
        sViewsWithIds.put(R.id.linearLayout3, 23);
        sViewsWithIds.put(R.id.tv_clear, 24);
        sViewsWithIds.put(R.id.frame_container, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index d holds the key for digit d, so mboundViewKeys[d] and clickOnCommands[d] line up in
     * executeBindings.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView[] mboundViewKeys = new android.widget.TextView[10];

    public ActivityMathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the haveResult LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Digit d comes from slot d + 1: digit 0 from bindings[1], digit 9 from bindings[10].
        for (int digit = 0; digit < 10; digit++) {
            this.mboundViewKeys[digit] = (android.widget.TextView) bindings[digit + 1];
            this.mboundViewKeys[digit].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone still matches both masks in executeBindings (0x6 and 0x7), so
                // a full invalidation rebinds the key clicks and the next button.
                mDirtyFlags = 0x4L;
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
        // Only the mathNewViewModel id is accepted; any other id returns false, so callers know
        // the variable does not belong to this layout.
        if (BR.mathNewViewModel == variableId) {
            setMathNewViewModel((com.dorrirel.wfyswjl.ui.MathNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMathNewViewModel(@Nullable com.dorrirel.wfyswjl.ui.MathNewViewModel MathNewViewModel) {
        this.mMathNewViewModel = MathNewViewModel;
        // OR keeps bits that are already pending, such as a haveResult change not yet applied.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mathNewViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the haveResult LiveData. Setting 0x1 makes the next executeBindings refresh
        // only the next button, since 0x1 & 0x6 is 0. Returning true tells the base class the
        // change matters and a rebind is needed.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a bit set while bindings run is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrirel.wfyswjl.ui.MathNewViewModel mathNewViewModel = mMathNewViewModel;
        // The entries stay null when the view model is null, so each key then gets a consumer that
        // wraps null.
        com.svkj.basemvvm.command.ClickCommand[] clickOnCommands = new com.svkj.basemvvm.command.ClickCommand[10];
        Boolean mathNewViewModelHaveResultGetValue = null;

        // This branch runs for bit 0x2 or 0x4: the view model was replaced or everything was
        // invalidated. For example, after setMathNewViewModel the flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so the click commands are read again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mathNewViewModel != null) {
                    // read mathNewViewModel.click0 .. click9
                    clickOnCommands[0] = mathNewViewModel.getClick0();
                    clickOnCommands[1] = mathNewViewModel.getClick1();
                    clickOnCommands[2] = mathNewViewModel.getClick2();
                    clickOnCommands[3] = mathNewViewModel.getClick3();
                    clickOnCommands[4] = mathNewViewModel.getClick4();
                    clickOnCommands[5] = mathNewViewModel.getClick5();
                    clickOnCommands[6] = mathNewViewModel.getClick6();
                    clickOnCommands[7] = mathNewViewModel.getClick7();
                    clickOnCommands[8] = mathNewViewModel.getClick8();
                    clickOnCommands[9] = mathNewViewModel.getClick9();
                }
            // forward each key's clicks to its digit's command
            for (int digit = 0; digit < 10; digit++) {
                // Each pass through this branch subscribes every key again, using the command read
                // in this pass.
                RxView.clicks(this.mboundViewKeys[digit]).subscribe(new ClickCommandConsumer(clickOnCommands[digit]));
            }
        }
        // This branch runs for any bit: haveResult changed, the view model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> mathNewViewModelHaveResult = null;
                if (mathNewViewModel != null) {
                    // read mathNewViewModel.haveResult
                    mathNewViewModelHaveResult = mathNewViewModel.getHaveResult();
                }
                // Registering on each pass keeps the observed LiveData matched to the current view
                // model, so its later changes reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, mathNewViewModelHaveResult);
                if (mathNewViewModelHaveResult != null) {
                    mathNewViewModelHaveResultGetValue = mathNewViewModelHaveResult.getValue();
                }
            // Boolean.TRUE.equals treats a null view model, a null LiveData or a null value as not
            // selected.
            this.tvNext.setSelected(Boolean.TRUE.equals(mathNewViewModelHaveResultGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mathNewViewModel.haveResult
        flag 1 (0x2L): mathNewViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
