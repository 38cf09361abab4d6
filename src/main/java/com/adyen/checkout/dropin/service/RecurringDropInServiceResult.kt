package com.adyen.checkout.dropin.service

/**
 * The base class for the results of the recurring drop-in service.
 */
public sealed class RecurringDropInServiceResult : DropInServiceResult() {

    /**
     * A result that carries no further details.
     */
    public class Empty protected constructor() : RecurringDropInServiceResult()

    /**
     * A failed result. Its error message and reason are always null and it is never retryable.
     */
    public class Failure : RecurringDropInServiceResult(), ResultDetails {
        /**
         * Fixed at construction, so every Failure reports identical details, and callers have no
         * parameter to set them.
         */
        override val errorMessage: String? = null
        override val reason: String? = null
        override val isRetryable: Boolean = false
    }
}
