/*
 * Marks an opening-hours entry as either regular or an exception.
 */
package com.jalnonia.breeze.core.model

enum class OpeningHourType {
    REGULAR, EXCEPTION
}
