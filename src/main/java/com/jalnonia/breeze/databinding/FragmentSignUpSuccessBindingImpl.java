/*
 * Concrete binding for the sign-up success layout. The constructor resolves the views through
 * mapBindings, then marks everything dirty and requests a rebind. Setting the view model ORs in a
 * dirty bit, notifies property 42 and requests another rebind. executeBindings later takes and
 * clears the dirty bits under the object lock, reads the what-next text and login label from the
 * model, and writes them to tvWhatNext and btnLogin.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSignUpSuccessBindingImpl extends FragmentSignUpSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 and 4 are located by view ID. Slots 0 to 2 hold the root, tvWhatNext and
        // btnLogin, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewKonfetti, 3);
        sViewsWithIds.put(R.id.tv_welcome, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignUpSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, one entry per view slot. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (nl.dionsegijn.konfetti.xml.KonfettiView) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWhatNext.setTag(null);
        // Stores this binding on the root view, so ViewDataBinding can find it again from that
        // view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. Bit 1 alone stands for everything, and it
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed. The flags are read under the same lock
            // that executeBindings uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 42, the one also passed to notifyPropertyChanged for the model, is accepted. Any
        // other ID returns false and changes nothing.
        if (42 == variableId) {
            setSignUpSuccessViewModel((com.jalnonia.breeze.signup.success.SignUpSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpSuccessViewModel(@Nullable com.jalnonia.breeze.signup.success.SignUpSuccessViewModel SignUpSuccessViewModel) {
        // The field is written before bit 0 is set, so a bind that sees the bit also sees the new
        // model.
        this.mSignUpSuccessViewModel = SignUpSuccessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change made during this
            // bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpSuccessViewModelGetSignUpSuccessWhatNext = null;
        java.lang.String signUpSuccessViewModelGetGenericLogIn = null;
        com.jalnonia.breeze.signup.success.SignUpSuccessViewModel signUpSuccessViewModel = mSignUpSuccessViewModel;

        // Mask 0x3 covers the model bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, 0x2 & 0x3 = 0x2, so both texts are read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both views get null text.
                if (signUpSuccessViewModel != null) {
                    // read signUpSuccessViewModel.signUpSuccessWhatNext
                    signUpSuccessViewModelGetSignUpSuccessWhatNext = signUpSuccessViewModel.getSignUpSuccessWhatNext();
                    // read signUpSuccessViewModel.genericLogIn
                    signUpSuccessViewModelGetGenericLogIn = signUpSuccessViewModel.getGenericLogIn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnLogin, signUpSuccessViewModelGetGenericLogIn);
            TextViewBindingAdapter.setText(this.tvWhatNext, signUpSuccessViewModelGetSignUpSuccessWhatNext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpSuccessViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
