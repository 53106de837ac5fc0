/*
 * Concrete binding for activity_main that gathers the layout's views into an array and passes them
 * up to the parent's final fields. It tracks a single dirty flag so the data binding framework
 * knows whether a rebind is pending. Because the layout has no variables or observed fields, the
 * variable, field-change and execute methods do nothing but return fixed values or reset the flag.
 * Construction always goes through the public constructor, which maps the views before the private
 * constructor casts them.
 */
package com.dorrirel.wfyswjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 belongs to the root, so
        // thirteen ids occupy slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.ll_one, 3);
        sViewsWithIds.put(R.id.ll_home, 4);
        sViewsWithIds.put(R.id.img_home, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.ll_sign, 8);
        sViewsWithIds.put(R.id.img_book, 9);
        sViewsWithIds.put(R.id.tv_book, 10);
        sViewsWithIds.put(R.id.ll_mine, 11);
        sViewsWithIds.put(R.id.img_mine, 12);
        sViewsWithIds.put(R.id.tv_mine, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the root plus the thirteen ids listed above. A view missing from
        // the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example, imgBook is read
        // from slot 9 and imgMine from slot 12, matching where img_book and img_mine were placed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // The root sits in slot 0 and is cast to RelativeLayout. A different root type in the
        // layout would make this cast fail.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the mapping tag and then tagging the root with this binding lets the binding be
        // recovered from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks the binding as needing a rebind. requestRebind, called after
                // the lock is released, schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is reported as accepted and nothing is
            // kept.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no binding expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
