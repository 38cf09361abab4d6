/*
 * Fills eight text views of the fragment_create_mobile_key layout with strings read from a
 * CreateMobileKeyViewModel. mapBindings stores views in a 19-slot array: 0 is the root
 * ConstraintLayout, 1 to 8 are the text views with bound text, and 9 to 18 are views with only an
 * id. No fields are observed, so only setViewModel and invalidateAll mark work as dirty.
 * executeBindings then reads all eight strings in one pass and writes them through
 * TextViewBindingAdapter.setText.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentCreateMobileKeyBindingImpl extends FragmentCreateMobileKeyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Views with an id but no binding expression get slots 9 to 18, after the eight bound
        // views and the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cl_your_room, 9);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.tv_your_room_number, 10);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.v_guide_mobile_keys_line, 11);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cl_guide_mobile_keys, 12);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.iv_receipt_arrow, 13);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.v_create_key_auto_line, 14);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.s_create_key_auto, 15);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.v_physical_key_card, 16);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cv_get_mobile_key, 17);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.separator, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateMobileKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateMobileKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        // The casts must follow the parameter order of the abstract constructor, not slot order:
        // slot 8 is btnGetMobileKey, slot 1 is tvYourRoom.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            );
        this.btnGetMobileKey.setTag(null);
        // The root has no public field, so it is kept here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBannerText.setTag(null);
        this.tvCreateKeyAuto.setTag(null);
        this.tvGuideMobileKey.setTag(null);
        this.tvNoThanks.setTag(null);
        this.tvPhysicalKeyCard.setTag(null);
        this.tvVisitReception.setTag(null);
        this.tvYourRoom.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the text views are written once even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, which passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 is the view model's variable id. Other ids return false to show this layout does not
        // use them.
        if (43 == variableId) {
            setViewModel((com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit, notifies observers of this binding and schedules a rebind
            // instead of updating the views now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while binding runs
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPaymentCreateKeyGuideTitle = null;
        java.lang.String vmPaymentCreateKeyCreate = null;
        java.lang.String vmPaymentCreateKeyRoomFailed = null;
        java.lang.String vmPaymentCreateKeyPhysicalKeyDescription = null;
        java.lang.String vmPaymentCreateKeyYourRoom = null;
        java.lang.String vmPaymentCreateKeyCreateKeyAutomatically = null;
        java.lang.String vmPaymentCreateKeySkip = null;
        com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel viewModel = mViewModel;
        java.lang.String vmPaymentCreateKeyPhysicalKeyTitle = null;

        // 0x3 covers both bits, so any pending work rereads all eight strings. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null, and all eight text views receive
                // null text.
                if (viewModel != null) {
                    // read vmPaymentCreateKeyGuideTitle
                    vmPaymentCreateKeyGuideTitle = viewModel.getCreateKeyGuideTitle();
                    // read vmPaymentCreateKeyCreate
                    vmPaymentCreateKeyCreate = viewModel.getCreateKeyCreate();
                    // read vmPaymentCreateKeyRoomFailed
                    vmPaymentCreateKeyRoomFailed = viewModel.getCreateKeyRoomFailed();
                    // read vmPaymentCreateKeyPhysicalKeyDescription
                    vmPaymentCreateKeyPhysicalKeyDescription = viewModel.getCreateKeyPhysicalKeyDescription();
                    // read vmPaymentCreateKeyYourRoom
                    vmPaymentCreateKeyYourRoom = viewModel.getCreateKeyYourRoom();
                    // read vmPaymentCreateKeyCreateKeyAutomatically
                    vmPaymentCreateKeyCreateKeyAutomatically = viewModel.getCreateKeyCreateKeyAutomatically();
                    // read vmPaymentCreateKeySkip
                    vmPaymentCreateKeySkip = viewModel.getCreateKeySkip();
                    // read vmPaymentCreateKeyPhysicalKeyTitle
                    vmPaymentCreateKeyPhysicalKeyTitle = viewModel.getCreateKeyPhysicalKeyTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter feeds one view: getCreateKeyCreate goes to btnGetMobileKey,
            // getCreateKeyRoomFailed to tvBannerText, getCreateKeyPhysicalKeyDescription to
            // tvVisitReception, and the rest follow their names. TextViewBindingAdapter.setText
            // leaves a view untouched when its text already matches.
            TextViewBindingAdapter.setText(this.btnGetMobileKey, vmPaymentCreateKeyCreate);
            TextViewBindingAdapter.setText(this.tvBannerText, vmPaymentCreateKeyRoomFailed);
            TextViewBindingAdapter.setText(this.tvCreateKeyAuto, vmPaymentCreateKeyCreateKeyAutomatically);
            TextViewBindingAdapter.setText(this.tvGuideMobileKey, vmPaymentCreateKeyGuideTitle);
            TextViewBindingAdapter.setText(this.tvNoThanks, vmPaymentCreateKeySkip);
            TextViewBindingAdapter.setText(this.tvPhysicalKeyCard, vmPaymentCreateKeyPhysicalKeyTitle);
            TextViewBindingAdapter.setText(this.tvVisitReception, vmPaymentCreateKeyPhysicalKeyDescription);
            TextViewBindingAdapter.setText(this.tvYourRoom, vmPaymentCreateKeyYourRoom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
