/*
 * Pairs a size in dp with a mass (default 5) and a variance (default 0.2); the init check throws
 * IllegalArgumentException whenever mass is zero.
 */
package app.shape

/**
 @param mass This constant must not be 0.
 */
data class Size(
    val sizeInDp: Int,
    val mass: Float = 5f,
    val massVariance: Float = .2f
) {

    init {
        require(mass != 0f) { "mass=$mass must be != 0" }
    }

    companion object {
        val CONFIGS = arrayOf(
            Size(6, 4f),
            Size(8),
            Size(10, 6f)
        )
    }
}
