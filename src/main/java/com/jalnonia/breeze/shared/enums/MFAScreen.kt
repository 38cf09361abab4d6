/*
 * Lists MFA screen kinds. The only entry is CHANGE_PASSWORD.
 */
package com.jalnonia.breeze.shared.enums

enum class MFAScreen {
    CHANGE_PASSWORD;
}
