/*
 * Wraps a response status code and an optional body, and counts success by a fixed set of codes.
 */
package app.analytics2

class ApiResponse(val responseCode: Int = 0, val body: String?) {

    val isSuccess: Boolean
        get() = Companion.isSuccessCode(responseCode)

    val hasBody: Boolean
        get() = body != null && body.isNotEmpty()

    companion object {
        fun isSuccessCode(statusCode: Int) : Boolean {
            return when (statusCode) {
                // Only these four codes count as success, so 203 or 301 gives false.
                200, 201, 202, 204 -> true
                else -> false
            }
        }
    }
}
