package com.dortanex.zdk

import com.dortanex.sdk.domain.DoorStatus

/**
 * A door that a key opens.
 */
interface Door {
    val zuid: String?
    val title: String?
    val status: DoorStatus
}
