/*
 * Binds a PaymentDialogViewModel to a card-entry form: card number, expiry date and CVV fields
 * with their hints and helper texts, plus a pay button. setPaymentDialogViewModel and model
 * notifications set dirty bits and request a rebind. executeBindings then reads the model's
 * strings, validators, watchers and card, and applies them, swapping each field's text watcher for
 * the new one. An included toolbar binding is kept in step: invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it. Pay button clicks reach onClickPay on the
 * current model.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.generated.callback.OnClickListener;
import com.jalnonia.breeze.payCheckInCreateKey.payment.dialog.PaymentDialogViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.validator.Validator;
import com.jalnonia.breeze.shared.ViewBindingAdapters;

import io.card.payment.CreditCard;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPaymentDialogBindingImpl extends FragmentPaymentDialogBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 binding slots. The root (slot 0) includes toolbar_layout, whose binding is placed in
        // slot 9.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{9}, new int[]{R.layout.toolbar_layout});
        // Views with ids but no expressions: the error banner in slot 8, the pay button container
        // in slot 10 and the progress bar in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorBannerLayout, 8);
        sViewsWithIds.put(R.id.rl_btn_payNow, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    private final View.OnClickListener mCallback1;
    private final LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The watchers last added to each field, kept so the next pass can remove them first. Without
     * them every rebind would leave the earlier watcher attached.
     */
    private TextWatcher mOldCvvWatcher;
    private TextWatcher mOldCardNumberWatcher;
    private TextWatcher mOldExpiryDateWatcher;

    public FragmentPaymentDialogBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two observed local fields: 0 is the view model and 1 is the toolbar binding. The banner
        // is bound from the plain view in slot 8, or left null if that slot is empty.
        super(component, root, 2
                , (Button) bindings[7]
                , (bindings[8] != null) ? ErrorBannerLayoutBinding.bind((View) bindings[8]) : null
                , (ToolbarLayoutBinding) bindings[9]
                , (ProgressBar) bindings[11]
                , (RelativeLayout) bindings[10]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[3]
        );
        this.btnPayNow.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tietCVV.setTag(null);
        this.tietCardNumber.setTag(null);
        this.tietExpiryDate.setTag(null);
        this.tilCVV.setTag(null);
        this.tilCardNumber.setTag(null);
        this.tilExpiryDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-pass bit; executeBindings tests 0x5 and 0x4, so 4 & 0x5 = 4 and 4 &
            // 0x4 = 4 let both blocks run.
            mDirtyFlags = 4;
        }
        // Forwards so the toolbar also rebinds fully instead of keeping stale values.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the variable id for paymentDialogViewModel; any other id returns false.
        if (27 == variableId) {
            setPaymentDialogViewModel((PaymentDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentDialogViewModel(PaymentDialogViewModel PaymentDialogViewModel) {
        // Moves the observation in local field 0 to the new model, dropping the previous one.
        updateRegistration(0, PaymentDialogViewModel);
        this.mPaymentDialogViewModel = PaymentDialogViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePaymentDialogViewModel((PaymentDialogViewModel) object, fieldId);
            case 1:
                return onChangeLayoutToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentDialogViewModel(PaymentDialogViewModel PaymentDialogViewModel, int fieldId) {
        // Only field id 0, the all-properties id, marks the model dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 matches neither block in executeBindings (0x2 & 0x5 = 0, 0x2 & 0x4 = 0).
                // It only forces a pass in which the toolbar's own bindings are executed at the
                // end.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner, so its observations follow the same
        // lifecycle as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWatcher paymentDialogViewModelExpiryDateWatcher = null;
        String paymentDialogViewModelPaymentCardCardNumber = null;
        Validator paymentDialogViewModelCreditCardNumberValidator = null;
        String paymentDialogViewModelPaymentCardExpiryDateHint = null;
        CreditCard paymentDialogViewModelCreditCard = null;
        TextWatcher paymentDialogViewModelCardNumberWatcher = null;
        Validator paymentDialogViewModelCvvValidator = null;
        String paymentDialogViewModelCvv = null;
        Drawable paymentDialogViewModelCardDrawable = null;
        PaymentDialogViewModel paymentDialogViewModel = mPaymentDialogViewModel;
        Validator paymentDialogViewModelExpiryDateValidator = null;
        TextWatcher paymentDialogViewModelCvvWatcher = null;
        String paymentDialogViewModelPaymentCardPayButton = null;
        String paymentDialogViewModelPaymentCardCVVHint = null;
        String paymentDialogViewModelCreditCardFormattedCardNumber = null;
        String paymentDialogViewModelExpiryDate = null;
        String paymentDialogViewModelPaymentCardCVV = null;
        String paymentDialogViewModelPaymentCardExpiryDate = null;

        // Runs on a model change or a full pass: 1 & 0x5 = 1 and 4 & 0x5 = 4.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model every local stays null, so text, hints and helper texts are
                // cleared and replaceWatcher only removes the previous watchers.
                if (paymentDialogViewModel != null) {
                    // read paymentDialogViewModel.getPaymentCardExpiryDate()
                    paymentDialogViewModelPaymentCardExpiryDate = paymentDialogViewModel.getPaymentCardExpiryDate();
                    // read paymentDialogViewModel.creditCardNumberWatcher()
                    paymentDialogViewModelCardNumberWatcher = paymentDialogViewModel.creditCardNumberWatcher();
                    // read paymentDialogViewModel.expiryDateWatcher()
                    paymentDialogViewModelExpiryDateWatcher = paymentDialogViewModel.expiryDateWatcher();
                    // read paymentDialogViewModel.getCreditCard()
                    paymentDialogViewModelCreditCard = paymentDialogViewModel.getCreditCard();
                    // read paymentDialogViewModel.getCardDrawable()
                    paymentDialogViewModelCardDrawable = paymentDialogViewModel.getCardDrawable();
                    // read paymentDialogViewModel.getPaymentCardCVVHint()
                    paymentDialogViewModelPaymentCardCVVHint = paymentDialogViewModel.getPaymentCardCVVHint();
                    // read paymentDialogViewModel.expiryDateValidator()
                    paymentDialogViewModelExpiryDateValidator = paymentDialogViewModel.expiryDateValidator();
                    // read paymentDialogViewModel.getExpiryDate()
                    paymentDialogViewModelExpiryDate = paymentDialogViewModel.getExpiryDate();
                    // read paymentDialogViewModel.getPaymentCardPayButton()
                    paymentDialogViewModelPaymentCardPayButton = paymentDialogViewModel.getPaymentCardPayButton();
                    // read paymentDialogViewModel.getPaymentCardCVV()
                    paymentDialogViewModelPaymentCardCVV = paymentDialogViewModel.getPaymentCardCVV();
                    // read paymentDialogViewModel.creditCardNumberValidator()
                    paymentDialogViewModelCreditCardNumberValidator = paymentDialogViewModel.creditCardNumberValidator();
                    // read paymentDialogViewModel.cvvValidator()
                    paymentDialogViewModelCvvValidator = paymentDialogViewModel.cvvValidator();
                    // read paymentDialogViewModel.getPaymentCardCardNumber()
                    paymentDialogViewModelPaymentCardCardNumber = paymentDialogViewModel.getPaymentCardCardNumber();
                    // read paymentDialogViewModel.getPaymentCardExpiryDateHint()
                    paymentDialogViewModelPaymentCardExpiryDateHint = paymentDialogViewModel.getPaymentCardExpiryDateHint();
                    // read paymentDialogViewModel.cvvWatcher()
                    paymentDialogViewModelCvvWatcher = paymentDialogViewModel.cvvWatcher();
                }


                // The CVV and formatted number come from the model's CreditCard. Without a card
                // both fields get null text while the hints still show.
                if (paymentDialogViewModelCreditCard != null) {
                    // read paymentDialogViewModel.creditCard.cvv
                    paymentDialogViewModelCvv = paymentDialogViewModelCreditCard.cvv;
                    // read paymentDialogViewModel.creditCard.getFormattedCardNumber()
                    paymentDialogViewModelCreditCardFormattedCardNumber = paymentDialogViewModelCreditCard.getFormattedCardNumber();
                }
        }
        // The click listener is installed only on a full pass; a plain model change (flags 1)
        // leaves it as is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPayNow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btnPayNow, paymentDialogViewModelPaymentCardPayButton);
            // setText runs before the watcher swap, so this text change reaches the previous
            // watcher, if any, and not the new one. The same order holds for the other two fields.
            TextViewBindingAdapter.setText(this.tietCVV, paymentDialogViewModelCvv);
            replaceWatcher(this.tietCVV, mOldCvvWatcher, paymentDialogViewModelCvvWatcher);
            // Remembered so the next pass removes exactly this watcher.
            mOldCvvWatcher = paymentDialogViewModelCvvWatcher;
            ViewBindingAdapters.bindCVVTextWatcher(this.tietCVV, paymentDialogViewModelCvvValidator);
            a_2.a(this.tietCardNumber, paymentDialogViewModelCardDrawable);
            TextViewBindingAdapter.setText(this.tietCardNumber, paymentDialogViewModelCreditCardFormattedCardNumber);
            replaceWatcher(this.tietCardNumber, mOldCardNumberWatcher, paymentDialogViewModelCardNumberWatcher);
            mOldCardNumberWatcher = paymentDialogViewModelCardNumberWatcher;
            ViewBindingAdapters.bindTextWatcher(this.tietCardNumber, paymentDialogViewModelCreditCardNumberValidator);
            TextViewBindingAdapter.setText(this.tietExpiryDate, paymentDialogViewModelExpiryDate);
            replaceWatcher(this.tietExpiryDate, mOldExpiryDateWatcher, paymentDialogViewModelExpiryDateWatcher);
            mOldExpiryDateWatcher = paymentDialogViewModelExpiryDateWatcher;
            ViewBindingAdapters.bindExpiryDateTextWatcher(this.tietExpiryDate, paymentDialogViewModelExpiryDateValidator);
            // The input layout's hint is the model's field caption, and the helper text below the
            // field comes from the separate hint getter.
            this.tilCVV.setHint(paymentDialogViewModelPaymentCardCVV);
            this.tilCVV.setHelperText(paymentDialogViewModelPaymentCardCVVHint);
            this.tilCardNumber.setHint(paymentDialogViewModelPaymentCardCardNumber);
            this.tilExpiryDate.setHint(paymentDialogViewModelPaymentCardExpiryDate);
            this.tilExpiryDate.setHelperText(paymentDialogViewModelPaymentCardExpiryDateHint);
        }
        // Runs on every pass whatever the flags, so a toolbar change flagged with 0x2 is applied
        // here.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * A null old watcher skips removal, as on the first pass. A null new watcher leaves the field
     * with no watcher from this binding. The same object passed as both is removed and then added
     * again, so it is never attached twice.
     */
    private static void replaceWatcher(TextInputEditText view, TextWatcher oldWatcher, TextWatcher newWatcher) {
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PaymentDialogViewModel paymentDialogViewModel = mPaymentDialogViewModel;
        // A click before a model is set does nothing.
        if (paymentDialogViewModel != null) {
            paymentDialogViewModel.onClickPay();
        }
    }
}
