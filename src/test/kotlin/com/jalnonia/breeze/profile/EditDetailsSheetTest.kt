/*
 * Tests PersonalDetailsDialogViewModel, the view model behind the edit sheet, through its callback
 * interface. The callback object turns each reported outcome into a string in results, so one list
 * records the order of saves, field errors and receipt replies. The test signs in through
 * MyStaysKit and saves member details twice, once valid and once with a rejected postal code. It
 * then requests receipts for a checked-out stay and for a stay that is not checked out.
 */
package com.jalnonia.breeze.profile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.myStays.MyStaysKit
import com.jalnonia.breeze.myStays.Stays
import com.jalnonia.breeze.network.model.ErrorFailureResponse
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModelCallback
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel_Factory
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.Gender
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.Language
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.MemberRequest
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditDetailsSheetTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Callbacks append here, possibly more than once for one outcome, so the final check compares
     * distinct entries in order.
     */
    private val results = mutableListOf<String>()

    private val callback = object : PersonalDetailsDialogViewModelCallback {
        override fun requestReceiptOnSuccess() { results += "receipt sent" }
        override fun requestReceiptOnError() { results += "receipt error" }
        // Progress and field validation are not recorded, so they never change results.
        override fun showProgress() {}
        override fun showSuccessToast() { results += "saved" }
        override fun showDetailedError(errorFailureResponses: List<ErrorFailureResponse>) {
            // Each field failure is recorded as attribute, colon, message; for example postalCode:
            // Enter a valid postal code.
            results += errorFailureResponses.map { "${it.attribute}: ${it.message}" }
        }
        override fun validateFields(text: String) {}
    }

    // J43: the edit sheet saves a changed last name, shows the member service's field failures, and
    // asks for a stay's receipt, which is only sent once the stay is checked out.
    @Test
    fun sheet_savesDetailsAndRequestsReceipts() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val kit = MyStaysKit(app)
        kit.signIn("anna.berg@example.com", "Sunrise2024")
        val viewModel = PersonalDetailsDialogViewModel_Factory.newInstance(app, kit.copy, kit.bookingRepository, kit.userRepository)
        viewModel.setViewModelCallback(callback)

        val details = MemberRequest(
            "1988-03-14", "Oslo", "NO", "47", "anna.berg@example.com", Gender.FEMALE, Language.ENGLISH,
            "Berg-Holm", "Bygdøy allé 10", "41234567", "0262"
        )
        // A valid save stores the new last name, which getUser(true) then reads back.
        viewModel.saveMemberInformation("10000001", details).awaitOnMainLooper()
        assertEquals("Berg-Holm", kit.userRepository.getUser(true)!!.lastName)
        // Changing only zipCode to # makes the member service reject that one field.
        viewModel.saveMemberInformation("10000001", details.copy(zipCode = "#")).awaitOnMainLooper()

        // The booking is built with status CHECKED_OUT, so its receipt can be sent.
        viewModel.requestReceipt(Stays.stay(Stays.booking(id = "5000105", status = "CHECKED_OUT")), "anna.berg@example.com")
        // Three entries at this point: saved, the postal code failure and the sent receipt.
        kit.awaitUntil { results.size == 3 }
        viewModel.requestReceipt(Stays.stay(Stays.booking(id = "5000101")), "anna.berg@example.com")
        // At least four rather than exactly four, since the refused receipt can add more than one
        // entry.
        kit.awaitUntil { results.size >= 4 }

        // A refused request reaches the error callback from the response and again from the call.
        assertEquals(listOf("saved", "postalCode: Enter a valid postal code", "receipt sent", "receipt error"), results.distinct())
    }
}
