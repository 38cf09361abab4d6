/*
 * Names the pay, check-in, key-creation and check-out flow variants. Each value is its entry name
 * in lower case, so valueOf(value.uppercase()) maps it back.
 */
package com.jalnonia.breeze.shared

enum class ViaPayOrCheckInOrCreate(val value: String) {
    PAY("pay"),
    CHECK_IN("check_in"),
    PAY_THEN_CHECK_IN("pay_then_check_in"),
    CHECK_IN_SUCCESS("check_in_success"),
    CREATE_MOBILE_KEY("create_mobile_key"),
    CHECK_OUT("check_out"),
    PAY_THEN_CHECK_OUT("pay_then_check_out"),
    MINIBAR_CHECKOUT("minibar_checkout"),
    MINIBAR_THEN_PAY_THEN_CHECKOUT("minibar_then_pay_then_checkout"),
    PAYMENT_IMPENDIMENT("payment_impendiment")
}
