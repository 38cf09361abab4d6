/*
 * Hosts the profile options screens in one navigation host and keeps the toolbar title matched to
 * them. onCreate wires system back and the toolbar arrow to one callback, then setNavigationGraph
 * picks the start screen and first title from the NAVIGATE_OPTION extra. Each later back press
 * retitles the toolbar from the fragment being left, unless in onboarding, and then either
 * finishes the activity or navigates up.
 */
package com.jalnonia.breeze.profile

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.ActivityProfileOptionsBinding
import com.jalnonia.breeze.feature.feedback.FeedbackFragment
import com.jalnonia.breeze.feature.notification.NotificationFragment
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsFragment
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodFragment
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsFragment
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordFragment
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsFragment
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesFragment
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsFragment
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible

class ProfileOptionsActivity : BaseActivity() {

  /**
   * Set in onCreate before anything reads it; as a lateinit, reading it earlier throws.
   */
  lateinit var binding: ActivityProfileOptionsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityProfileOptionsBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)

    setupBackPressListener(onBackPressListener)
    // The arrow reuses the system back callback, so both paths share the same title and finish
    // logic.
    binding.layoutToolbar.ivBack.setOnClickListener { onBackPressListener.handleOnBackPressed() }
    binding.layoutToolbar.ivBack.visible()

    setNavigationGraph()
  }

  private fun setNavigationGraph() {
    // Must be assigned here before the back callback or setTitle use it; until then their safe
    // calls on it yield null.
    navHostFragment = supportFragmentManager.findFragmentById(R.id.profile_options_navigation_host) as NavHostFragment

    val navigateType = intent.extras?.getSerializable(Constants.NAVIGATE_OPTION)

    // Options are compared by identity; a value matching none of these five branches calls no
    // setStartDestination and sets no title.
    when {
      navigateType === NavigateOption.ACCOUNT_SETTINGS -> {
        setStartDestination(R.navigation.profile_options_graph, R.id.personalDetailsFragment)
        binding.layoutToolbar.tvTitle.text = getProfileSectionSettingsAccountSettingsTitle()
      }
      navigateType === NavigateOption.APP_SETTINGS -> {
        // Bundle.getBoolean gives false when a key is absent. These values are null only when the
        // intent has no extras at all. The app settings screen reads them and opens the
        // notification settings itself for onboarding or a notifications link.
        setStartDestination(
          R.navigation.profile_options_graph,
          R.id.fragment_app_settings,
          Pair(Constants.IS_ONBOARDING, intent.extras?.getBoolean(Constants.IS_ONBOARDING)),
          Pair(Constants.IS_ONBOARDING_FROM_CHECKOUT, intent.extras?.getBoolean(Constants.IS_ONBOARDING_FROM_CHECKOUT)),
          Pair(Constants.PATH_NOTIFICATIONS, intent.extras?.getString(Constants.PATH_NOTIFICATIONS))
        )
        binding.layoutToolbar.tvTitle.text = getProfileSectionSettingsAppSettingsTitle()
      }
      navigateType === NavigateOption.SUPPORT -> {
        setStartDestination(R.navigation.profile_options_graph, R.id.supportOptionsFragment)
        binding.layoutToolbar.tvTitle.text = getProfileSectionSupportContactSupportTitle()
      }
      navigateType === NavigateOption.FEEDBACK_OPTIONS -> {
        setStartDestination(R.navigation.profile_options_graph, R.id.feedbackOptionsFragment)
        binding.layoutToolbar.tvTitle.text = getProfileSectionSupportFeedbackTitle()
      }
      navigateType === NavigateOption.LICENSES -> {
        setStartDestination(R.navigation.profile_options_graph, R.id.licensesFragment)
        binding.layoutToolbar.tvTitle.text = getProfileSectionLegalLicensesTitle()
      }
    }
  }

  /**
   * Built as a property initializer, so it already exists when onCreate passes it to
   * setupBackPressListener.
   */
  val onBackPressListener = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // Runs before navigateUp, so the title is chosen from the fragment shown at the moment of
      // the press. Both IS_ONBOARDING reads use !!, so the intent must carry extras whenever back
      // is handled.
      if (!intent.extras?.getBoolean(Constants.IS_ONBOARDING)!!) {
        setTitle()
      }

      val currentFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
      // Only during onboarding does a visible NotificationFragment close the whole activity
      // instead of stepping back in the graph.
      if (currentFragment is NotificationFragment && currentFragment.isVisible &&
        intent.extras?.getBoolean(Constants.IS_ONBOARDING)!!
      ) {
        finish()
      } else {
        navigateUp(navHostFragment)
      }
    }
  }

  private fun setTitle() {
    val currentFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment

    // Example: back from ChangePasswordFragment sets the account settings title; back from
    // RemovePaymentMethodFragment sets the payment settings title.
    val title = when (currentFragment) {
      // With no current fragment the account settings title is shown
      null,
      is PersonalDetailsFragment,
      is ChangePasswordFragment,
      is PreferencesFragment,
      is CancelMembershipFragment, is AddPaymentMethodsFragment -> {
        getProfileSectionSettingsAccountSettingsTitle()
      }
      is NotificationFragment,
      is MobileKeySettingsFragment,
      is DeveloperSettingsFragment -> {
        getProfileSectionSettingsAppSettingsTitle()
      }
      is FeedbackFragment -> {
        getProfileSectionSupportFeedbackTitle()
      }
      is RemovePaymentMethodFragment -> {
        getProfileSectionSettingsPaymentSettingsTitle()
      }
      else -> null
    }

    // Fragments not listed map to null, which leaves the current title in place.
    title?.let { binding.layoutToolbar.tvTitle.text = it }
  }

  /**
   * Each getter looks up one fixed copy key, so the text shown depends on what copyRepository
   * returns for that key.
   */
  private fun getProfileSectionSettingsAccountSettingsTitle() =
    copyRepository.getCopy("profile_section_settings_accountsettings_title")

  private fun getProfileSectionSettingsAppSettingsTitle() =
    copyRepository.getCopy("profile_section_settings_appsettings_title")

  private fun getProfileSectionSettingsPaymentSettingsTitle() =
    copyRepository.getCopy("profile_section_settings_paymentsettings_title")

  private fun getProfileSectionSupportContactSupportTitle() =
    copyRepository.getCopy("profile_section_support_contactsupport_title")

  private fun getProfileSectionSupportFeedbackTitle() =
    copyRepository.getCopy("profile_section_support_feedback_title")

  private fun getProfileSectionLegalLicensesTitle() =
    copyRepository.getCopy("profile_section_legal_licenses_title")
}
