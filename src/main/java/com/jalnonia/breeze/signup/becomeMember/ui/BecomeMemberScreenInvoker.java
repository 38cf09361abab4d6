/*
 * Kotlin zero-argument function that returns BecomeMemberScreenKt.createInitialValue() each time
 * it is invoked.
 */
package com.jalnonia.breeze.signup.becomeMember.ui;

import kotlin.jvm.functions.Function0;

public final class BecomeMemberScreenInvoker implements Function0 {
	@Override
	public final Object invoke() {
		return BecomeMemberScreenKt.createInitialValue();
	}
}
