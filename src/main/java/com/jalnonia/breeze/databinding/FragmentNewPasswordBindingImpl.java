/*
 * Binds the new-password screen: it maps the inflated view tree onto the base class fields, copies
 * text from NewPasswordViewModel into the views, and sends two button clicks back to the model.
 * The constructor walks the tree once through mapBindings into a 26-slot array and links the
 * included toolbar, one-time-code and text-input bindings as children. Every change sets a bit in
 * mDirtyFlags (view model, each child, full rebind), and requestRebind schedules executeBindings.
 * That pass takes and clears the flags under the lock, reads all strings, applies them, then runs
 * each child binding. Clicks arrive in _internalCallbackOnClick with source id 1 or 2.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.generated.callback.OnClickListener;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding implements OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the toolbar at index 16, and slot 1 (clLayout) includes the
     * one-time-code and text-input layouts at 17 and 18; the size 26 matches the array mapBindings
     * builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
            0,
                new String[] {"toolbar_layout"},
                new int[] {16},
                new int[] {R.layout.toolbar_layout});
        sIncludes.setIncludes(
            1,
                new String[] {"otp_layout", "til_layout"},
                new int[] {17, 18},
                new int[] {R.layout.otp_layout, R.layout.til_layout});
        // These views are found by resource id rather than by binding tag, each at a fixed slot
        // (15 and 19 to 25); the constructor reads the same slots, so the indices must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorBannerLayout, 15);
        sViewsWithIds.put(R.id.sv_scroll_view, 19);
        sViewsWithIds.put(R.id.tv_special_character, 20);
        sViewsWithIds.put(R.id.rl_btn_group, 21);
        sViewsWithIds.put(R.id.rl_btn_update_password, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
        sViewsWithIds.put(R.id.rl_btn_resend_verification_code, 24);
        sViewsWithIds.put(R.id.progress_bar_resend, 25);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The listener with source id 1, attached to btnUpdatePassword; mCallback7 below carries
     * source id 2 and goes on btnResendVerificationCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks root once and returns the 26-slot array; passing it through this(...) lets
     * the array be built before the super call, which Java requires to come first.
     */
    public FragmentNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed slots that onFieldChange handles (0, 1, 2).
        // errorBannerLayout is the one include bound here from a plain view, and it becomes null
        // when slot 15 is empty.
        super(bindingComponent, root, 3
            , (Button) bindings[14]
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (bindings[15] != null) ? ErrorBannerLayoutBinding.bind((View) bindings[15]) : null
            , (TilLayoutBinding) bindings[18]
            , (ToolbarLayoutBinding) bindings[16]
            , (OtpLayoutBinding) bindings[17]
            , (ProgressBar) bindings[23]
            , (ProgressBar) bindings[25]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[22]
            , (ScrollView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            );
        // Clears the marker tags the layout put on bound views, so later getTag calls on them
        // return null.
        this.btnNeedHelp.setTag(null);
        this.btnResendVerificationCode.setTag(null);
        this.btnUpdatePassword.setTag(null);
        this.clLayout.setTag(null);
        // Links each included binding to this parent, so a rebind the child requests goes through
        // this binding.
        setContainedBinding(this.layoutNewPassword);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.otpLayout);
        this.tvCantFind.setTag(null);
        this.tvCharacters.setTag(null);
        this.tvCheckEmail.setTag(null);
        this.tvEnter.setTag(null);
        this.tvInvalidOneTimeCode.setTag(null);
        this.tvLowerCase.setTag(null);
        this.tvMustContain.setTag(null);
        this.tvNumeric.setTag(null);
        this.tvOneTimeCode.setTag(null);
        this.tvUpperCase.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-rebind bit 0x10 rather than adding to them. Because
     * 0x10 & 0x18 is nonzero and 0x10 & 0x10 is nonzero, the next pass reloads all text and
     * reattaches both listeners; each child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        otpLayout.invalidateAll();
        layoutNewPassword.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock and the children are asked outside it; any nonzero bit or
     * any pending child returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (otpLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutNewPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 23 is the id of the newPasswordViewModel variable, also passed to notifyPropertyChanged; any
     * other id returns false so the caller knows this layout lacks that variable. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setNewPasswordViewModel((NewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x8 is set, so the next pass sees the new model. Example:
     * dirty 0x8 gives 0x8 & 0x18 = 0x8, so every string is reloaded, while 0x8 & 0x10 = 0 leaves
     * the listeners alone.
     */
    public void setNewPasswordViewModel(@Nullable NewPasswordViewModel NewPasswordViewModel) {
        this.mNewPasswordViewModel = NewPasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to each included binding, so what they observe follows the
     * fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        otpLayout.setLifecycleOwner(lifecycleOwner);
        layoutNewPassword.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the included binding (0 text input, 1 one-time code, 2 toolbar); unknown
     * slots return false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNewPassword((TilLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOtpLayout((OtpLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, and other field ids return false. No text branch in
     * executeBindings tests this bit, so it mainly keeps hasPendingBindings true until the next
     * pass clears it.
     */
    private boolean onChangeLayoutNewPassword(TilLayoutBinding LayoutNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, with bit 0x2 for the one-time-code include.
     */
    private boolean onChangeOtpLayout(OtpLayoutBinding OtpLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4 for the toolbar include.
     */
    private boolean onChangeLayoutToolbar(ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a change that lands during the pass
     * sets fresh bits and starts another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the model is null, so clearing the model pushes null into
        // each view rather than leaving the old text.
        java.lang.String cognitoNewPasswordMustContainTitle = null;
        java.lang.String cognitoHelpTitle = null;
        java.lang.String cognitoNewPasswordCodeErrorInvalid = null;
        java.lang.String cognitoNewPasswordMustContainCharacters = null;
        java.lang.String loginMFAButtonResendCode = null;
        java.lang.String cognitoNewPasswordPasswordPlaceholder = null;
        java.lang.String cognitoNewPasswordCodePlaceholder = null;
        java.lang.String cognitoNewPasswordTroubleshootTitle = null;
        java.lang.String cognitoNewPasswordTroubleshootDescription = null;
        java.lang.String cognitoNewPasswordMustContainUppercase = null;
        java.lang.String cognitoNewPasswordDescription = null;
        java.lang.String cognitoNewPasswordMustContainLowercase = null;
        java.lang.String cognitoNewPasswordMustContainNumeric = null;
        com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel newPasswordViewModel = mNewPasswordViewModel;

        // The mask 0x18 joins the model bit and the full-rebind bit; either one reloads every
        // string, since the strings have no bits of their own.
        if ((dirtyFlags & 0x18L) != 0) {

                if (newPasswordViewModel != null) {
                    // read newPasswordViewModel.cognitoNewPasswordMustContainTitle
                    cognitoNewPasswordMustContainTitle = newPasswordViewModel.getCognitoNewPasswordMustContainTitle();
                    // read newPasswordViewModel.cognitoHelpTitle
                    cognitoHelpTitle = newPasswordViewModel.getCognitoHelpTitle();
                    // read newPasswordViewModel.cognitoNewPasswordCodeErrorInvalid
                    cognitoNewPasswordCodeErrorInvalid = newPasswordViewModel.getCognitoNewPasswordCodeErrorInvalid();
                    // read newPasswordViewModel.cognitoNewPasswordMustContainCharacters
                    cognitoNewPasswordMustContainCharacters = newPasswordViewModel.getCognitoNewPasswordMustContainCharacters();
                    // read newPasswordViewModel.loginMFAButtonResendCode
                    loginMFAButtonResendCode = newPasswordViewModel.getLoginMFAButtonResendCode();
                    // read newPasswordViewModel.cognitoNewPasswordPasswordPlaceholder
                    cognitoNewPasswordPasswordPlaceholder = newPasswordViewModel.getCognitoNewPasswordPasswordPlaceholder();
                    // read newPasswordViewModel.cognitoNewPasswordCodePlaceholder
                    cognitoNewPasswordCodePlaceholder = newPasswordViewModel.getCognitoNewPasswordCodePlaceholder();
                    // read newPasswordViewModel.cognitoNewPasswordTroubleshootTitle
                    cognitoNewPasswordTroubleshootTitle = newPasswordViewModel.getCognitoNewPasswordTroubleshootTitle();
                    // read newPasswordViewModel.cognitoNewPasswordTroubleshootDescription
                    cognitoNewPasswordTroubleshootDescription = newPasswordViewModel.getCognitoNewPasswordTroubleshootDescription();
                    // read newPasswordViewModel.cognitoNewPasswordMustContainUppercase
                    cognitoNewPasswordMustContainUppercase = newPasswordViewModel.getCognitoNewPasswordMustContainUppercase();
                    // read newPasswordViewModel.cognitoNewPasswordDescription
                    cognitoNewPasswordDescription = newPasswordViewModel.getCognitoNewPasswordDescription();
                    // read newPasswordViewModel.cognitoNewPasswordMustContainLowercase
                    cognitoNewPasswordMustContainLowercase = newPasswordViewModel.getCognitoNewPasswordMustContainLowercase();
                    // read newPasswordViewModel.cognitoNewPasswordMustContainNumeric
                    cognitoNewPasswordMustContainNumeric = newPasswordViewModel.getCognitoNewPasswordMustContainNumeric();
                }
        }

        // The same mask is tested again to apply the values; the password hint goes through the
        // included binding's setTilHint rather than to a view directly.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.btnNeedHelp, cognitoHelpTitle);
            TextViewBindingAdapter.setText(this.btnResendVerificationCode, loginMFAButtonResendCode);
            this.layoutNewPassword.setTilHint(cognitoNewPasswordPasswordPlaceholder);
            TextViewBindingAdapter.setText(this.tvCantFind, cognitoNewPasswordTroubleshootTitle);
            TextViewBindingAdapter.setText(this.tvCharacters, cognitoNewPasswordMustContainCharacters);
            TextViewBindingAdapter.setText(this.tvCheckEmail, cognitoNewPasswordTroubleshootDescription);
            TextViewBindingAdapter.setText(this.tvEnter, cognitoNewPasswordDescription);
            TextViewBindingAdapter.setText(this.tvInvalidOneTimeCode, cognitoNewPasswordCodeErrorInvalid);
            TextViewBindingAdapter.setText(this.tvLowerCase, cognitoNewPasswordMustContainLowercase);
            TextViewBindingAdapter.setText(this.tvMustContain, cognitoNewPasswordMustContainTitle);
            TextViewBindingAdapter.setText(this.tvNumeric, cognitoNewPasswordMustContainNumeric);
            TextViewBindingAdapter.setText(this.tvOneTimeCode, cognitoNewPasswordCodePlaceholder);
            TextViewBindingAdapter.setText(this.tvUpperCase, cognitoNewPasswordMustContainUppercase);
        }
        // Only a full rebind sets the listeners, because the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnResendVerificationCode.setOnClickListener(mCallback7);
            this.btnUpdatePassword.setOnClickListener(mCallback6);
        }
        // The children run after this binding has pushed its values, so the hint set above takes
        // effect in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(otpLayout);
        executeBindingsOn(layoutNewPassword);
    }
    /**
     * The model is read when the click happens, so a click before a model is set or after it is
     * cleared does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel newPasswordViewModel = mNewPasswordViewModel;
                if (newPasswordViewModel != null) {
                    newPasswordViewModel.onClickUpdatePassword();
                }
                break;
            }
            case 2: {
                com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel newPasswordViewModel = mNewPasswordViewModel;
                if (newPasswordViewModel != null) {
                    newPasswordViewModel.onClickResendCode();
                }
                break;
            }
        }
    }
    /**
     * Every read and write of these flags happens under this binding's monitor; the all-ones start
     * value is replaced by invalidateAll in the constructor before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNewPassword
        flag 1 (0x2L): otpLayout
        flag 2 (0x4L): layoutToolbar
        flag 3 (0x8L): newPasswordViewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
