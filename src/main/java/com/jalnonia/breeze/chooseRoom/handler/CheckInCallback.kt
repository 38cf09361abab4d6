/*
 * Two-action callback: go ahead with check-in, or retry the attempt.
 */
package com.jalnonia.breeze.chooseRoom.handler

interface CheckInCallback {
    fun checkIn()
    fun retry()
}
