/*
 * Adapts a Kotlin function to DoubleUnaryOperator. It boxes the input as a Double, and the
 * function's result must be a Number to be read back as a double.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class j0_2 implements DoubleUnaryOperator {
    public final Function1 a;

    public j0_2(Function1 a) {
        this.a = a;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        return ((Number) this.a.invoke(Double.valueOf(d))).doubleValue();
    }
}
