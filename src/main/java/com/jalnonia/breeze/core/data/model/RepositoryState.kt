/*
 * Repository result: Success carries data; Error, typed Nothing, fits any T.
 */
package com.jalnonia.breeze.core.data.model

sealed class RepositoryState<out T> {
    data object Error : RepositoryState<Nothing>()
    data class Success<out T>(val data: T) : RepositoryState<T>()
}
