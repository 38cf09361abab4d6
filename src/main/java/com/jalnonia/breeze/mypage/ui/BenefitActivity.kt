/*
 * Shows a full-screen, swipeable pager of benefits that the launching intent passes in, opening at
 * a given page under a toolbar titled from the intent. onCreate sets Compose content wrapped in
 * AppTheme. BenefitUi reads the lazily loaded list, start position and title, then draws one page
 * per benefit with an image, a heading and a scrollable markdown body. Over the pages sits a row
 * of dots that follows the pager's current page. Callers put the data under the companion's extra
 * keys; missing extras fall back to an empty list, an empty title and page 0.
 */
package com.jalnonia.breeze.mypage.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundSecondary
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.mypage.model.Benefit
import dagger.hilt.android.AndroidEntryPoint
import dev.jeziellago.compose.markdowntext.MarkdownText

@AndroidEntryPoint
class BenefitActivity : Hilt_BenefitActivity() {
    /**
     * This is read once on first access during composition, when the intent is already set; a
     * missing extra gives an empty list, so the pager and the dot row show nothing.
     */
    private val listOfBenefits: List<Benefit> by lazy { loadListOfBenefits() }
    /**
     * The default of 0 opens the first page; the value goes straight to rememberPagerState without
     * being compared to the list size here.
     */
    private val currentBenefitPosition: Int by lazy { intent.getIntExtra(EXTRA_BENEFIT_POS, 0) }
    private val benefitsTitle: String by lazy { loadBenefitsTitle() }

    @OptIn(ExperimentalFoundationApi::class)
    @Preview
    @Composable
    fun BenefitUi() {
        Column(modifier = Modifier.fillMaxSize()) {
            AppToolbar(
                title = benefitsTitle,
                navigationIcon = ImageVector.vectorResource(id = R.drawable.ic_arrow_back_black_24dp),
                onNavigateUp = { finish() })
            Box(modifier = Modifier.fillMaxSize()) {
                // rememberPagerState keeps the pager position across recompositions, and the
                // lambda supplies the page count, so with three benefits pages 0 to 2 exist.
                val pageState: PagerState =
                    rememberPagerState(initialPage = currentBenefitPosition) {
                        listOfBenefits.size
                    }
                HorizontalPager(
                    state = pageState,
                    modifier = Modifier.fillMaxHeight(),
                ) { page: Int ->
                    Column(
                        verticalArrangement = Arrangement.Top
                    ) {
                        AsyncImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(140.dp),
                            model = listOfBenefits[page].media.url,
                            contentDescription = "Benefit image",
                            contentScale = ContentScale.Crop
                        )

                        // with makes the padded Modifier the receiver, so the heading's modifier =
                        // this gets 16dp on the sides and 24dp on top.
                        with(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)) {
                            Text(
                                modifier = this,
                                text = listOfBenefits[page].heading,
                                style = title1Style,
                            )
                        }

                        // weight(1f) gives the body the height left below the 140dp image and the
                        // heading, and verticalScroll lets long text scroll inside that space.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(16.dp)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The body carries escaped line breaks that the markdown renderer shows as HTML breaks
                            MarkdownText(
                                markdown = listOfBenefits[page].body.replace("\\n", "<br/>"),
                                color = foregroundPrimary,
                                fontSize = 16.sp,
                                fontResource = R.font.strawberry_sans_regular
                            )
                        }
                    }
                }

                // Draw page indicators
                Row(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // There is one 8dp dot per benefit; the dot whose index equals
                    // pageState.currentPage uses foregroundSecondary and the others use
                    // tintDisabledContrast, so on page 1 of 3 the middle dot is highlighted.
                    repeat(listOfBenefits.size) { iteration ->
                        val color =
                            if (pageState.currentPage == iteration) foregroundSecondary else tintDisabledContrast
                        Box(
                            modifier = Modifier
                                .padding(4.dp)
                                .clip(CircleShape)
                                .background(color = color)
                                .size(8.dp)
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                BenefitUi()
            }
        }
    }

    /**
     * The extra lookup returns null when it is absent, and the elvis operator turns that into an
     * empty list.
     */
    private fun loadListOfBenefits(): List<Benefit> =
        intent.getParcelableArrayListExtra(EXTRA_BENEFITS) ?: emptyList<Benefit>()

    private fun loadBenefitsTitle() = intent.getStringExtra(EXTRA_BENEFIT_TITLE) ?: ""

    /**
     * These are intent extra keys: EXTRA_BENEFITS holds a parcelable list of Benefit,
     * EXTRA_BENEFIT_TITLE holds a string and EXTRA_BENEFIT_POS holds an int page index.
     */
    companion object {
        const val EXTRA_BENEFITS = "EXTRA_BENEFITS"
        const val EXTRA_BENEFIT_TITLE = "EXTRA_BENEFIT_TITLE"
        const val EXTRA_BENEFIT_POS = "EXTRA_BENEFIT_POS"
    }
}
