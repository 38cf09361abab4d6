/*
 * Hosts the payment navigation graph and chooses its first screen from the "navigate_option"
 * extra, passing along the booking and receipt email read from the launching intent. Back
 * handling, from the system or from the toolbar arrow, puts those same two values back on the
 * intent, sets RESULT_OK and navigates up with a fade. setNavigationGraph sets the toolbar title
 * through the binding, so it runs only after the layout is inflated.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.ActivityPaymentDetailsBinding
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible

class PaymentDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentDetailsBinding
    /**
     * Filled once in setNavigationGraph and not changed anywhere in this class, so the back result
     * returns the values the activity was started with.
     */
    private var bookingAndHotel: BookingAndHotel? = null
    private var emailForReceipt: String? = null

    /**
     * Enabled from the start (true), so back is handled here for the activity's whole life rather
     * than by the default behaviour.
     */
    private val onBackPressListener = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            intent.putExtra("bookingAndHotel", bookingAndHotel)
            intent.putExtra("emailForReceipt", emailForReceipt)
            setResult(Activity.RESULT_OK, intent)
            navigateUp(navHostFragment)
            overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
        }
    }

    /**
     * The fade runs after super.finish, so every path that finishes the activity gets the same
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity)
    }

    private fun getPaymentDetailsTitle(): String = copyRepository.getCopy("payment_details_title")

    private fun getPaymentEmailForReceiptTitle(): String =
        copyRepository.getCopy("payment_emailforreceipt_title")

    private fun setNavigationGraph() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        bookingAndHotel = intent?.extras?.getParcelable("bookingAndHotel")
        emailForReceipt = intent?.extras?.getString("emailForReceipt")
        // If "navigate_option" is missing or has any other value, no start destination is set and
        // the toolbar title stays empty.
        when (intent?.extras?.getSerializable("navigate_option")) {
            NavigateOption.PAYMENT_DETAILS -> {
                setStartDestination(
                    R.navigation.payment_navigation,
                    R.id.paymentDetailsFragment,
                    Pair("bookingAndHotel", bookingAndHotel)
                )
                binding.layoutToolbar.tvTitle.text = getPaymentDetailsTitle()
            }
            NavigateOption.EMAIL_FOR_RECEIPT -> {
                // Unlike the details screen, the email screen receives both the booking and the
                // current receipt email.
                setStartDestination(
                    R.navigation.payment_navigation,
                    R.id.emailForReceiptFragment,
                    Pair("bookingAndHotel", bookingAndHotel),
                    Pair("emailForReceipt", emailForReceipt)
                )
                binding.layoutToolbar.tvTitle.text = getPaymentEmailForReceiptTitle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBackPressListener(onBackPressListener)

        // The toolbar arrow calls the same handler directly, so it sets the same result as the
        // system back button.
        binding.layoutToolbar.ivBack.setOnClickListener {
            onBackPressListener.handleOnBackPressed()
        }
        binding.layoutToolbar.ivBack.visible()

        // Runs last because it writes the toolbar title through the binding inflated above.
        setNavigationGraph()
    }
}
