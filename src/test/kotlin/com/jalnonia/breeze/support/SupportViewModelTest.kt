/*
 * Builds SupportViewModel directly from AccountServices and checks its email resource. Signed out,
 * the default address is there at once. After a gold member signs in, a new view model switches to
 * the gold address once the backend answers.
 */
package com.jalnonia.breeze.support

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J12: support mails the address of the member's level; signed out, the general one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportViewModelTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }

    private fun viewModel() = SupportViewModel_Factory.newInstance(services.appPreferences, services.copyRepository, services.userRepository)

    @Test
    fun emailAddress_followsTheMemberLevel() {
        assertEquals(R.string.breeze_contact_email_default, viewModel().email.value)

        services.signIn("anna.berg@example.com", "Sunrise2024")
        val gold = viewModel()
        // No assertion follows, because the wait itself is the check.
        services.waitUntil { gold.email.value == R.string.breeze_contact_email_gold }
    }
}
