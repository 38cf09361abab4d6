package app.shape

/**
 Generic 2-dimensional vector.
 */
data class Vector(
    var x: Float = 0f,
    var y: Float = 0f
)
