/*
 * Maps one nested PaymentMethod entry to the core StoredPaymentMethod, copying its five fields
 * unchanged; the enclosing memberId is not carried over.
 */
@file:JvmName("StoredPaymentMethodsResponseKt")

package com.jalnonia.breeze.core.network.model

import com.jalnonia.breeze.core.model.StoredPaymentMethod

fun StoredPaymentMethodsResponse.PaymentMethod.toModel(): StoredPaymentMethod =
    StoredPaymentMethod(
        brand = brand,
        holderName = holderName,
        lastFour = lastFour,
        paymentMethodId = paymentMethodId,
        type = type
    )
