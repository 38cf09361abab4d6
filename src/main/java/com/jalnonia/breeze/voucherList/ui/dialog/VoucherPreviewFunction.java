/*
 * Wraps the voucher dialog preview's dismiss callback as a Kotlin Function0 that delegates on
 * every invoke.
 */
package com.jalnonia.breeze.voucherList.ui.dialog;

import kotlin.jvm.functions.Function0;

public final class VoucherPreviewFunction implements Function0 {
        @Override
        public final Object invoke() {
            return VoucherDialogKt$VoucherDialog_preview$1.onDismiss();
        }
    }
