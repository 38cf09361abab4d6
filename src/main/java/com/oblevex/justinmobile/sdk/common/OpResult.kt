package com.oblevex.justinmobile.sdk.common

/**
 * Opening results reported by a lock. Even codes from 2 to 30 are accepted operations, odd codes
 * from 3 to 27 are rejected ones, 0 is an authentication without information about the outcome,
 * and any other code is a failure.
 */
object OpResult {

    enum class Group {
        ACCEPTED,
        REJECTED,
        FAILURE,
        UNKNOWN_RESULT
    }

    @JvmStatic
    fun getGroup(opResult: Int): Group = when {
        opResult == 0 -> Group.UNKNOWN_RESULT
        opResult in 2..30 && opResult % 2 == 0 -> Group.ACCEPTED
        opResult in 3..27 && opResult % 2 == 1 -> Group.REJECTED
        else -> Group.FAILURE
    }
}
