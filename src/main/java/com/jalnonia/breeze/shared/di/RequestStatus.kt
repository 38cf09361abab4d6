/*
 * Plain enum of three request phases, carrying no data of its own.
 */
package com.jalnonia.breeze.shared.di

enum class RequestStatus
{
    SUCCESS,
    ERROR,
    LOADING
}
