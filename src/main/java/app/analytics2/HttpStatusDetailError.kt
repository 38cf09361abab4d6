/*
 * Records an HTTP status as an ErrorBase of category HttpStatusDetail, pairing the numeric status
 * with a status name under two keys held in the companion object. The name is a fixed StringCipher
 * string, or the name of the given InternalErrorCode.
 */
package app.analytics2

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class HttpStatusDetailError : ErrorBase {

    /**
     * Used when no InternalErrorCode is known, so the name slot gets a fixed default string.
     */
    constructor(httpStatus: Int) : super(
        ErrorCategories.Category.HttpStatusDetail,
        statusKey to httpStatus,
        statusNameKey to StringCipher.decodeWithTwoKeys(
            "",
            (QuaternaryMask.value() xor 0x756a9).toChar(),
            (SecondaryMask.value() xor 0x9c699738.toInt()).toChar()
        )
    )

    constructor(httpStatus: Int, status: InternalErrorCode) : super(
        ErrorCategories.Category.HttpStatusDetail,
        statusKey to httpStatus,
        statusNameKey to status.name
    )

    companion object {
        // Computed once when the companion is first used and shared by both constructors.
        private val statusKey = StringCipher.decodeWithThreeKeys(
            "",
            (QuaternaryMask.value() xor 0x756ba).toChar(),
            (PrimaryMask.value() xor 0xe746d288.toInt()).toChar(),
            (SecondaryMask.value() xor 0x9c699733.toInt()).toChar()
        )
        private val statusNameKey = StringCipher.decodeWithThreeKeys(
            "",
            (SecondaryMask.value() xor 0x9c69970e.toInt()).toChar(),
            (SecondaryMask.value() xor 0x9c699706.toInt()).toChar(),
            (QuaternaryMask.value() xor 0x7563f).toChar()
        )
    }
}
