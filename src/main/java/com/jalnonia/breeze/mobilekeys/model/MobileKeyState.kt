/*
 * Defines four fixed states whose declaration order sets their ordinals, from READY_TO_UNLOCK as 0
 * to DOOR_UNLOCKED as 3.
 */
package com.jalnonia.breeze.mobilekeys.model

enum class MobileKeyState { READY_TO_UNLOCK, KEY_ACTIVATED, FAILED_TO_UNLOCK, DOOR_UNLOCKED }
