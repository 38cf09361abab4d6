/*
 * Connects the choose-password screen layout to a ChoosePasswordViewModel. The constructor maps
 * the inflated views into an array of 14 slots and passes them to the parent class. setViewModel
 * or setVariable stores the model and marks it dirty, and executeBindings later copies the model's
 * title, hint, button label, error text and password rule strings into the views. A single
 * mDirtyFlags bit set, guarded by synchronized(this), records what changed between passes. Two
 * included bindings, for the password field and the error row, are kept in step: invalidation,
 * pending checks, the lifecycle owner and each binding pass are all passed down to them.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalnonia.breeze.R;

public class FragmentChoosePasswordBindingImpl extends FragmentChoosePasswordBinding  {

    /**
     * Layouts included inside this screen, which mapBindings uses to create the two child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of slots, indices 0 to 13, that mapBindings fills, and the
        // constructor reads every one of them. Slot 1, the LinearLayout, holds two includes: the
        // password field layout goes to slot 9 and the error row layout to slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"til_layout", "image_with_text_layout"},
                new int[] {9, 10},
                new int[] {R.layout.til_layout, R.layout.image_with_text_layout});
        // Views that carry only an android id are matched here by id rather than by tag, and land
        // in slots 11 to 13; these three are passed to the parent but get no tag reset and no data
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_specialCharacters, 11);
        sViewsWithIds.put(R.id.tv_byConfirming, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Public entry point that builds the slot array from the inflated root and delegates to the
     * private constructor.
     */
    public FragmentChoosePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentChoosePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two included bindings, which onFieldChange
        // receives as ids 0 and 1. Each cast must match the type and position of the parent
        // constructor's parameter, so changing a slot index here hands the wrong view to a field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding) bindings[10]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Each view that receives data has its tag cleared once mapping is done, and setRootTag
        // then marks the root with this binding.
        this.btnContinueChoosePassword.setTag(null);
        // Registers the included bindings as children of this one, so their changes come back
        // through onFieldChange.
        setContainedBinding(this.imageWithTextLayout);
        setContainedBinding(this.layoutPassword);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCharacters.setTag(null);
        this.tvChoosePassword.setTag(null);
        this.tvLowercase.setTag(null);
        this.tvMustContain.setTag(null);
        this.tvNumeric.setTag(null);
        this.tvUppercase.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation means the first pass sets every text and the error
        // icon even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidateAll bit 0x8 rather than OR-ing it in, then invalidates
     * both included bindings before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutPassword.invalidateAll();
        imageWithTextLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has dirty work; the included bindings
     * are asked only when this one has none.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPassword.hasPendingBindings()) {
            return true;
        }
        if (imageWithTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 48 is recognised and routed to setViewModel; any other id leaves the
     * binding unchanged and returns false, so the caller knows the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is set, so the next pass reads the new instance. A null
     * model is allowed and makes that pass write null into every text. notifyPropertyChanged tells
     * observers about the change, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included bindings follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPassword.setLifecycleOwner(lifecycleOwner);
        imageWithTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the password field binding and id 1 the error row binding; any other id is ignored
     * and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPassword((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 1 :
                return onChangeImageWithTextLayout((com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the child counts as a change: it sets bit 0x1 and returns true, while
     * other ids return false without marking anything.
     */
    private boolean onChangeLayoutPassword(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the password field, but marking bit 0x2 for the error row.
     */
    private boolean onChangeImageWithTextLayout(com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding ImageWithTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCognitoNewPasswordMustContainUppercase = null;
        com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelSignUpChoosePasswordTitle = null;
        java.lang.String viewModelSignUpChoosePasswordSignUp = null;
        java.lang.String viewModelCognitoNewPasswordMustContainCharacters = null;
        java.lang.String viewModelCognitoNewPasswordMustContainLowercase = null;
        java.lang.String viewModelSignUpChoosePasswordEnterPasswordHint = null;
        java.lang.String viewModelCognitoNewPasswordMustContainTitle = null;
        java.lang.String viewModelCognitoNewPasswordMustContainNumeric = null;
        java.lang.String viewModelGenericError = null;

        // Mask 0xc covers the view model bit 0x4 and the invalidateAll bit 0x8. For example, right
        // after construction and a setViewModel call the flags are 0xc, so every string is read;
        // if only an included binding changed, the flags are 0x1 and this block and the next are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every string stays null and is still written below, which
                // empties the texts.
                if (viewModel != null) {
                    // read viewModel.cognitoNewPasswordMustContainUppercase
                    viewModelCognitoNewPasswordMustContainUppercase = viewModel.getCognitoNewPasswordMustContainUppercase();
                    // read viewModel.signUpChoosePasswordTitle
                    viewModelSignUpChoosePasswordTitle = viewModel.getSignUpChoosePasswordTitle();
                    // read viewModel.signUpChoosePasswordSignUp
                    viewModelSignUpChoosePasswordSignUp = viewModel.getSignUpChoosePasswordSignUp();
                    // read viewModel.cognitoNewPasswordMustContainCharacters
                    viewModelCognitoNewPasswordMustContainCharacters = viewModel.getCognitoNewPasswordMustContainCharacters();
                    // read viewModel.cognitoNewPasswordMustContainLowercase
                    viewModelCognitoNewPasswordMustContainLowercase = viewModel.getCognitoNewPasswordMustContainLowercase();
                    // read viewModel.signUpChoosePasswordEnterPasswordHint
                    viewModelSignUpChoosePasswordEnterPasswordHint = viewModel.getSignUpChoosePasswordEnterPasswordHint();
                    // read viewModel.cognitoNewPasswordMustContainTitle
                    viewModelCognitoNewPasswordMustContainTitle = viewModel.getCognitoNewPasswordMustContainTitle();
                    // read viewModel.cognitoNewPasswordMustContainNumeric
                    viewModelCognitoNewPasswordMustContainNumeric = viewModel.getCognitoNewPasswordMustContainNumeric();
                    // read viewModel.genericError
                    viewModelGenericError = viewModel.getGenericError();
                }
        }
        // Same mask as the read block, so the views are written exactly when their values were
        // read.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.btnContinueChoosePassword, viewModelSignUpChoosePasswordSignUp);
            this.imageWithTextLayout.setText(viewModelGenericError);
            this.layoutPassword.setTilHint(viewModelSignUpChoosePasswordEnterPasswordHint);
            TextViewBindingAdapter.setText(this.tvCharacters, viewModelCognitoNewPasswordMustContainCharacters);
            TextViewBindingAdapter.setText(this.tvChoosePassword, viewModelSignUpChoosePasswordTitle);
            TextViewBindingAdapter.setText(this.tvLowercase, viewModelCognitoNewPasswordMustContainLowercase);
            TextViewBindingAdapter.setText(this.tvMustContain, viewModelCognitoNewPasswordMustContainTitle);
            TextViewBindingAdapter.setText(this.tvNumeric, viewModelCognitoNewPasswordMustContainNumeric);
            TextViewBindingAdapter.setText(this.tvUppercase, viewModelCognitoNewPasswordMustContainUppercase);
        }
        // The error icon comes from a fixed resource, so it is loaded only on a full invalidation
        // (0x8), not when just the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageWithTextLayout.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_error));
        }
        // The included bindings run their own pending work last, after this pass has pushed the
        // hint and the error text into them.
        executeBindingsOn(layoutPassword);
        executeBindingsOn(imageWithTextLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPassword
        flag 1 (0x2L): imageWithTextLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
