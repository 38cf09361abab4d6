/*
 * getCount walks the whole values sequence on every call, so its cost grows with the sequence
 * length.
 */
package app.sequence

import kotlin.sequences.Sequence
import kotlin.sequences.count

interface CountableSequence<T> {

    val values: Sequence<T>

    fun getCount() = values.count()
}
