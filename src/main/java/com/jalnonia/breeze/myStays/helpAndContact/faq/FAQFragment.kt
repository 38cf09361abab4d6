/*
 * Shows a Compose help screen with two sections, each an icon row with a title and description
 * followed by a link button, and opens a web address when a button is tapped. Every visible string
 * and both addresses come from copyRepository by key, through getters that look the value up on
 * each read. The fragment's view is a ComposeView whose composition follows the fragment's
 * view-tree lifecycle.
 */
package com.jalnonia.breeze.myStays.helpAndContact.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ImageTitleDescriptionRow
import com.jalnonia.breeze.core.ui.component.LinkButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FAQFragment : Hilt_FAQFragment() {

    companion object {
        fun newInstance(): FAQFragment = FAQFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Releases the composition when the view tree's lifecycle is destroyed, not when the
            // view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The six getters are read when this lambda composes, so any recomposition
                    // looks the strings up in copyRepository again.
                    FaqUi(
                            faqTitle = moreInfoFAQText,
                            faqDescription = myStaysContactUsFAQDescription,
                            faqButton = myStaysContactUsFAQOpenFAQButton,
                            contactUsTitle = myStaysContactUsAppFAQTitle,
                            contactUsDescription = myStaysContactUsAppFAQDescription,
                            contactUsButton = myStaysContactUsAppFAQOpenAppFAQButton,
                    )
                }
            }
        }
    }

    /**
     * Padding comes before background in the modifier chain, so the secondary background fills
     * only the area inside a 16dp margin on each side.
     */
    @Composable
    fun FaqUi(
            faqTitle: String,
            faqDescription: String,
            faqButton: String,
            contactUsTitle: String,
            contactUsDescription: String,
            contactUsButton: String,
    ) = Column(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .background(
                            color = backgroundSecondary,
                            shape = RectangleShape
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 16.dp),
                iconRes = R.drawable.ic_faq_open,
                title = faqTitle,
                description = faqDescription,
        )
        // Wraps onClickFAQ in a lambda; the second button passes onClickAppFAQ as a function
        // reference, which behaves the same.
        LinkButton(
                text = faqButton,
                onClick = { onClickFAQ() },
        )
        // The 24dp top padding, against 16dp for the first row, sets the gap between the first
        // button and the second section.
        ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 24.dp),
                iconRes = R.drawable.ic_contact_us,
                title = contactUsTitle,
                description = contactUsDescription,
        )
        LinkButton(
                text = contactUsButton,
                onClick = ::onClickAppFAQ,
        )
    }

    /**
     * Fixed literal strings are passed here, so rendering this never touches copyRepository.
     */
    @Composable
    fun FaqUiPreview() = FaqUi(
            faqTitle = "faqTitle",
            faqDescription = "faqDescription",
            faqButton = "faqButton",
            contactUsTitle = "contactUsTitle",
            contactUsDescription = "contactUsDescription",
            contactUsButton = "contactUsButton",
    )

    /**
     * Uri.parse does not validate, so whatever string the lookup returns becomes the intent's
     * data. startActivity throws ActivityNotFoundException if no installed app handles the intent.
     */
    private fun onClickFAQ() {
        val url: String = getBookingDetailsContactFAQ()
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }.also(::startActivity)
    }

    /**
     * Same flow as onClickFAQ, but the address comes from the "booking_details_contact_faq_app"
     * key.
     */
    private fun onClickAppFAQ() {
        val url: String = getBookingDetailsContactFAQApp()
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }.also(::startActivity)
    }

    /**
     * Looks up the address on every tap, so a changed value in copyRepository applies on the next
     * click.
     */
    private fun getBookingDetailsContactFAQ(): String {
        val key = "booking_details_contact_faq"
        return copyRepository.getCopy(key = key)
    }

    private fun getBookingDetailsContactFAQApp(): String {
        val key = "booking_details_contact_faq_app"
        return copyRepository.getCopy(key = key)
    }

    /**
     * Each getter calls getCopy on every access and caches nothing.
     */
    internal val moreInfoFAQText: String
        get() = copyRepository.getCopy("moreinfo_faq_text")

    internal val myStaysContactUsFAQDescription: String
        get() = copyRepository.getCopy("mystays_contactus_faq_description")

    internal val myStaysContactUsFAQOpenFAQButton: String
        get() = copyRepository.getCopy("mystays_contactus_faq_openfaq_button")

    internal val myStaysContactUsAppFAQTitle: String
        get() = copyRepository.getCopy("mystays_contactus_appfaq_title")

    internal val myStaysContactUsAppFAQDescription: String
        get() = copyRepository.getCopy("mystays_contactus_appfaq_description")

    internal val myStaysContactUsAppFAQOpenAppFAQButton: String
        get() = copyRepository.getCopy("mystays_contactus_appfaq_openappfaq_button")
}
