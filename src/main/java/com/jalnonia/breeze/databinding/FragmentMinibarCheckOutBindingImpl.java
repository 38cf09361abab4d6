/*
 * Concrete binding for the minibar check-out layout that copies six strings from CheckOutViewModel
 * into the layout's text views. setCheckOutViewModel, or setVariable with ID 5, stores the model,
 * sets dirty flag 0x1 and requests a rebind. executeBindings then reads and clears the flags under
 * the lock, reads the strings and applies them with TextViewBindingAdapter.setText. The remaining
 * views are only exposed as fields.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnonia.breeze.R;

public class FragmentMinibarCheckOutBindingImpl extends FragmentMinibarCheckOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 14 are views looked up by ID; slots 0 to 6, the root and the six text views,
        // are mapped through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.layout_minibar, 7);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.layout_reception, 8);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.iv_reception, 9);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cvMinibarReception, 10);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.separator, 11);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cvMinibarCheckOut, 12);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.separator_line, 13);
        sViewsWithIds.put(R.id.pb_minibar_checkout, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMinibarCheckOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the six bound texts at 1 to 6 and the eight ID-only views at 7
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMinibarCheckOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order; for example
        // tvMinibarTitle comes from slot 1 and btnMinibarYes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the seven views that were mapped through tags have their tags cleared.
        this.btnMinibarYes.setTag(null);
        this.btnNoLetsCheckout.setTag(null);
        this.btnReceptionOkay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMinibarSubtitle.setTag(null);
        this.tvMinibarTitle.setTag(null);
        this.tvReceptionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1; together with the view-model flag 0x1 it forms the mask 0x3
                // checked in executeBindings, so a full invalidation rewrites every text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 5 is routed to setCheckOutViewModel and is also the property ID that setter passes to
        // notifyPropertyChanged; a value of another type throws ClassCastException.
        if (5 == variableId) {
            setCheckOutViewModel((com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckOutViewModel(@Nullable com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel CheckOutViewModel) {
        this.mCheckOutViewModel = CheckOutViewModel;
        // Setting flag 0x1 under the lock makes the next executeBindings apply this model's texts,
        // or nulls if the model is null.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change arriving during
        // binding sets a new flag and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel checkOutViewModel = mCheckOutViewModel;
        java.lang.String stringValueCheckOut = null;
        java.lang.String stringValueMinibarYes = null;
        java.lang.String stringValueMinibarHeadlinePayAtReception = null;
        java.lang.String stringValueMinibarPayHeadlinePayAtReception = null;
        java.lang.String stringValueOKAY = null;
        java.lang.String stringValueMinibarDescription = null;

        // Either flag (0x1 for a new model, 0x2 for a full invalidation) leads to reading the
        // model; with a null model all six strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (checkOutViewModel != null) {
                    // read CheckOutViewModel.miniBarCheckOut
                    stringValueCheckOut = checkOutViewModel.getMiniBarCheckOut();
                    // read CheckOutViewModel.genericYes
                    stringValueMinibarYes = checkOutViewModel.getGenericYes();
                    // read CheckOutViewModel.miniBarHeadline
                    stringValueMinibarHeadlinePayAtReception = checkOutViewModel.getMiniBarHeadline();
                    // read CheckOutViewModel.miniBarPayReceptionHeadline
                    stringValueMinibarPayHeadlinePayAtReception = checkOutViewModel.getMiniBarPayReceptionHeadline();
                    // read CheckOutViewModel.genericOK
                    stringValueOKAY = checkOutViewModel.getGenericOK();
                    // read CheckOutViewModel.miniBarSubtitle
                    stringValueMinibarDescription = checkOutViewModel.getMiniBarSubtitle();
                }
        }
        // The same mask guards the writes: for example, dirtyFlags 0x1 after setCheckOutViewModel
        // gives 0x1 & 0x3 = 0x1, which passes, while 0 leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets one string: the yes and check-out texts go to the two TextView
            // buttons, OK to the reception button, and the headline, subtitle and reception
            // headline to the three titles.
            TextViewBindingAdapter.setText(this.btnMinibarYes, stringValueMinibarYes);
            TextViewBindingAdapter.setText(this.btnNoLetsCheckout, stringValueCheckOut);
            TextViewBindingAdapter.setText(this.btnReceptionOkay, stringValueOKAY);
            TextViewBindingAdapter.setText(this.tvMinibarSubtitle, stringValueMinibarDescription);
            TextViewBindingAdapter.setText(this.tvMinibarTitle, stringValueMinibarHeadlinePayAtReception);
            TextViewBindingAdapter.setText(this.tvReceptionTitle, stringValueMinibarPayHeadlinePayAtReception);
        }
    }
    /**
     * Starts with every bit set so bindings are pending even before invalidateAll sets 0x2;
     * executeBindings only tests bits 0 and 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkOutViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
