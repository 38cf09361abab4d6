/*
 * Binds fragment_reset_success to a ResetSuccessViewModel. The constructor maps the layout's views
 * into six slots, hands them to the base class and forces a full refresh. setResetSuccessViewModel
 * records the model, sets dirty bit 0x1 and schedules a rebind. executeBindings later copies
 * getCognitoSuccessTitle and getGenericLogIn into tvDone and the button, and attaches the click
 * listener only on a full refresh (bit 0x2). Setters and executeBindings share mDirtyFlags and
 * always lock on this to touch it, while clicks go through mCallback3 to _internalCallbackOnClick,
 * which calls backToLogin on the current model.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnonia.breeze.R;

public class FragmentResetSuccessBindingImpl extends FragmentResetSuccessBinding implements com.jalnonia.breeze.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by view id. Slots 0 to 2 are not listed here, so mapBindings
        // locates them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ellipse, 3);
        sViewsWithIds.put(R.id.iv_checkmark, 4);
        sViewsWithIds.put(R.id.tv_reset_success_description, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentResetSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, tvDone, the button, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResetSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the tag-located views (the button, the root and tvDone) once
        // they have been mapped.
        this.btnBackToLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it rather than
        // building a second one.
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalnonia.breeze.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with bit 0x2, so the first executeBindings both sets
        // the texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is skipped,
                // because the 0x3 masks in executeBindings include 0x2.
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
        if (27 == variableId) {
            setResetSuccessViewModel((com.jalnonia.breeze.reset.success.ResetSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetSuccessViewModel(@Nullable com.jalnonia.breeze.reset.success.ResetSuccessViewModel ResetSuccessViewModel) {
        this.mResetSuccessViewModel = ResetSuccessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 27, the same id setVariable routes here. The views themselves
        // change only when the scheduled rebind runs executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a setter that races this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCognitoSuccessTitle = null;
        com.jalnonia.breeze.reset.success.ResetSuccessViewModel resetSuccessViewModel = mResetSuccessViewModel;
        java.lang.String viewModelGenericLogIn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a null model both strings stay null, and step 0x3 below sets both
                // TextViews to null text.
                if (resetSuccessViewModel != null) {
                    // read resetSuccessViewModel.cognitoSuccessTitle
                    viewModelCognitoSuccessTitle = resetSuccessViewModel.getCognitoSuccessTitle();
                    // read resetSuccessViewModel.getGenericLogIn()
                    viewModelGenericLogIn = resetSuccessViewModel.getGenericLogIn();
                }
        }
        // Only a full refresh attaches the listener. Swapping the model later (flags 0x1) leaves
        // it in place, which is enough because the callback reads the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBackToLogin.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnBackToLogin, viewModelGenericLogIn);
            TextViewBindingAdapter.setText(this.tvDone, viewModelCognitoSuccessTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // resetSuccessViewModel
        com.jalnonia.breeze.reset.success.ResetSuccessViewModel resetSuccessViewModel = mResetSuccessViewModel;
        // resetSuccessViewModel != null
        boolean resetSuccessViewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding has a single callback. The model is read
        // when the click happens, so with no model set the click does nothing.
        resetSuccessViewModelJavaLangObjectNull = (resetSuccessViewModel) != (null);
        if (resetSuccessViewModelJavaLangObjectNull) {



            resetSuccessViewModel.backToLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetSuccessViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
