/*
 * Wraps the voucher dialog preview's value-change callback as a Kotlin Function1, casting each
 * argument to Boolean before delegating.
 */
package com.jalnonia.breeze.voucherList.ui.dialog;

import kotlin.jvm.functions.Function1;

public final class VoucherPreviewBooleanFunction implements Function1 {
        @Override
        public final Object invoke(Object it) {
            return VoucherDialogKt$VoucherDialog_preview$1.onValueChange((Boolean) it);
        }
    }
