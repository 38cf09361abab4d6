/*
 * Merges the three child callbacks so one object can serve every child view.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

interface AddPaymentMethodsScreenCallback : EmptyScreenCallback, ErrorScreenCallback, PaymentMethodListScreenCallback
