package com.dortanex.zdk

import annotations.ApiMarker

/**
 * code is the value meant for telling errors apart; message is text for display or logs.
 */
interface ErrorType {
    /**
     * Returns the code of the error which can be later used to differentiate the error.
     */
    val code: String

    /**
     * Returns the string description of the error represented by this error type.
     */
    val message: String

    /**
     * Returns the name of this error type.
     */
    val name: String

    /**
     * Returns the name of this error type.
     */
    @ApiMarker
    fun name(): String
}
