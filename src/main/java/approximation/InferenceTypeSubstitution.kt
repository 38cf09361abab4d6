/*
 * Substitutes only b_2 keys: every other key maps to null, and a b_2 key maps to its own
 * projection, rewritten with out-variance when a() holds.
 */
package approximation

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.Y_2
import kotlin.reflect.jvm.internal.impl.types.a0_2
import kotlin.reflect.jvm.internal.impl.types.d0_2
import kotlin.reflect.jvm.internal.impl.types.f0_2

class InferenceTypeSubstitution() : a0_2() {
    override fun h(key: Y_2): d0_2? {
        if (key !is b_2) {
            return null
        }
        if (key.projection.a()) {
            return f0_2(key.projection.type, Variance.OUT_VARIANCE)
        }
        return key.projection
    }
}
