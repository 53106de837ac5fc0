/*
 * Binds the VIP layout's 25 id-bearing views and ConstraintLayout root to typed references, and
 * accepts one variable, a VipViewModel. Construction maps the view tree once through the static id
 * table and then forces a full rebind. Setting the model through setVipViewModel or setVariable
 * stores it, raises its own dirty bit, notifies property callbacks and requests a rebind. Both
 * paths meet in the shared dirty flags, which executeBindings clears without reading the model, so
 * the model is carried but drives no view.
 */
package com.dorrirel.wfyswjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrirel.wfyswjl.BR;
import com.dorrirel.wfyswjl.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 25; slot 0 is the ConstraintLayout root, giving the 26-slot array
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_vip_title, 1);
        sViewsWithIds.put(R.id.view_close, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.cl_benefits, 4);
        sViewsWithIds.put(R.id.iv_member_benefits1, 5);
        sViewsWithIds.put(R.id.tv_member_benefits1, 6);
        sViewsWithIds.put(R.id.iv_member_benefits2, 7);
        sViewsWithIds.put(R.id.tv_member_benefits2, 8);
        sViewsWithIds.put(R.id.iv_member_benefits3, 9);
        sViewsWithIds.put(R.id.tv_member_benefits3, 10);
        sViewsWithIds.put(R.id.iv_member_benefits4, 11);
        sViewsWithIds.put(R.id.tv_member_benefits4, 12);
        sViewsWithIds.put(R.id.rv_package, 13);
        sViewsWithIds.put(R.id.ll_desc, 14);
        sViewsWithIds.put(R.id.ll_desc_discount, 15);
        sViewsWithIds.put(R.id.ll_pay_way, 16);
        sViewsWithIds.put(R.id.ll_wechat_pay, 17);
        sViewsWithIds.put(R.id.img_wechat_icon, 18);
        sViewsWithIds.put(R.id.img_wechat_pay, 19);
        sViewsWithIds.put(R.id.ll_alipay, 20);
        sViewsWithIds.put(R.id.img_alipay, 21);
        sViewsWithIds.put(R.id.tv_pay, 22);
        sViewsWithIds.put(R.id.img_check, 23);
        sViewsWithIds.put(R.id.tv_vip_service_tips, 24);
        sViewsWithIds.put(R.id.tv_vip_service, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One walk of the view tree fills all 26 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order: the
        // first is slot 4 (cl_benefits), the second slot 1 (cl_vip_title), and slot 22, mapped
        // from tv_pay, is passed as an ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 from setVipViewModel is replaced by
                // 0x2; either bit alone keeps hasPendingBindings true.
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

    /**
     * Only BR.vipViewModel is handled, and any other id returns false so the caller can tell this
     * layout lacks that variable. A value of another type throws ClassCastException at the cast,
     * while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vipViewModel == variableId) {
            setVipViewModel((com.dorrirel.wfyswjl.ui.viewmodel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipViewModel(@Nullable com.dorrirel.wfyswjl.ui.viewmodel.VipViewModel VipViewModel) {
        this.mVipViewModel = VipViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 survives: right after construction the flag becomes
            // 0x2 | 0x1 = 0x3 until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that vipViewModel changed.
        notifyPropertyChanged(BR.vipViewModel);
        // Schedules executeBindings through the parent's rebind request.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable can trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // One assignment clears both bits, so 0x3 becomes 0.
        synchronized(this) {
            // The view model is held for the activity; no expression of the layout reads it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
