/*
 * Records an HTTP status as an ErrorBase of category HttpStatus. It has the same two-constructor
 * shape as HttpStatusDetailError but uses its own key strings and default name.
 */
package app.analytics2

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class HttpStatusError : ErrorBase {

    /**
     * Used without an InternalErrorCode, so the name slot holds a fixed default string.
     */
    constructor(httpStatus: Int) : super(
        ErrorCategories.Category.HttpStatus,
        statusKey to httpStatus,
        statusNameKey to StringCipher.decodeWithThreeKeys(
            "",
            (QuaternaryMask.value() xor 0x7560e).toChar(),
            (QuaternaryMask.value() xor 0x756ad).toChar(),
            (SecondaryMask.value() xor 0x9c699731.toInt()).toChar()
        )
    )

    /**
     * Takes the name from the given code, so each status number is stored alongside a code name.
     */
    constructor(httpStatus: Int, status: InternalErrorCode) : super(
        ErrorCategories.Category.HttpStatus,
        statusKey to httpStatus,
        statusNameKey to status.name
    )

    companion object {
        // Computed once in the companion object and reused by every instance.
        private val statusKey = StringCipher.decodeWithThreeKeys(
            "",
            (PrimaryMask.value() xor 0xe746d20f.toInt()).toChar(),
            (SecondaryMask.value() xor 0x9c69979b.toInt()).toChar(),
            (PrimaryMask.value() xor 0xe746d24b.toInt()).toChar()
        )
        private val statusNameKey = StringCipher.decodeWithThreeKeys(
            "",
            (TertiaryMask.value() xor 0x7f185e4c).toChar(),
            (QuaternaryMask.value() xor 0x7563d).toChar(),
            (PrimaryMask.value() xor 0xe746d248.toInt()).toChar()
        )
    }
}
