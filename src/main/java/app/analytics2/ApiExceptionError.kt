/*
 * Turns an optional ApiException and optional sequence number into an ErrorBase of category
 * ApiException, handing the base two pairs: a message built from the sequence and the formatted
 * exception, and the exception's error code name. Both constructors end in the two-argument one,
 * so the one-argument form is the same as passing a null sequence. The key strings are computed
 * once in the companion object with StringCipher and shared by every instance.
 */
package app.analytics2

import com.assaabloy.mobilekeys.api.internal.util.ApiException

import java.util.Collections

class ApiExceptionError : ErrorBase {

    /**
     * This is a getter, so each read builds a new one-entry map, and its value is the constant 1
     * whatever exception was given.
     */
    override val fields: Map<String, Number>
        get() = Collections.singletonMap(errorCodeKey, 1)

    constructor(exception: ApiException?) : this(exception, null)

    constructor(
        exception: ApiException?,
        sequence: Int?
    ) : super(
        ErrorCategories.Category.ApiException,
        messageKeyPrefix to buildMessage(exception, sequence),
        messageKey to errorCodeName(exception)
    )

    companion object {
        private val messageKeyPrefix = StringCipher.decodeWithThreeKeys(
            "",
            (PrimaryMask.value() xor 0xe746d258.toInt()).toChar(),
            (PrimaryMask.value() xor 0xe746d2c0.toInt()).toChar(),
            (PrimaryMask.value() xor 0xe746d24d.toInt()).toChar()
        )
        private val errorCodeKey = StringCipher.decodeWithThreeKeys(
            "",
            (QuaternaryMask.value() xor 0x756cd).toChar(),
            (QuaternaryMask.value() xor 0x756dd).toChar(),
            (QuaternaryMask.value() xor 0x7563f).toChar()
        )
        private val messageKey = StringCipher.decodeWithTwoKeys(
            "",
            (QuaternaryMask.value() xor 0x7565b).toChar(),
            (QuaternaryMask.value() xor 0x7563c).toChar()
        )

        // Joins an optional sequence part and the exception text, and returns empty when both
        // inputs are null; for sequence 3 the first part is a fixed prefix, then 3, then a fixed
        // suffix.
        private fun buildMessage(exception: ApiException?, sequence: Int?): String {
            val s1 = if (sequence == null) "" else {
                StringBuilder(
                    StringCipher.decodeWithTwoKeys(
                        "",
                        (PrimaryMask.value() xor 0xe746d2c5.toInt()).toChar(),
                        (QuaternaryMask.value() xor 0x75636).toChar()
                    )
                ).append(sequence).append(
                    StringCipher.decodeWithThreeKeys(
                        "",
                        (QuaternaryMask.value() xor 0x75637).toChar(),
                        (SecondaryMask.value() xor 0x9c6997d3.toInt()).toChar(),
                        (SecondaryMask.value() xor 0x9c699730.toInt()).toChar()
                    )
                ).toString()
            }
            // A null exception and a null result from ExceptionFormatter.format both give an empty
            // part, so the text null never appears.
            val s2 = if (exception == null) "" else ExceptionFormatter.format(exception) ?: ""
            return StringBuilder().append(s1).append(s2).toString()
        }

        private fun errorCodeName(exception: ApiException?): String {
            // Empty when the exception or its errorCode is null, so the base never gets null here.
            return exception?.errorCode?.name ?: ""
        }
    }
}
