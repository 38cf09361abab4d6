package com.jalnonia.breeze.login

/*
 * Support states for biometric prompt.
 */
enum class BiometricState {
    INACTIVE,
    IN_PROGRESS,
    ACTIVE
}
