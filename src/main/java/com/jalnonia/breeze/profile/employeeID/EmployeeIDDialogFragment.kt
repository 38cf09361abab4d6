/*
 * Shows a bottom-sheet dialog with an employee ID card: a rounded coloured panel with confetti, a
 * tap-to-close logo, a large logo, a title and the user's full name. The base dialog fragment
 * builds the dialog and casts it to BottomSheetDialog. When the dialog is shown, it gets a
 * transparent window and is forced fully open. The content is a ComposeView whose height comes
 * from the screen height. The user and the red-carpet flag are read lazily from the fragment
 * arguments, and the flag picks the background colour, the large logo and the title.
 */
package com.jalnonia.breeze.profile.employeeID

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.largeTitle
import com.jalnonia.breeze.core.ui.theme.redCarpet
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.shared.utils.ProjectUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dionsegijn.konfetti.compose.KonfettiView

@AndroidEntryPoint
class EmployeeIDDialogFragment : Hilt_EmployeeIDDialogFragment() {

    @Inject lateinit var copyRepository: CopyRepository

    /**
     * Null when there are no arguments or when the stored value is not a User.
     */
    private val user: User? by lazy { arguments?.getParcelable(USER_KEY) as? User }

    /**
     * Null only when there are no arguments; an absent key reads as false, so every check compares
     * with true.
     */
    private val isRedCarpet: Boolean? by lazy { arguments?.getBoolean(IS_RED_CARPET_KEY) }

    // 80% of the screen height, in whole dp
    private val dialogHeight: Dp
        get() {
            // Pixels divided by density give dp as a float, so a 2400 px screen at density 3.0 is
            // 800 dp, times 0.8 is 640 dp; toInt then drops any fraction.
            val metrics = resources.displayMetrics
            return (metrics.heightPixels / metrics.density * DIALOG_HEIGHT_RATIO).toInt().dp
        }

    /**
     * Looked up from the copy repository again on every read, under a fixed key.
     */
    private val profileDetailsEmployee: String
        get() = copyRepository.getCopy("profile_details_employee")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog runs, so the dialog is built with this theme.
        setStyle(
            STYLE_NORMAL,
            R.style.EmployeeID_Theme_BottomSheetDialogStyle
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the superclass returning a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val bottomDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view exists only once the dialog is shown, so the behaviour is adjusted in the
        // show listener.
        bottomDialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            // A transparent window lets the rounded top corners of the Compose panel show through.
            sheetDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Uses the Material bottom-sheet container id; the non-null assertion throws if that
            // view is missing.
            val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With collapsing skipped, dragging down dismisses the sheet instead of stopping at
            // the peek height.
            behavior.skipCollapsed = true
        }
        return bottomDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole dialog body is Compose, hosted in a single ComposeView.
        return ComposeView(requireContext()).apply {
            setContent {
                EmployeeIdUI()
            }
        }
    }

    @Composable
    fun EmployeeIdUI() {
        // The fixed height keeps the sheet at the computed fraction of the screen, whatever its
        // content.
        Column(
            modifier = Modifier.height(dialogHeight)
        ) {
            // Clipping comes before the background so the colour follows the rounded top corners.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(if (isRedCarpet == true) redCarpet else strawberryColors.secondary)
            ) {
                // Drawn first in the Box, so the Column below is layered on top of the confetti.
                KonfettiView(
                    modifier = Modifier.fillMaxSize(),
                    parties = listOf(ProjectUtils.getParty(requireContext()))
                )

                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The minimum size keeps a usable touch target, and clipping before
                        // clickable keeps the ripple circular; a tap dismisses the dialog.
                        Box(
                            modifier = Modifier
                                .sizeIn(minWidth = 24.dp, minHeight = 24.dp)
                                .clip(CircleShape)
                                .clickable { dismiss() }
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.chlrogo),
                                contentDescription = "NCH logo",
                                modifier = Modifier.padding(24.dp)
                            )
                        }
                    }

                    // Only an explicit true flag selects the red-carpet artwork; false or null
                    // fall back to the default logo.
                    val iconImage = if (isRedCarpet == true) {
                        painterResource(id = R.drawable.chlogo_redcarpet)
                    } else {
                        painterResource(id = R.drawable.chlrogo)
                    }

                    Image(
                        painter = iconImage,
                        contentDescription = "NCH logo",
                        modifier = Modifier.padding(top = 88.dp)
                    )

                    // The title follows the same flag rule as the logo and background.
                    val premierTxt = if (isRedCarpet == true) {
                        stringResource(R.string.promotion_employee_rc_dialog_title)
                    } else {
                        stringResource(R.string.promotion_employee_dialog_title)
                    }

                    Text(
                        text = premierTxt,
                        modifier = Modifier.padding(top = 58.dp),
                        color = Color.White,
                        style = largeTitle
                    )

                    // Without a user the name line is an empty string; otherwise first and last
                    // name are joined by one space.
                    val fullName = user?.let { String.format("%s %s", it.firstName, it.lastName) } ?: ""

                    Text(
                        text = fullName,
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.White,
                        style = appTypography.h6
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Fraction of the screen height used for dialogHeight.
         */
        private const val DIALOG_HEIGHT_RATIO = 0.8
        /**
         * Argument keys read by the lazy user and isRedCarpet properties.
         */
        private const val USER_KEY = "user"
        private const val IS_RED_CARPET_KEY = "is_red_carpet"
    }
}
