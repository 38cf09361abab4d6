/*
 * Concrete data binding for the become-member screen. The constructor maps the inflated tree into
 * a 12-slot array, passes the slots to the base class and calls invalidateAll so the first pass
 * binds everything. Changes set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits. When the view model has changed or a full
 * invalidation is pending, it reads the view model's copy strings, hint and phone watcher and
 * writes them to the views, then runs the included country-code binding.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentBecomeMemberBindingImpl extends FragmentBecomeMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the LinearLayout that holds the include, and the included country_code_layout
        // binding goes into slot 7. Views that have ids but no expressions take slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"country_code_layout"},
            new int[] {7},
            new int[] {R.layout.country_code_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_carrierNumberError, 9);
        sViewsWithIds.put(R.id.v_disable, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBecomeMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBecomeMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. The only one, id 0, is layoutCountryCode, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalnonia.breeze.databinding.CountryCodeLayoutBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnAlreadyHaveAccount.setTag(null);
        this.btnContinueWithPhone.setTag(null);
        this.clCcpLayout.setTag(null);
        setContainedBinding(this.layoutCountryCode);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietCarrierNumber.setTag(null);
        this.tvEnterPhone.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which executeBindings treats like a view model change
                // through its 0x6 mask. The included binding is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        layoutCountryCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCountryCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            setViewModel((BecomeMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BecomeMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed (0x2) before requesting the rebind, so the next
            // executeBindings reads the new values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        layoutCountryCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCountryCode((com.jalnonia.breeze.databinding.CountryCodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCountryCode(com.jalnonia.breeze.databinding.CountryCodeLayoutBinding LayoutCountryCode, int fieldId) {
        // Only a notification with field id 0 from the included binding sets flag 0x1 and reports
        // a change; any other id returns false.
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
            // The flags are copied and zeroed in one locked step. A change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignUpBecomeMemberDescription = null;
        java.lang.String viewModelSignUpBecomeMemberContinue = null;
        android.text.TextWatcher viewModelPhoneWatcher = null;
        com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel viewModel = mViewModel;
        java.lang.String viewModelSignUpBecomeMemberPhoneNumberHint = null;
        java.lang.String viewModelSignUpBecomeMemberAlreadyHaveAccountSignIn = null;

        // Mask 0x6 covers a new view model (0x2) and a full invalidation (0x4). Example: after
        // setViewModel alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the views are updated. A
        // flag of only 0x1 from the country-code layout gives 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every value stays null, so the texts, hint and listener
                // below receive null.
                if (viewModel != null) {
                    // read viewModel.getSignUpBecomeMemberDescription()
                    viewModelSignUpBecomeMemberDescription = viewModel.getSignUpBecomeMemberDescription();
                    // read viewModel.getSignUpBecomeMemberContinue()
                    viewModelSignUpBecomeMemberContinue = viewModel.getSignUpBecomeMemberContinue();
                    // read viewModel.phoneWatcher()
                    viewModelPhoneWatcher = viewModel.phoneWatcher();
                    // read viewModel.getSignUpBecomeMemberPhoneNumberHint()
                    viewModelSignUpBecomeMemberPhoneNumberHint = viewModel.getSignUpBecomeMemberPhoneNumberHint();
                    // read viewModel.getSignUpBecomeMemberAlreadyHaveAccountSignIn()
                    viewModelSignUpBecomeMemberAlreadyHaveAccountSignIn = viewModel.getSignUpBecomeMemberAlreadyHaveAccountSignIn();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.btnAlreadyHaveAccount, viewModelSignUpBecomeMemberAlreadyHaveAccountSignIn);
            TextViewBindingAdapter.setText(this.btnContinueWithPhone, viewModelSignUpBecomeMemberContinue);
            this.tietCarrierNumber.setHint(viewModelSignUpBecomeMemberPhoneNumberHint);
            this.tietCarrierNumber.addTextChangedListener(viewModelPhoneWatcher);
            TextViewBindingAdapter.setText(this.tvEnterPhone, viewModelSignUpBecomeMemberDescription);
            // The phone number label shows the same hint string as the input field.
            TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelSignUpBecomeMemberPhoneNumberHint);
        }
        // Runs whatever the flags are, and leaves it to the included binding to decide whether it
        // has work.
        executeBindingsOn(layoutCountryCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCountryCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
