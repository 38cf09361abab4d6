package com.jalnonia.breeze;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.jalnonia.breeze.about.LicencesFragment;
import com.jalnonia.breeze.feature.facilities.FacilityFragment;
import com.jalnonia.breeze.feature.facilities.FacilityItemsFragment;
import com.jalnonia.breeze.feature.feedback.FeedbackFragment;
import com.jalnonia.breeze.feature.feedback.FeedbackOptionsFragment;
import com.jalnonia.breeze.feature.notification.NotificationFragment;
import com.jalnonia.breeze.feature.payment.PaymentFragment;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodFragment;
import com.jalnonia.breeze.feature.wallet.WalletFragment;
import com.jalnonia.breeze.login.pager.LoginPagerFragment;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoFragment;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsFragment;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessFragment;
import com.jalnonia.breeze.myStays.helpAndContact.HelpAndContactPagerFragment;
import com.jalnonia.breeze.myStays.helpAndContact.faq.FAQFragment;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelFragment;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesFragment;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerFragment;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabFragment;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsFragment;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.MinibarCheckOutFragment;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyFragment;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsFragment;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentFragment;
import com.jalnonia.breeze.profile.ProfileFragment;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsFragment;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesFragment;
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment;
import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment;
import com.jalnonia.breeze.reset.password.ResetPasswordFragment;
import com.jalnonia.breeze.reset.success.ResetSuccessFragment;
import com.jalnonia.breeze.signup.success.SignUpSuccessFragment;
import com.jalnonia.breeze.support.SupportFragment;
import com.jalnonia.breeze.voucherList.VoucherListFragment;
import com.jalnonia.breeze.webView.WebViewBookFragment;
import com.jalnonia.breeze.webView.WebViewFragment;
import d5.c_2;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import java.util.Objects;

/**
 * Holds a builder and an implementation for each component level. Every builder gets its parent
 * components when it is created and passes the same instances on unchanged, so a child holds
 * references to the whole chain above it. The chain is Singleton, ActivityRetained, Activity,
 * Fragment, then ViewWithFragment. ViewModel sits under ActivityRetained, View under Activity, and
 * Service directly under Singleton.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Builds a view component nested inside a fragment. It carries all four ancestor components, and
   * the view is supplied afterwards through view(View).
   */
  public static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    // The trailing int argument is ignored; it only selects this entry point.
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // requireNonNull throws NullPointerException on a null argument, so the field is either
      // unset or non-null. A second call replaces the earlier view, and returning this allows
      // chained calls.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // The view field is assigned only in view(View), so it is still null here if that setter was
      // never called. It reaches c_2.a before any component is created.
      c_2.a(view, View.class);
      // The 0 selects the public constructor. The parent instances are shared with the new
      // component, not duplicated.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept next to the parent references, so this component can be handed on in the
     * same way its parents are.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    // The trailing int argument is ignored; it only selects this entry point.
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

  }

  /**
   * Carries the three ancestors of a fragment component. The fragment is supplied afterwards, and
   * build() needs it.
   */
  public static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    // The trailing int argument is ignored; it only selects this entry point.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws here rather than at build time. Setting it again replaces the
      // earlier fragment.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      c_2.a(fragment, Fragment.class);
      // FragmentCImpl has only a private constructor with no marker argument, so instances can be
      // made only inside this enclosing class, and here that happens only in this method.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to child builders in the same position as the parents, as in
     * viewWithFragmentComponentBuilder. A child therefore sees this fragment component next to the
     * activity and retained components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Only the three parent references are kept. The fragment argument is part of the signature
     * but is not stored.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method forwards to a helper of the same name ending in 2. A new fragment
     * type needs both an override here, to satisfy FragmentC, and its matching helper.
     */
    @Override
    public void injectEmployeeIDDialogFragment(EmployeeIDDialogFragment fragment) {
      injectEmployeeIDDialogFragment2(fragment);
    }

    @Override
    public void injectFAQFragment(FAQFragment fragment) {
      injectFAQFragment2(fragment);
    }

    @Override
    public void injectFacilityFragment(FacilityFragment fragment) {
      injectFacilityFragment2(fragment);
    }

    @Override
    public void injectFacilityItemsFragment(FacilityItemsFragment fragment) {
      injectFacilityItemsFragment2(fragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment fragment) {
      injectFeedbackFragment2(fragment);
    }

    @Override
    public void injectFeedbackOptionsFragment(FeedbackOptionsFragment fragment) {
      injectFeedbackOptionsFragment2(fragment);
    }

    @Override
    public void injectFindHotelFragment(FindHotelFragment fragment) {
      injectFindHotelFragment2(fragment);
    }

    @Override
    public void injectGetReceiptSuccessFragment(GetReceiptSuccessFragment fragment) {
      injectGetReceiptSuccessFragment2(fragment);
    }

    @Override
    public void injectHelpAndContactPagerFragment(HelpAndContactPagerFragment fragment) {
      injectHelpAndContactPagerFragment2(fragment);
    }

    @Override
    public void injectLicencesFragment(LicencesFragment fragment) {
      injectLicencesFragment2(fragment);
    }

    @Override
    public void injectLoadBookingFragment(LoadBookingFragment fragment) {
      injectLoadBookingFragment2(fragment);
    }

    @Override
    public void injectLoadMobileKeyFragment(LoadMobileKeyFragment fragment) {
      injectLoadMobileKeyFragment2(fragment);
    }

    @Override
    public void injectLoginPagerFragment(LoginPagerFragment fragment) {
      injectLoginPagerFragment2(fragment);
    }

    @Override
    public void injectMakeChangesFragment(MakeChangesFragment fragment) {
      injectMakeChangesFragment2(fragment);
    }

    @Override
    public void injectMinibarCheckOutFragment(MinibarCheckOutFragment fragment) {
      injectMinibarCheckOutFragment2(fragment);
    }

    @Override
    public void injectMobileKeySettingsFragment(MobileKeySettingsFragment fragment) {
      injectMobileKeySettingsFragment2(fragment);
    }

    @Override
    public void injectMobileKeysInfoFragment(MobileKeysInfoFragment fragment) {
      injectMobileKeysInfoFragment2(fragment);
    }

    @Override
    public void injectMyBookingPagerFragment(MyBookingPagerFragment fragment) {
      injectMyBookingPagerFragment2(fragment);
    }

    @Override
    public void injectNewPasswordFragment(NewPasswordFragment fragment) {
      injectNewPasswordFragment2(fragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment fragment) {
      injectNotificationFragment2(fragment);
    }

    @Override
    public void injectPaymentDetailsFragment(PaymentDetailsFragment fragment) {
      injectPaymentDetailsFragment2(fragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment fragment) {
      injectPaymentFragment2(fragment);
    }

    @Override
    public void injectPaymentImpendimentFragment(PaymentImpendimentFragment fragment) {
      injectPaymentImpendimentFragment2(fragment);
    }

    @Override
    public void injectPaymentTabFragment(PaymentTabFragment fragment) {
      injectPaymentTabFragment2(fragment);
    }

    @Override
    public void injectPersonalDetailsDialogFragment(PersonalDetailsDialogFragment fragment) {
      injectPersonalDetailsDialogFragment2(fragment);
    }

    @Override
    public void injectPersonalDetailsFragment(PersonalDetailsFragment fragment) {
      injectPersonalDetailsFragment2(fragment);
    }

    @Override
    public void injectPointTransactionsFragment(PointTransactionsFragment fragment) {
      injectPointTransactionsFragment2(fragment);
    }

    @Override
    public void injectPreferencesFragment(PreferencesFragment fragment) {
      injectPreferencesFragment2(fragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
      injectProfileFragment2(fragment);
    }

    @Override
    public void injectRegisterPointsFragment(RegisterPointsFragment fragment) {
      injectRegisterPointsFragment2(fragment);
    }

    @Override
    public void injectRemovePaymentMethodFragment(RemovePaymentMethodFragment fragment) {
      injectRemovePaymentMethodFragment2(fragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
      injectResetPasswordFragment2(fragment);
    }

    @Override
    public void injectResetSuccessFragment(ResetSuccessFragment fragment) {
      injectResetSuccessFragment2(fragment);
    }

    @Override
    public void injectSignUpSuccessFragment(SignUpSuccessFragment fragment) {
      injectSignUpSuccessFragment2(fragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment fragment) {
      injectSupportFragment2(fragment);
    }

    @Override
    public void injectVoucherListFragment(VoucherListFragment fragment) {
      injectVoucherListFragment2(fragment);
    }

    @Override
    public void injectWalletFragment(WalletFragment fragment) {
      injectWalletFragment2(fragment);
    }

    @Override
    public void injectWebViewBookFragment(WebViewBookFragment fragment) {
      injectWebViewBookFragment2(fragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
      injectWebViewFragment2(fragment);
    }

    /**
     * Each call returns a new builder. A view created here gets this fragment component as a
     * parent, unlike ViewCBuilder, whose chain stops at the activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
  }

  /**
   * Builds view components that belong directly to an activity. Unlike ViewWithFragmentCBuilder it
   * holds no fragment component.
   */
  public static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    // The trailing int argument is ignored; it only selects this entry point.
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      // The view is assigned only in view(View), so it is null here if that setter was skipped.
      c_2.a(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * An activity component sits under the retained component, which must already exist when this
   * builder is made.
   */
  public static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    // The trailing int argument is ignored; it only selects this entry point.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      // The activity is assigned only in activity(Activity), so it is null here if that setter was
      // skipped.
      c_2.a(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * ViewModel components sit under the retained component, not the activity, so this builder holds
   * no Activity or fragment reference.
   */
  public static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    // The trailing int argument is ignored; it only selects this entry point.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Throws on null, so neither required field can be set to null through its setter.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. The SavedStateHandle goes to c_2.a first, then the lifecycle,
      // and the component is created only after both calls return.
      c_2.a(savedStateHandle, SavedStateHandle.class);
      c_2.a(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * The retained component has only the singleton as a parent. Its one required input is the
   * SavedStateHandleHolder.
   */
  public static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    // The trailing int argument is ignored; it only selects this entry point.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      // The holder is assigned only in savedStateHandleHolder, so it is null here if that setter
      // was skipped.
      c_2.a(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }

  /**
   * A service component sits directly under the singleton, with no activity or retained component
   * above it.
   */
  public static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    // The trailing int argument is ignored; it only selects this entry point.
    public ServiceCBuilder(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // The service is assigned only in service(Service), so it is null here if that setter was
      // skipped.
      c_2.a(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }
}
