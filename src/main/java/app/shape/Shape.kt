/*
 * Closed set of shape variants: two singletons, one stateless class, and a drawable-backed shape
 * that works out its height-to-width ratio once at construction and compares by drawable and tint.
 */
package app.shape

import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 Represents a certain shape.
 */
internal sealed interface Shape {

    object RectShape : Shape {
        /**
         * Every user of the RectShape singleton shares this one RectF, which starts empty, so a
         * change made by one caller is seen by all.
         */
        val clipRect = RectF()
    }

    /**
     * With no equals override, each GenericShape instance equals only itself.
     */
    class GenericShape : Shape

    class DrawableShape(
        val drawable: Drawable,
        val tint: Boolean
    ) : Shape {

        // Height-to-width ratio; 1 when the drawable has no intrinsic size at all
        val aspectRatio: Float =
            if (drawable.intrinsicHeight == -1 && drawable.intrinsicWidth == -1) {
                1f
            } else if (drawable.intrinsicHeight == -1 || drawable.intrinsicWidth == -1) {
                // If only one dimension is unknown, the ratio is 0 rather than 1.
                0f
            } else {
                // toFloat forces float division; for example, 24 high and 48 wide gives 0.5, where
                // integer division would give 0.
                drawable.intrinsicHeight / drawable.intrinsicWidth.toFloat()
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawableShape) return false

            if (drawable != other.drawable) return false
            if (tint != other.tint) return false

            return true
        }

        /**
         * Hashes the same two fields that equals compares, so equal shapes hash alike; aspectRatio
         * is left out.
         */
        override fun hashCode(): Int {
            var result = drawable.hashCode()
            result = 31 * result + (if (tint) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "DrawableShape(drawable=$drawable, tint=$tint)"
        }
    }

    object NoneShape : Shape
}
