/*
 * Binds the fragment_email_for_receipt layout to an EmailForReceiptViewModel: it sets the save
 * button text and the title text, and passes a hint to the included til_layout binding. Slots are
 * 0 for the root clLayout, 1 for the inner ConstraintLayout that holds the include, 2 for the
 * title, 3 for the save button and 4 for the included TilLayoutBinding. The included binding is
 * observed as local field 0, and a whole-object change from it marks this binding dirty. Each
 * executeBindings pass applies the three strings when the view model bit or the full-invalidation
 * bit is set, and then runs the included binding's pending work.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentEmailForReceiptBindingImpl extends FragmentEmailForReceiptBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1 and its binding goes into slot 4. Five slots
        // are used in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"til_layout"},
            new int[] {4},
            new int[] {com.jalnonia.breeze.R.layout.til_layout});
        // Every view with an id is either bound or included, so no id-only slots are needed.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEmailForReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmailForReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included email binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSave.setTag(null);
        this.clLayout.setTag(null);
        setContainedBinding(this.layoutEmail);
        // The inner container has no public field, so it is held here only to clear its tag.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReceiptsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings. The cascade to layoutEmail
                // also refreshes the included field.
                mDirtyFlags = 0x4L;
        }
        layoutEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (layoutEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the view model's variable id. Other ids return false.
        if (9 == variableId) {
            setEmailForReceiptViewModel((com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailForReceiptViewModel(com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel EmailForReceiptViewModel) {
        this.mEmailForReceiptViewModel = EmailForReceiptViewModel;
        synchronized(this) {
            // Sets the view model bit, notifies observers and schedules a rebind instead of
            // binding now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its own observations follow the
        // same lifecycle.
        layoutEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLayoutEmail((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmail(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutEmail, int fieldId) {
        // Field id 0 means the whole included binding changed. The resulting 0x1 bit fails the 0x6
        // mask, so only the included binding's work reruns.
        if (fieldId == 0) {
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
            // Clearing under the lock means updates made during this pass schedule a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPaymentEmailForReceiptSave = null;
        java.lang.String vmPaymentEmailForReceiptHeadline = null;
        java.lang.String vmPaymentReceiptEmailEmailPlaceholder = null;
        com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel emailForReceiptViewModel = mEmailForReceiptViewModel;

        // 0x6 is the view model bit 0x2 plus the invalidation bit 0x4. After the constructor the
        // flags are 0x4, so 0x4 & 0x6 = 4 and all three strings are applied.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model all three strings stay null, so the button, the title and the
                // hint are cleared.
                if (emailForReceiptViewModel != null) {
                    // read vmPaymentEmailForReceiptSave
                    vmPaymentEmailForReceiptSave = emailForReceiptViewModel.getPaymentEmailForReceiptSave();
                    // read vmPaymentEmailForReceiptHeadline
                    vmPaymentEmailForReceiptHeadline = emailForReceiptViewModel.getPaymentEmailForReceiptHeadline();
                    // read vmPaymentReceiptEmailEmailPlaceholder
                    vmPaymentReceiptEmailEmailPlaceholder = emailForReceiptViewModel.getPaymentReceiptEmailEmailPlaceholder();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.btnSave, vmPaymentEmailForReceiptSave);
            // The hint is handed to the included binding before executeBindingsOn below runs that
            // binding's pending work.
            this.layoutEmail.setTilHint(vmPaymentReceiptEmailEmailPlaceholder);
            TextViewBindingAdapter.setText(this.tvReceiptsTitle, vmPaymentEmailForReceiptHeadline);
        }
        // This runs on every pass, whatever the dirty bits, so the included field's pending
        // bindings are always flushed.
        executeBindingsOn(layoutEmail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmail
        flag 1 (0x2L): emailForReceiptViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
