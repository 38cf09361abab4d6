/*
 * Holds fixed, parameterless composable lambdas that render sample instances of the dialog,
 * banner, toolbar and badge components with hard-coded text and empty callbacks. Each object
 * groups the lambdas for one component, and within the toolbar object later lambdas reuse earlier
 * ones as slot content, so their declaration order matters.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.h1_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.DecorationPrimary
import com.jalnonia.breeze.shared.compose.theme.DecorationSecondary
import com.jalnonia.breeze.shared.compose.theme.ErrorPrimary
import com.jalnonia.breeze.shared.compose.theme.ForegroundPrimary

object `ComposableSingletons$AlertDialogKt` {
    /**
     * Both button callbacks are empty lambdas, so pressing either button changes nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AlertDialog(
            title = "Do you think this app is pretty?",
            body = "Your answer will be written in stone",
            confirmLabel = "OK",
            cancelLabel = "CANCEL",
            onConfirmPressed = {},
            onCancelPressed = {},
        )
    }
}

object `ComposableSingletons$AppBannerKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column {
            // Stacking the two banners in a Column shows the error and success icons one above the
            // other.
            AppBanner(text = "Something when wrong", iconRes = R.drawable.ic_error)
            AppBanner(
                text = "Successful purchase",
                iconRes = R.drawable.ic_success,
            )
        }
    }
}

object `ComposableSingletons$AppToolbarKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = r.b_2.a(),
            tint = Color(h1_2.c.toULong()),
            contentDescription = "",
        )
    }

    /**
     * This passes lambda_1 as the IconButton content. It relies on lambda_1 being declared first,
     * because object properties initialize top to bottom and a later declaration would still be
     * null here.
     */
    internal val lambda_2: @Composable () -> Unit = {
        IconButton(onClick = {}, content = lambda_1)
    }

    /**
     * The two toolbars in this Column show both toolbar layouts: a navigation icon with a press
     * handler, or trailing actions.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Column {
            AppToolbar(
                title = "Bookings",
                navIconPainter = r.a_2.a(),
                navIconOnPressed = {},
            )
            // No navigation icon is given here, and the actions slot takes lambda_2, which must
            // already be initialized.
            AppToolbar(
                title = "Voucher",
                actions = lambda_2,
            )
        }
    }
}

object `ComposableSingletons$BadgeKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column {
            // The three badges pair different content and background colors. The first two get
            // 16.dp top padding and are centered through ColumnScope.align, while the third has
            // 16.dp padding on every side and keeps the Column's default alignment.
            Badge(
                text = AnnotatedString("Cancelled"),
                contentColor = ForegroundPrimary,
                backgroundColor = DecorationSecondary,
                modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
            )
            Badge(
                text = AnnotatedString("Cancelled"),
                contentColor = ErrorPrimary,
                backgroundColor = DecorationSecondary,
                modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
            )
            Badge(
                text = AnnotatedString("Cancelled"),
                contentColor = ErrorPrimary,
                backgroundColor = DecorationPrimary,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
