/*
 * Declares the Dagger component tree that supplies dependencies to the application and to its
 * activities, fragments, views, ViewModels and messaging service. SingletonC is the root. Each
 * builder module names one subcomponent, and installing that module makes the named subcomponent a
 * child of the installing component. The tree runs SingletonC → ActivityRetainedC → ActivityC →
 * FragmentC → ViewWithFragmentC, with ViewC under ActivityC, ViewModelC under ActivityRetainedC
 * and ServiceC under SingletonC. A child sees every binding of its ancestors, so it can only be
 * built from a live parent through the builder that parent exposes. ViewModel support is split:
 * ActivityRetainedC installs the key modules and ViewModelC installs the binds modules.
 */
package com.jalnonia.breeze;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.about.LicencesFragment_GeneratedInjector;
import com.jalnonia.breeze.about.LicencesViewModel_HiltModules;
import com.jalnonia.breeze.core.data.service.FirebaseMessageService_GeneratedInjector;
import com.jalnonia.breeze.feature.facilities.FacilityFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.facilities.FacilityItemsFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel_HiltModules;
import com.jalnonia.breeze.feature.facilities.FacilityViewModel_HiltModules;
import com.jalnonia.breeze.feature.feedback.FeedbackFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.feedback.FeedbackOptionsFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.feedback.FeedbackViewModel_HiltModules;
import com.jalnonia.breeze.feature.notification.NotificationFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.notification.NotificationViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.PaymentFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.payment.PaymentViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel_HiltModules;
import com.jalnonia.breeze.feature.review.ReviewViewModel_HiltModules;
import com.jalnonia.breeze.feature.wallet.WalletFragment_GeneratedInjector;
import com.jalnonia.breeze.feature.wallet.WalletViewModel_HiltModules;
import com.jalnonia.breeze.login.biometric.BiometricLoginViewModel_HiltModules;
import com.jalnonia.breeze.login.pager.LoginPagerFragment_GeneratedInjector;
import com.jalnonia.breeze.login.pager.LoginPagerViewModel_HiltModules;
import com.jalnonia.breeze.login.password.LoginViewModel_HiltModules;
import com.jalnonia.breeze.main.MainViewModel_HiltModules;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoFragment_GeneratedInjector;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel_HiltModules;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsFragment_GeneratedInjector;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.BookingFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.booking.BookingViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.hotelGallery.BookingHotelGalleryFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.bookings.BookingsFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.BookingsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel_HiltModules;
import com.jalnonia.breeze.myStays.cancellationSuccessful.CancellationSuccessFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel_HiltModules;
import com.jalnonia.breeze.myStays.helpAndContact.HelpAndContactPagerFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.helpAndContact.contact.ContactFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.helpAndContact.faq.FAQFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel_HiltModules;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel_HiltModules;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel_HiltModules;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabFragment_GeneratedInjector;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel_HiltModules;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsFragment_GeneratedInjector;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel_HiltModules;
import com.jalnonia.breeze.mypage.ui.BenefitActivity_GeneratedInjector;
import com.jalnonia.breeze.mypage.ui.BonusPointsFragment_GeneratedInjector;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.MinibarCheckOutFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentFragment_GeneratedInjector;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel_HiltModules;
import com.jalnonia.breeze.profile.ProfileFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.ProfileViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel_HiltModules;
import com.jalnonia.breeze.profile.appSettings.AppSettingsFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel_HiltModules;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsFragment_GeneratedInjector;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel_HiltModules;
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment_GeneratedInjector;
import com.jalnonia.breeze.registerPoints.RegisterPointsFragment_GeneratedInjector;
import com.jalnonia.breeze.registerPoints.RegisterPointsViewModel_HiltModules;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment_GeneratedInjector;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel_HiltModules;
import com.jalnonia.breeze.reset.password.ResetPasswordFragment_GeneratedInjector;
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel_HiltModules;
import com.jalnonia.breeze.reset.success.ResetSuccessFragment_GeneratedInjector;
import com.jalnonia.breeze.reset.success.ResetSuccessViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.ui.BaseActivity_GeneratedInjector;
import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment_GeneratedInjector;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel_HiltModules;
import com.jalnonia.breeze.shared.di.ApplicationModule;
import com.jalnonia.breeze.shared.di.DatabaseModule;
import com.jalnonia.breeze.shared.di.NetModule;
import com.jalnonia.breeze.shared.di.ViewModelModule;
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment_GeneratedInjector;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerDialogFragment_GeneratedInjector;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel_HiltModules;
import com.jalnonia.breeze.signup.aboutYou.AboutYouFragment_GeneratedInjector;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel_HiltModules;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberFragment_GeneratedInjector;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel_HiltModules;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordFragment_GeneratedInjector;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel_HiltModules;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsFragment_GeneratedInjector;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel_HiltModules;
import com.jalnonia.breeze.signup.success.SignUpSuccessFragment_GeneratedInjector;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel_HiltModules;
import com.jalnonia.breeze.splash.SplashActivity_GeneratedInjector;
import com.jalnonia.breeze.splash.SplashViewModel_HiltModules;
import com.jalnonia.breeze.support.SupportFragment_GeneratedInjector;
import com.jalnonia.breeze.support.SupportViewModel_HiltModules;
import com.jalnonia.breeze.update.ForceUpdateViewModel_HiltModules;
import com.jalnonia.breeze.voucherList.VoucherListFragment_GeneratedInjector;
import com.jalnonia.breeze.voucherList.VoucherViewModel_HiltModules;
import com.jalnonia.breeze.webView.WebViewBookFragment_GeneratedInjector;
import com.jalnonia.breeze.webView.WebViewFragment_GeneratedInjector;
import com.jalnonia.breeze.webView.WebViewViewModel_HiltModules;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the component, subcomponent and module types nested below; Dagger
 * reads their annotations to build the implementations, and nothing here holds state.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated, since every useful member
   * is a nested type.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Its modules hold the bindings scoped to a single activity instance. Installing
   * FragmentCBuilderModule and ViewCBuilderModule makes FragmentC and ViewC children of this
   * component, so fragments and plain views attached to this activity can reach everything bound
   * here, in ActivityRetainedC and in SingletonC. Because ActivityCBuilderModule is installed in
   * ActivityRetainedC, a new ActivityC can only be created from an existing retained component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class, 
          ViewCBuilderModule.class, 
          HiltWrapper_ActivityModule.class, 
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BenefitActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returns the builder bound by FragmentCBuilderModule, so the FragmentComponentBuilder handed
    // out here is really a FragmentC.Builder. The caller must set the fragment through that
    // builder before calling build. Each call gives a fresh builder, so every fragment gets its
    // own FragmentC, and all of them share this activity's bindings.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Reaches the ViewModelComponentBuilder that ActivityRetainedC binds through
    // ViewModelCBuilderModule; a child component can request a parent's binding, so no module in
    // this component is needed. The Hilt ViewModel factory uses this builder to start a fresh
    // ViewModelC for each ViewModel it creates.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Lets DefaultViewModelFactories wrap the activity's default ViewModel factory. The wrapped
    // factory sends classes listed in the key map to the Hilt factory and passes any other class
    // to the default.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Exposes the keys contributed by every KeyModule installed in ActivityRetainedC, which this
    // activity component inherits. Take the class behind ProfileViewModel_HiltModules: because its
    // KeyModule adds a key, a request for that class is routed to ViewModelC. A class with no key
    // falls through to the default factory.
    public abstract Map getViewModelKeys();

    // Returns the builder bound by ViewCBuilderModule. It produces a ViewC for a view that belongs
    // to this activity but not to any fragment. The view must be supplied through the builder
    // before build.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Dagger implements this builder, and the parent obtains it through the
    // ActivityComponentBuilder binding in ActivityCBuilderModule. The order of calls is: supply
    // the activity, then build. Dagger's builder rejects build when a required bound instance was
    // never set.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the given Activity as an instance inside this component and all its children.
       * Anything below, such as fragment or view bindings, can inject that same Activity object.
       * The builder is returned so the call can be chained into build.
       */
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      /**
       * Returns the new ActivityC typed as the library's ActivityComponent. Callers cast it to the
       * injector interfaces this class implements, such as the one for BaseActivity, in order to
       * inject members.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * One instance exists per fragment and is created from its activity's ActivityC, which installs
   * FragmentCBuilderModule. Each fragment injector listed here lets the matching fragment receive
   * its fields from this component. Installing ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC a child, so views inside a fragment can see fragment, activity, retained and
   * singleton bindings. A fragment missing from this list gets no injection method here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements LicencesFragment_GeneratedInjector,
      FacilityFragment_GeneratedInjector,
      FacilityItemsFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      FeedbackOptionsFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      AddPaymentMethodsFragment_GeneratedInjector,
      RemovePaymentMethodFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      LoginPagerFragment_GeneratedInjector,
      MobileKeysInfoFragment_GeneratedInjector,
      MobileKeySettingsFragment_GeneratedInjector,
      BookingFragment_GeneratedInjector,
      AddonChangeFragment_GeneratedInjector,
      AddonFragment_GeneratedInjector,
      AddonListFragment_GeneratedInjector,
      AddonTermsAndConditionsFragment_GeneratedInjector,
      BookingHotelGalleryFragment_GeneratedInjector,
      BookingsFragment_GeneratedInjector,
      BookingsPagerFragment_GeneratedInjector,
      AddBookingDialogFragment_GeneratedInjector,
      CancellationSuccessFragment_GeneratedInjector,
      GetReceiptSuccessFragment_GeneratedInjector,
      HelpAndContactPagerFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      FAQFragment_GeneratedInjector,
      FindHotelFragment_GeneratedInjector,
      MakeChangesFragment_GeneratedInjector,
      MyBookingPagerFragment_GeneratedInjector,
      BookingDetailsFragment_GeneratedInjector,
      PaymentTabFragment_GeneratedInjector,
      PointTransactionsFragment_GeneratedInjector,
      BonusPointsFragment_GeneratedInjector,
      LoadBookingFragment_GeneratedInjector,
      CheckInFragment_GeneratedInjector,
      CheckOutFragment_GeneratedInjector,
      MinibarCheckOutFragment_GeneratedInjector,
      CreateMobileKeyFragment_GeneratedInjector,
      LoadMobileKeyFragment_GeneratedInjector,
      PaymentDetailsFragment_GeneratedInjector,
      EmailForReceiptFragment_GeneratedInjector,
      PaymentImpendimentFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      CancelMembershipFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      PersonalDetailsDialogFragment_GeneratedInjector,
      PersonalDetailsFragment_GeneratedInjector,
      PreferencesFragment_GeneratedInjector,
      AppSettingsFragment_GeneratedInjector,
      DeveloperSettingsFragment_GeneratedInjector,
      EmployeeIDDialogFragment_GeneratedInjector,
      RegisterPointsFragment_GeneratedInjector,
      NewPasswordFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      ResetSuccessFragment_GeneratedInjector,
      BottomNavigationFragment_GeneratedInjector,
      AlertDialogFragment_GeneratedInjector,
      CountryCodePickerDialogFragment_GeneratedInjector,
      AboutYouFragment_GeneratedInjector,
      BecomeMemberFragment_GeneratedInjector,
      ChoosePasswordFragment_GeneratedInjector,
      ContactDetailsFragment_GeneratedInjector,
      SignUpSuccessFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      VoucherListFragment_GeneratedInjector,
      WebViewBookFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returns the ViewWithFragmentC builder bound in ViewWithFragmentCBuilderModule. For example,
    // a view inside ProfileFragment's layout builds a ViewWithFragmentC from that fragment's
    // FragmentC. It can then inject the Fragment bound here as well as the Activity bound in
    // ActivityC.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Mirrors the activity version so the fragment's default ViewModel factory is wrapped the same
    // way. A fragment that asks for a keyed ViewModel therefore also gets it from the Hilt
    // factory, using the key map inherited from ActivityRetainedC.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builds FragmentC after the fragment has been bound. The parent reaches it through the
    // FragmentComponentBuilder binding, not by naming this type.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Finishes the component as the library's FragmentComponent. Injection then goes through a
       * cast to the fragment injector interface this class implements.
       */
      @Override
      FragmentComponent build();

      /**
       * Binds the Fragment instance for this component and its ViewWithFragmentC children. Call it
       * before build, because a FragmentC without its fragment cannot be created.
       */
      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  /**
   * Lives across configuration changes of one activity, so bindings kept here survive an activity
   * being recreated while its ActivityC is rebuilt. It installs one KeyModule per Hilt ViewModel,
   * and each of these names has a matching BindsModule in ViewModelC. A ViewModel needs both
   * entries: the key to be routed to the Hilt factory, and the binding to actually be built. It
   * also installs ActivityCBuilderModule and ViewModelCBuilderModule, which makes ActivityC and
   * ViewModelC its children, and the SavedStateHandle module that works from the
   * SavedStateHandleHolder bound below.
   */
  @Subcomponent(
      modules = {
          AboutYouViewModel_HiltModules.KeyModule.class, 
          AccountSettingsViewModel_HiltModules.KeyModule.class, 
          AddBookingDialogLogoutViewModel_HiltModules.KeyModule.class, 
          AddBookingDialogViewModel_HiltModules.KeyModule.class, 
          AddPaymentMethodsViewModel_HiltModules.KeyModule.class, 
          AddonChangeViewModel_HiltModules.KeyModule.class, 
          AddonListViewModel_HiltModules.KeyModule.class, 
          AddonTermsAndConditionsViewModel_HiltModules.KeyModule.class, 
          AddonViewModel_HiltModules.KeyModule.class, 
          AppSettingsViewModel_HiltModules.KeyModule.class, 
          BaseActivityViewModel_HiltModules.KeyModule.class, 
          ActivityCBuilderModule.class, 
          ViewModelCBuilderModule.class, 
          BecomeMemberViewModel_HiltModules.KeyModule.class, 
          BiometricLoginViewModel_HiltModules.KeyModule.class, 
          BonusPointsViewModel_HiltModules.KeyModule.class, 
          BookingDetailsViewModel_HiltModules.KeyModule.class, 
          BookingViewModel_HiltModules.KeyModule.class, 
          BookingsPagerViewModel_HiltModules.KeyModule.class, 
          BookingsViewModel_HiltModules.KeyModule.class, 
          BottomNavigationViewModel_HiltModules.KeyModule.class, 
          CancelMembershipViewModel_HiltModules.KeyModule.class, 
          ChangePasswordViewModel_HiltModules.KeyModule.class, 
          CheckInViewModel_HiltModules.KeyModule.class, 
          CheckOutViewModel_HiltModules.KeyModule.class, 
          ChoosePasswordViewModel_HiltModules.KeyModule.class, 
          ContactDetailsViewModel_HiltModules.KeyModule.class, 
          CountryCodePickerViewModel_HiltModules.KeyModule.class, 
          CreateMobileKeyViewModel_HiltModules.KeyModule.class, 
          DeveloperSettingsViewModel_HiltModules.KeyModule.class, 
          EmailForReceiptViewModel_HiltModules.KeyModule.class, 
          FacilityItemsViewModel_HiltModules.KeyModule.class, 
          FacilityViewModel_HiltModules.KeyModule.class, 
          FeedbackViewModel_HiltModules.KeyModule.class, 
          FindHotelViewModel_HiltModules.KeyModule.class, 
          ForceUpdateViewModel_HiltModules.KeyModule.class, 
          GetReceiptSuccessViewModel_HiltModules.KeyModule.class, 
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, 
          HiltWrapper_SavedStateHandleModule.class, 
          LicencesViewModel_HiltModules.KeyModule.class, 
          LoadBookingViewModel_HiltModules.KeyModule.class, 
          LoadMobileKeyViewModel_HiltModules.KeyModule.class, 
          LoginPagerViewModel_HiltModules.KeyModule.class, 
          LoginViewModel_HiltModules.KeyModule.class, 
          MainViewModel_HiltModules.KeyModule.class, 
          MaintenanceBannerViewModel_HiltModules.KeyModule.class, 
          MakeChangesViewModel_HiltModules.KeyModule.class, 
          MobileKeySettingsViewModel_HiltModules.KeyModule.class, 
          MobileKeysInfoViewModel_HiltModules.KeyModule.class, 
          MyBookingPagerViewModel_HiltModules.KeyModule.class, 
          NewPasswordViewModel_HiltModules.KeyModule.class, 
          NotificationViewModel_HiltModules.KeyModule.class, 
          PaymentCheckInViewModel_HiltModules.KeyModule.class, 
          PaymentDetailsViewModel_HiltModules.KeyModule.class, 
          PaymentImpendimentViewModel_HiltModules.KeyModule.class, 
          PaymentTabViewModel_HiltModules.KeyModule.class, 
          PaymentViewModel_HiltModules.KeyModule.class, 
          PersonalDetailsDialogViewModel_HiltModules.KeyModule.class, 
          PersonalDetailsViewModel_HiltModules.KeyModule.class, 
          PointTransactionsViewModel_HiltModules.KeyModule.class, 
          PreferencesViewModel_HiltModules.KeyModule.class, 
          ProfileViewModel_HiltModules.KeyModule.class, 
          RegisterPointsViewModel_HiltModules.KeyModule.class, 
          RemovePaymentMethodViewModel_HiltModules.KeyModule.class, 
          ResetPasswordViewModel_HiltModules.KeyModule.class, 
          ResetSuccessViewModel_HiltModules.KeyModule.class, 
          ReviewViewModel_HiltModules.KeyModule.class, 
          SignUpSuccessViewModel_HiltModules.KeyModule.class, 
          SplashViewModel_HiltModules.KeyModule.class, 
          SupportViewModel_HiltModules.KeyModule.class, 
          VoucherViewModel_HiltModules.KeyModule.class, 
          WalletViewModel_HiltModules.KeyModule.class, 
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Exposes the ActivityRetainedLifecycle so the retained component manager can signal when this
    // retained scope ends. Code that registered for that signal through this lifecycle can then
    // release resources tied to the scope.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Returns the ActivityC builder bound by ActivityCBuilderModule. Each recreated activity calls
    // this on the same retained component, so every new ActivityC shares one set of retained
    // bindings. For example, a screen rotated twice gets three ActivityC instances but only one
    // ActivityRetainedC.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // The root obtains this builder through ActivityRetainedCBuilderModule. The holder has to be
    // supplied before build, because the saved-state module installed in this component works from
    // it.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns the retained component typed as the library interface. The retained component
       * manager keeps the result and later asks it for activity builders.
       */
      @Override
      ActivityRetainedComponent build();

      /**
       * Binds the SavedStateHandleHolder for this retained component and everything below it. This
       * is the per-activity state from which saved-state support is derived.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(@BindsInstance SavedStateHandleHolder savedStateHandleHolder);
    }
  }

  /**
   * Created directly under SingletonC through ServiceCBuilderModule, so a service sees only
   * singleton bindings and its own Service instance, never activity or fragment bindings. It lists
   * one injector interface, for FirebaseMessageService, which is the only service injected from
   * this component. It installs no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseMessageService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The root exposes this builder as a ServiceComponentBuilder. Each call to it produces a
     * separate ServiceC for one service instance.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Returns the service component as the library interface. The service then casts it to its
       * injector interface to have its fields injected.
       */
      @Override
      ServiceComponent build();

      /**
       * Binds the running Service for injection inside this component. It must be set before
       * build.
       */
      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  @Module(
      subcomponents = {
          ViewWithFragmentC.class
      }
  )
  public interface ViewWithFragmentCBuilderModule {
    // Binds the library builder type to ViewWithFragmentC.Builder without any wrapping. Any
    // request for ViewWithFragmentComponentBuilder inside FragmentC or below receives this
    // concrete builder.
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installing this module in ActivityC is what makes FragmentC a child of the activity component
   * rather than of any other component.
   */
  @Module(
      subcomponents = {
          FragmentC.class
      }
  )
  public interface FragmentCBuilderModule {
    // Maps the library's FragmentComponentBuilder to FragmentC.Builder.
    // ActivityC.fragmentComponentBuilder returns this binding.
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, which places ViewC under the activity component. Plain views
   * therefore see activity, retained and singleton bindings, but not fragment bindings.
   */
  @Module(
      subcomponents = {
          ViewC.class
      }
  )
  public interface ViewCBuilderModule {
    // Maps the library's ViewComponentBuilder to ViewC.Builder. ActivityC.viewComponentBuilder
    // returns this binding.
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module. ViewModelC therefore hangs off the retained component,
   * so ViewModels can use retained and singleton bindings but not activity, fragment or view
   * bindings.
   */
  @Module(
      subcomponents = {
          ViewModelC.class
      }
  )
  public interface ViewModelCBuilderModule {
    // Maps the library's ViewModelComponentBuilder to ViewModelC.Builder. ActivityC can still
    // return it, because the binding is inherited from ActivityRetainedC.
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, making each ActivityC a child of a retained component.
   */
  @Module(
      subcomponents = {
          ActivityC.class
      }
  )
  public interface ActivityCBuilderModule {
    // Maps the library's ActivityComponentBuilder to ActivityC.Builder.
    // ActivityRetainedC.activityComponentBuilder returns this binding.
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, so the retained component is created under the application
   * root.
   */
  @Module(
      subcomponents = {
          ActivityRetainedC.class
      }
  )
  public interface ActivityRetainedCBuilderModule {
    // Maps the library's ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
    // SingletonC.retainedComponentBuilder returns this binding.
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module, placing ServiceC directly under the root without any retained
   * or activity layer.
   */
  @Module(
      subcomponents = {
          ServiceC.class
      }
  )
  public interface ServiceCBuilderModule {
    // Maps the library's ServiceComponentBuilder to ServiceC.Builder.
    // SingletonC.serviceComponentBuilder returns this binding.
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class, 
          ApplicationModule.class, 
          ActivityRetainedCBuilderModule.class, 
          ServiceCBuilderModule.class, 
          DatabaseModule.class, 
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, 
          NetModule.class, 
          ViewModelModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed so FragmentGetContextFix can read this set from the application component. Its entries
    // come from the modules installed here.
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    // Gives the retained component manager the builder that starts each activity's chain. For
    // example, root then retainedComponentBuilder, then savedStateHandleHolder(h) and build, then
    // activityComponentBuilder, then activity(a) and build, then fragmentComponentBuilder, then
    // fragment(f) and build. That sequence ends with a FragmentC.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Gives the service component manager its ServiceC builder. Each service then builds its own
    // ServiceC on top of this one root.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * A child of ActivityC for a view that is not inside a fragment. It installs no modules, so its
   * bindings are only the View bound here and whatever its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC exposes this builder through ViewCBuilderModule. The view must be bound before
     * build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      /**
       * Finishes the component typed as the library's ViewComponent, which overrides the library
       * builder's build.
       */
      ViewComponent build();

      /**
       * Binds the View instance for injection inside this component only.
       */
      @Override
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * A child of FragmentC, so unlike ViewC it can inject the Fragment as well as the Activity. It
   * installs no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC exposes this builder through ViewWithFragmentCBuilderModule. The view has to be
     * supplied before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the component typed as the library's ViewWithFragmentComponent.
       */
      ViewWithFragmentComponent build();

      /**
       * Binds the View instance inside this component, alongside the Fragment inherited from the
       * parent FragmentC.
       */
      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Created once for each ViewModel that the Hilt factory builds, under ActivityRetainedC, so two
   * ViewModels never share its SavedStateHandle or ViewModelLifecycle. It installs the BindsModule
   * for every ViewModel whose KeyModule sits in ActivityRetainedC, together with the Hilt
   * factory's own module. A class that is keyed but has no binding here could not be built. A
   * class with a binding here but no key would never be routed to this component.
   */
  @Subcomponent(
      modules = {
          AboutYouViewModel_HiltModules.BindsModule.class, 
          AccountSettingsViewModel_HiltModules.BindsModule.class, 
          AddBookingDialogLogoutViewModel_HiltModules.BindsModule.class, 
          AddBookingDialogViewModel_HiltModules.BindsModule.class, 
          AddPaymentMethodsViewModel_HiltModules.BindsModule.class, 
          AddonChangeViewModel_HiltModules.BindsModule.class, 
          AddonListViewModel_HiltModules.BindsModule.class, 
          AddonTermsAndConditionsViewModel_HiltModules.BindsModule.class, 
          AddonViewModel_HiltModules.BindsModule.class, 
          AppSettingsViewModel_HiltModules.BindsModule.class, 
          BaseActivityViewModel_HiltModules.BindsModule.class, 
          BecomeMemberViewModel_HiltModules.BindsModule.class, 
          BiometricLoginViewModel_HiltModules.BindsModule.class, 
          BonusPointsViewModel_HiltModules.BindsModule.class, 
          BookingDetailsViewModel_HiltModules.BindsModule.class, 
          BookingViewModel_HiltModules.BindsModule.class, 
          BookingsPagerViewModel_HiltModules.BindsModule.class, 
          BookingsViewModel_HiltModules.BindsModule.class, 
          BottomNavigationViewModel_HiltModules.BindsModule.class, 
          CancelMembershipViewModel_HiltModules.BindsModule.class, 
          ChangePasswordViewModel_HiltModules.BindsModule.class, 
          CheckInViewModel_HiltModules.BindsModule.class, 
          CheckOutViewModel_HiltModules.BindsModule.class, 
          ChoosePasswordViewModel_HiltModules.BindsModule.class, 
          ContactDetailsViewModel_HiltModules.BindsModule.class, 
          CountryCodePickerViewModel_HiltModules.BindsModule.class, 
          CreateMobileKeyViewModel_HiltModules.BindsModule.class, 
          DeveloperSettingsViewModel_HiltModules.BindsModule.class, 
          EmailForReceiptViewModel_HiltModules.BindsModule.class, 
          FacilityItemsViewModel_HiltModules.BindsModule.class, 
          FacilityViewModel_HiltModules.BindsModule.class, 
          FeedbackViewModel_HiltModules.BindsModule.class, 
          FindHotelViewModel_HiltModules.BindsModule.class, 
          ForceUpdateViewModel_HiltModules.BindsModule.class, 
          GetReceiptSuccessViewModel_HiltModules.BindsModule.class, 
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class, 
          LicencesViewModel_HiltModules.BindsModule.class, 
          LoadBookingViewModel_HiltModules.BindsModule.class, 
          LoadMobileKeyViewModel_HiltModules.BindsModule.class, 
          LoginPagerViewModel_HiltModules.BindsModule.class, 
          LoginViewModel_HiltModules.BindsModule.class, 
          MainViewModel_HiltModules.BindsModule.class, 
          MaintenanceBannerViewModel_HiltModules.BindsModule.class, 
          MakeChangesViewModel_HiltModules.BindsModule.class, 
          MobileKeySettingsViewModel_HiltModules.BindsModule.class, 
          MobileKeysInfoViewModel_HiltModules.BindsModule.class, 
          MyBookingPagerViewModel_HiltModules.BindsModule.class, 
          NewPasswordViewModel_HiltModules.BindsModule.class, 
          NotificationViewModel_HiltModules.BindsModule.class, 
          PaymentCheckInViewModel_HiltModules.BindsModule.class, 
          PaymentDetailsViewModel_HiltModules.BindsModule.class, 
          PaymentImpendimentViewModel_HiltModules.BindsModule.class, 
          PaymentTabViewModel_HiltModules.BindsModule.class, 
          PaymentViewModel_HiltModules.BindsModule.class, 
          PersonalDetailsDialogViewModel_HiltModules.BindsModule.class, 
          PersonalDetailsViewModel_HiltModules.BindsModule.class, 
          PointTransactionsViewModel_HiltModules.BindsModule.class, 
          PreferencesViewModel_HiltModules.BindsModule.class, 
          ProfileViewModel_HiltModules.BindsModule.class, 
          RegisterPointsViewModel_HiltModules.BindsModule.class, 
          RemovePaymentMethodViewModel_HiltModules.BindsModule.class, 
          ResetPasswordViewModel_HiltModules.BindsModule.class, 
          ResetSuccessViewModel_HiltModules.BindsModule.class, 
          ReviewViewModel_HiltModules.BindsModule.class, 
          SignUpSuccessViewModel_HiltModules.BindsModule.class, 
          SplashViewModel_HiltModules.BindsModule.class, 
          SupportViewModel_HiltModules.BindsModule.class, 
          VoucherViewModel_HiltModules.BindsModule.class, 
          WalletViewModel_HiltModules.BindsModule.class, 
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Returns the ViewModel providers contributed by the BindsModules. The Hilt factory looks up
    // the requested class here after building this component. For example, a keyed request for
    // ProfileViewModel gets its entry from ProfileViewModel_HiltModules.BindsModule.
    @Override
    public abstract Map getHiltViewModelMap();

    // Holds the factory entries for ViewModels that take assisted arguments. The Hilt factory
    // consults this map instead of the plain one when the caller provides creation extras for an
    // assisted ViewModel.
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    // Reached through ViewModelCBuilderModule. Both the SavedStateHandle and the
    // ViewModelLifecycle setters must be called before build, since each is a required bound
    // instance.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Returns the component typed as the library's ViewModelComponent, ready for the factory to
       * read its ViewModel maps.
       */
      @Override
      ViewModelComponent build();

      /**
       * Binds the SavedStateHandle for the one ViewModel being created. Any ViewModel constructor
       * here that asks for a SavedStateHandle receives this exact instance.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

      /**
       * Binds the ViewModelLifecycle for the same ViewModel, so code injected here can register
       * for its clear signal.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }
}
