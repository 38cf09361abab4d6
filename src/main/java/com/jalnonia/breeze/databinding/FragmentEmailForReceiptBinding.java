/*
 * Declares the typed handles for the fragment_email_for_receipt layout: a save button, a
 * container, a title and the binding of an included email field. It also holds the slot for an
 * EmailForReceiptViewModel and static factories. A concrete subclass fills the fields through the
 * constructor and implements setEmailForReceiptViewModel. The inflate and bind overloads without a
 * component pass null to the deprecated overloads. Those overloads hand the layout id to
 * inflateInternal or to ViewDataBinding.bind and cast the result.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel;

public abstract class FragmentEmailForReceiptBinding extends ViewDataBinding {
  public final Button btnSave;

  public final ConstraintLayout clLayout;

  /**
   * This is the binding of an included layout, not a view. Its own views are reached through it.
   */
  public final TilLayoutBinding layoutEmail;

  public final TextView tvReceiptsTitle;

  /**
   * Set by the subclass's setter and returned by the getter. It is null until assigned.
   */
  protected EmailForReceiptViewModel mEmailForReceiptViewModel;

  /**
   * Arguments are stored in parameter order, so the subclass must pass each view in the matching
   * position.
   */
  public FragmentEmailForReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ConstraintLayout clLayout, TilLayoutBinding layoutEmail,
      TextView tvReceiptsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clLayout = clLayout;
    this.layoutEmail = layoutEmail;
    this.tvReceiptsTitle = tvReceiptsTitle;
  }

  public abstract void setEmailForReceiptViewModel(EmailForReceiptViewModel emailForReceiptViewModel);

  public EmailForReceiptViewModel getEmailForReceiptViewModel() {
    return mEmailForReceiptViewModel;
  }

  public static FragmentEmailForReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentEmailForReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast to this type, so the layout id must be bound by a subclass of it.
    return ViewDataBinding.<FragmentEmailForReceiptBinding>inflateInternal(inflater, R.layout.fragment_email_for_receipt, root, attachToRoot, component);
  }

  public static FragmentEmailForReceiptBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentEmailForReceiptBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentEmailForReceiptBinding>inflateInternal(inflater, R.layout.fragment_email_for_receipt, null, false, component);
  }

  public static FragmentEmailForReceiptBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEmailForReceiptBinding bind(View view,
      Object component) {
    // The view must be the root of an already inflated fragment_email_for_receipt layout.
    return (FragmentEmailForReceiptBinding)bind(component, view, R.layout.fragment_email_for_receipt);
  }
}
