/*
 * Connects the fragment_math views to a MathViewModel: seven click listeners forward tab clicks to
 * the model, and the model's tabIndexData LiveData decides which tab shows as selected. Setting
 * the model or a change in the observed LiveData sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits once under the lock, re-registers the LiveData, updates the
 * selection and, when flag 0x4 is set, attaches the listeners. The listeners read the current
 * model at click time, so replacing the model needs no new listeners.
 */
package com.dorrirel.wfyswjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.BR;
import com.dorrirel.wfyswjl.R;

public class FragmentMathBindingImpl extends FragmentMathBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab1, 1);
        sViewsWithIds.put(R.id.tab2, 2);
        sViewsWithIds.put(R.id.tab3, 3);
        sViewsWithIds.put(R.id.tab4, 4);
        sViewsWithIds.put(R.id.tab5, 5);
        sViewsWithIds.put(R.id.tab6, 6);
        sViewsWithIds.put(R.id.tab7, 7);
        sViewsWithIds.put(R.id.wheel_picker1, 8);
        sViewsWithIds.put(R.id.wheel_picker2, 9);
        sViewsWithIds.put(R.id.btn_start, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks: callback n is tab n
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[8];

    public FragmentMathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateLiveDataRegistration(0, ...) for tabIndexData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[8]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries its tab number as source id and later hands it unchanged to
        // _internalCallbackOnClick; for example, tab 3's listener leads to onClick(3). Slot 0 of
        // the array is never filled, so tab numbers index it directly.
        for (int i = 1; i <= 7; i++) {
            mCallbacks[i] = new androidx.databinding.generated.callback.OnClickListener(this, i);
        }
        // Sets flag 0x4, which both branches of executeBindings test, so the first rebind reads
        // the model and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full rebind, because the selection branch tests the mask 0x7,
                // which includes it.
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
        // Any other id returns false, reporting that the variable does not belong to this layout.
        if (BR.mathViewModel == variableId) {
            setMathViewModel((com.dorrirel.wfyswjl.ui.MathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMathViewModel(@Nullable com.dorrirel.wfyswjl.ui.MathViewModel MathViewModel) {
        this.mMathViewModel = MathViewModel;
        synchronized(this) {
            // Flag 0x2 falls inside mask 0x7, so the selection is recomputed. It is outside 0x4,
            // so listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mathViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tabIndexData registration. A change there sets 0x1, and returning true
        // reports the change as relevant so that a rebind follows.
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
            // Copying and clearing under the lock means changes that arrive during the rebind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrirel.wfyswjl.ui.MathViewModel mathViewModel = mMathViewModel;
        Integer mathViewModelTabIndexDataGetValue = null;
        android.widget.TextView[] tabs = {tab1, tab2, tab3, tab4, tab5, tab6, tab7};

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> mathViewModelTabIndexData = null;
                if (mathViewModel != null) {
                    // read mathViewModel.tabIndexData
                    mathViewModelTabIndexData = mathViewModel.getTabIndexData();
                }
                // Called even when the LiveData is null, so an earlier registration is dropped
                // when the model or its LiveData goes away. LiveData is only observed once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, mathViewModelTabIndexData);
                if (mathViewModelTabIndexData != null) {
                    mathViewModelTabIndexDataGetValue = mathViewModelTabIndexData.getValue();
                }
            for (int i = 0; i < tabs.length; i++) {
                // A value of 1..7 selects exactly one tab; for example, value 3 selects tab3 at
                // index 2. Null, or any value outside 1..7, deselects all seven.
                tabs[i].setSelected(mathViewModelTabIndexDataGetValue != null && mathViewModelTabIndexDataGetValue == i + 1);
            }
        }
        // Listeners are reattached only under flag 0x4, set by the constructor and invalidateAll,
        // not on ordinary model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 0; i < tabs.length; i++) {
                tabs[i].setOnClickListener(mCallbacks[i + 1]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mathViewModel.tabIndexData
        flag 1 (0x2L): mathViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mathViewModel.onClick(sourceId)
        com.dorrirel.wfyswjl.ui.MathViewModel mathViewModel = mMathViewModel;
        // A click that arrives before a model is set, or after it is cleared, does nothing.
        if (mathViewModel != null) {
            mathViewModel.onClick(sourceId);
        }
    }
}
