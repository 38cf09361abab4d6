/*
 * Binds the add-on screen's layout to an AddonViewModel. The constructor maps the inflated view
 * tree into a 63-slot array, passes each slot to the FragmentAddonBinding base, and registers
 * seven included layouts as children. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, copies the view model's strings into
 * buttons, text views and the included layouts, and then runs each child's pending bindings. The
 * minus and plus controls share this object as their click listener, and _internalCallbackOnClick
 * routes their source ids to decrease or increase on the current view model.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;

/**
 * Implements the click Listener so the two OnClickListener instances built in the constructor can
 * call back into _internalCallbackOnClick with their numeric source id.
 */
public class FragmentAddonBindingImpl extends FragmentAddonBinding implements com.jalnonia.breeze.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call gives mapBindings the parent slot, the names of the included
        // layouts, the slots where their bindings land, and the layout resources; for example, the
        // two layouts included under slot 0 land in slots 19 and 20. The size 63 must match the
        // count passed to mapBindings and cover every index the constructor reads, 0 to 62.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0, new String[] {"progressbar_with_text_white_background", "error_background_white_sad_face"},
            new int[] {19, 20},
            new int[] {R.layout.progressbar_with_text_white_background, R.layout.error_background_white_sad_face});
        sIncludes.setIncludes(1, new String[] {"til_layout", "image_with_text_layout"},
            new int[] {17, 18},
            new int[] {R.layout.til_layout, R.layout.image_with_text_layout});
        sIncludes.setIncludes(3, new String[] {"til_layout"},
            new int[] {14},
            new int[] {R.layout.til_layout});
        sIncludes.setIncludes(4, new String[] {"til_disabled_layout", "til_layout"},
            new int[] {15, 16},
            new int[] {R.layout.til_disabled_layout, R.layout.til_layout});
        // Views located by resource id, each given a fixed slot from 11 to 62. Slots 0 to 10 are
        // not listed here; mapBindings fills them from the views' own tags, which the constructor
        // then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge_layout, 11);
        sViewsWithIds.put(R.id.errorBannerLayout, 12);
        sViewsWithIds.put(R.id.errorBannerLayoutSticky, 13);
        sViewsWithIds.put(R.id.coordinator, 21);
        sViewsWithIds.put(R.id.app_bar, 22);
        sViewsWithIds.put(R.id.collapsing_toolbar, 23);
        sViewsWithIds.put(R.id.iv_header_image, 24);
        sViewsWithIds.put(R.id.tb_toolbar, 25);
        sViewsWithIds.put(R.id.back_button_background, 26);
        sViewsWithIds.put(R.id.iv_back_white, 27);
        sViewsWithIds.put(R.id.iv_back_black, 28);
        sViewsWithIds.put(R.id.tv_title, 29);
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(R.id.sv_scrollview, 31);
        sViewsWithIds.put(R.id.tv_addon_title, 32);
        sViewsWithIds.put(R.id.tv_addon_description, 33);
        sViewsWithIds.put(R.id.tv_hotel, 34);
        sViewsWithIds.put(R.id.ll_confirmed, 35);
        sViewsWithIds.put(R.id.tv_status, 36);
        sViewsWithIds.put(R.id.tv_delivery_time, 37);
        sViewsWithIds.put(R.id.tv_date, 38);
        sViewsWithIds.put(R.id.tv_quantity2, 39);
        sViewsWithIds.put(R.id.tv_total_cost_value, 40);
        sViewsWithIds.put(R.id.spinner_time, 41);
        sViewsWithIds.put(R.id.cl_quantity, 42);
        sViewsWithIds.put(R.id.iv_decrease, 43);
        sViewsWithIds.put(R.id.tv_quantity, 44);
        sViewsWithIds.put(R.id.iv_increase, 45);
        sViewsWithIds.put(R.id.tv_value_with_quantity, 46);
        sViewsWithIds.put(R.id.barrier2, 47);
        sViewsWithIds.put(R.id.v_clickable_request_hour, 48);
        sViewsWithIds.put(R.id.barrier1, 49);
        sViewsWithIds.put(R.id.tv_character_count, 50);
        sViewsWithIds.put(R.id.tv_agree_to_terms, 51);
        sViewsWithIds.put(R.id.s_agree_to_terms, 52);
        sViewsWithIds.put(R.id.line2, 53);
        sViewsWithIds.put(R.id.tv_addon_total_value, 54);
        sViewsWithIds.put(R.id.btn_purchase_addon, 55);
        sViewsWithIds.put(R.id.progress_bar_purchase, 56);
        sViewsWithIds.put(R.id.cv_confirm_edit, 57);
        sViewsWithIds.put(R.id.separator, 58);
        sViewsWithIds.put(R.id.rl_btn_delete, 59);
        sViewsWithIds.put(R.id.progress_bar_delete, 60);
        sViewsWithIds.put(R.id.rl_btn_modify, 61);
        sViewsWithIds.put(R.id.progress_bar_modify, 62);
    }
    /**
     * Click listeners for the decrease and increase controls. They are created once in the
     * constructor and attached in executeBindings only when the full-invalidation bit 0x100 is
     * set.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks root using sIncludes and sViewsWithIds and returns the 63-slot array that
     * the private constructor unpacks.
     */
    public FragmentAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, one for each included layout watched in onFieldChange
     * (ids 0 to 6). Slots 11, 12 and 13 are wrapped with bind only when a view was found there;
     * otherwise the base receives null. Every other slot is cast directly, so a view of the wrong
     * type fails with ClassCastException.
     */
    private FragmentAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (bindings[11] != null) ? com.jalnonia.breeze.databinding.BadgeLayoutBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (bindings[12] != null) ? com.jalnonia.breeze.databinding.ErrorBannerLayoutBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[13] != null) ? com.jalnonia.breeze.databinding.ErrorBannerLayoutBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[45]
            , (com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding) bindings[18]
            , (com.jalnonia.breeze.databinding.ErrorBackgroundWhiteSadFaceBinding) bindings[20]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[14]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[17]
            , (com.jalnonia.breeze.databinding.ProgressbarWithTextWhiteBackgroundBinding) bindings[19]
            , (com.jalnonia.breeze.databinding.TilDisabledLayoutBinding) bindings[15]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[16]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[53]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[60]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.ProgressBar) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[61]
            , (androidx.appcompat.widget.SwitchCompat) bindings[52]
            , (android.view.View) bindings[58]
            , (android.widget.Spinner) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[48]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other code; the root is handled separately by setRootTag below.
        this.btnDelete.setTag(null);
        this.btnModify.setTag(null);
        this.clAddon.setTag(null);
        this.clCheckInCheckOutTime.setTag(null);
        this.clConfirmEdit.setTag(null);
        this.clLayout.setTag(null);
        this.clTimeQuantityWithPrice.setTag(null);
        this.fDecrease.setTag(null);
        this.fIncrease.setTag(null);
        // Marks each included binding as contained by this one, so a rebind requested inside an
        // include is scheduled on this parent, which then refreshes it through executeBindingsOn.
        setContainedBinding(this.layoutAddonBill);
        setContainedBinding(this.layoutAddonsError);
        setContainedBinding(this.layoutCheckInCheckOutTime);
        setContainedBinding(this.layoutMessageToHotel);
        setContainedBinding(this.layoutProgressbar);
        setContainedBinding(this.layoutRequestDate);
        setContainedBinding(this.layoutRequestHour);
        this.tvAddonTotalCost.setTag(null);
        this.tvTotalCost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalnonia.breeze.generated.callback.OnClickListener(this, 2);
        // The source ids tie each listener to a branch of _internalCallbackOnClick: mCallback4
        // carries 1 (decrease) and mCallback5 carries 2 (increase). Swapping the numbers here
        // would swap what the two controls do.
        mCallback4 = new com.jalnonia.breeze.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules the first
        // bind, so the listeners and the info drawable are set on the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it in, which drops any pending per-include bits. 0x100 alone
     * is enough to run both blocks of executeBindings, because 0x100 & 0x180 is non-zero. Each
     * include is invalidated too, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        layoutCheckInCheckOutTime.invalidateAll();
        layoutRequestDate.invalidateAll();
        layoutRequestHour.invalidateAll();
        layoutMessageToHotel.invalidateAll();
        layoutAddonBill.invalidateAll();
        layoutProgressbar.invalidateAll();
        layoutAddonsError.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the seven includes has pending
     * work. The includes are checked in the same order executeBindings flushes them, and the
     * method stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCheckInCheckOutTime.hasPendingBindings()) {
            return true;
        }
        if (layoutRequestDate.hasPendingBindings()) {
            return true;
        }
        if (layoutRequestHour.hasPendingBindings()) {
            return true;
        }
        if (layoutMessageToHotel.hasPendingBindings()) {
            return true;
        }
        if (layoutAddonBill.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressbar.hasPendingBindings()) {
            return true;
        }
        if (layoutAddonsError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 43 and routes it to setViewModel with a cast, so a value that is
     * not an AddonViewModel throws ClassCastException. Any other id returns false and changes
     * nothing. A null value is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setViewModel((com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and ORs in only bit 0x80. The next executeBindings therefore rewrites the
     * texts (0x80 & 0x180) but skips the listener and drawable block guarded by 0x100. The change
     * is announced under the same id 43 that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Hands the same owner to every include, so the included layouts observe under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCheckInCheckOutTime.setLifecycleOwner(lifecycleOwner);
        layoutRequestDate.setLifecycleOwner(lifecycleOwner);
        layoutRequestHour.setLifecycleOwner(lifecycleOwner);
        layoutMessageToHotel.setLifecycleOwner(lifecycleOwner);
        layoutAddonBill.setLifecycleOwner(lifecycleOwner);
        layoutProgressbar.setLifecycleOwner(lifecycleOwner);
        layoutAddonsError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to its included binding: 0 check-in/check-out time, 1 message to
     * hotel, 2 request date, 3 add-ons error, 4 progress bar, 5 add-on bill, 6 request hour.
     * Unknown ids return false, so no change is reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCheckInCheckOutTime((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMessageToHotel((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutRequestDate((com.jalnonia.breeze.databinding.TilDisabledLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAddonsError((com.jalnonia.breeze.databinding.ErrorBackgroundWhiteSadFaceBinding) object, fieldId);
            case 4 :
                return onChangeLayoutProgressbar((com.jalnonia.breeze.databinding.ProgressbarWithTextWhiteBackgroundBinding) object, fieldId);
            case 5 :
                return onChangeLayoutAddonBill((com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding) object, fieldId);
            case 6 :
                return onChangeLayoutRequestHour((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the whole-object change; any specific field id
     * returns false. executeBindings never tests bits 0x1 to 0x40, so these bits only make the
     * binding count as pending. The include itself is refreshed by executeBindingsOn.
     */
    private boolean onChangeLayoutCheckInCheckOutTime(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutCheckInCheckOutTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageToHotel(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutMessageToHotel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgressbar(com.jalnonia.breeze.databinding.ProgressbarWithTextWhiteBackgroundBinding LayoutProgressbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRequestDate(com.jalnonia.breeze.databinding.TilDisabledLayoutBinding LayoutRequestDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRequestHour(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutRequestHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddonBill(com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding LayoutAddonBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddonsError(com.jalnonia.breeze.databinding.ErrorBackgroundWhiteSadFaceBinding LayoutAddonsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the dirty bits under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addonsDetailsDeliveryTimePicker = null;
        java.lang.String addonsDetailsEditDelete = null;
        com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel viewModel = mViewModel;
        java.lang.String addonsDetailsDeliveryHeader = null;
        java.lang.String addonsDetailsComment = null;
        java.lang.String addonsDetailsEditSave = null;
        java.lang.String addonsDetailsTotalCost = null;
        java.lang.String billText = null;

        // 0x180 combines the view model bit 0x80 with the full-invalidation bit 0x100. After
        // setViewModel alone, dirtyFlags is 0x80 and this branch runs; after invalidateAll it is
        // 0x100 and the branch runs as well.
        if ((dirtyFlags & 0x180L) != 0) {



                // With a null view model every string below stays null, and the next block still
                // writes those nulls into the views and includes.
                if (viewModel != null) {
                    // read viewModel.addonsDetailsDeliveryTimePicker
                    addonsDetailsDeliveryTimePicker = viewModel.getAddonsDetailsDeliveryTimePicker();
                    // read viewModel.addonsDetailsEditDelete
                    addonsDetailsEditDelete = viewModel.getAddonsDetailsEditDelete();
                    // read viewModel.addonsDetailsDeliveryHeader
                    addonsDetailsDeliveryHeader = viewModel.getAddonsDetailsDeliveryHeader();
                    // read viewModel.addonsDetailsComment
                    addonsDetailsComment = viewModel.getAddonsDetailsComment();
                    // read viewModel.addonsDetailsEditSave
                    addonsDetailsEditSave = viewModel.getAddonsDetailsEditSave();
                    // read viewModel.addonsDetailsTotalCost
                    addonsDetailsTotalCost = viewModel.getAddonsDetailsTotalCost();
                    // read viewModel.billText
                    billText = viewModel.getBillText();
                }
        }
        // The same total-cost string feeds both tvAddonTotalCost and tvTotalCost. The bill,
        // comment, delivery header and time-picker strings go to the included layouts' setters.
        // These run before the executeBindingsOn calls below, so the includes can bind the new
        // values in the same pass.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDelete, addonsDetailsEditDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnModify, addonsDetailsEditSave);
            this.layoutAddonBill.setText(billText);
            this.layoutMessageToHotel.setTilHint(addonsDetailsComment);
            this.layoutRequestDate.setTilHint(addonsDetailsDeliveryHeader);
            this.layoutRequestHour.setTilHint(addonsDetailsDeliveryTimePicker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddonTotalCost, addonsDetailsTotalCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCost, addonsDetailsTotalCost);
        }
        // Runs only when bit 0x100 is set by invalidateAll. Attaching the click listeners and
        // loading R.drawable.ic_info through AppCompatResources from the root's context happen
        // once per full invalidation, not on every view model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fDecrease.setOnClickListener(mCallback4);
            this.fIncrease.setOnClickListener(mCallback5);
            this.layoutAddonBill.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
        }
        // Flushes each include's own pending bindings after this binding's setters have run, in
        // the same order used by invalidateAll and setLifecycleOwner.
        executeBindingsOn(layoutCheckInCheckOutTime);
        executeBindingsOn(layoutRequestDate);
        executeBindingsOn(layoutRequestHour);
        executeBindingsOn(layoutMessageToHotel);
        executeBindingsOn(layoutAddonBill);
        executeBindingsOn(layoutProgressbar);
        executeBindingsOn(layoutAddonsError);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired: 1 from fDecrease and 2 from
        // fIncrease. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local means the null check and the call use the
                // same reference, even if setViewModel replaces it meanwhile. A click before any
                // view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.decrease();
                }
                break;
            }
            // Same pattern as case 1, but calls increase.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.increase();
                }
                break;
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCheckInCheckOutTime
        flag 1 (0x2L): layoutMessageToHotel
        flag 2 (0x4L): layoutRequestDate
        flag 3 (0x8L): layoutAddonsError
        flag 4 (0x10L): layoutProgressbar
        flag 5 (0x20L): layoutAddonBill
        flag 6 (0x40L): layoutRequestHour
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
