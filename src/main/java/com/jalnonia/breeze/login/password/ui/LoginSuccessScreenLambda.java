/*
 * Packs a screen state and a change-flag value into a two-argument function. Given a Composer and
 * an Integer, it calls the restart function of either the login screen or the sign-up success
 * screen. The constructor takes its arguments in the order changed, kind, state.
 */
package com.jalnonia.breeze.login.password.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.login.password.LoginUiState;
import com.jalnonia.breeze.signup.success.SignUpSuccessUiState;
import com.jalnonia.breeze.signup.success.ui.SignUpSuccessScreenKt;

import kotlin.jvm.functions.Function2;

public final class LoginSuccessScreenLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Object state;

    public LoginSuccessScreenLambda(int changed, int kind, Object state) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        int changed = this.changed;
        Object state = this.state;
        // kind selects which screen is recomposed with the captured state
        switch (kind) {
            case 0:
                return LoginScreenKt.loginScreenRestart((LoginUiState) state, changed, (Composer) p0, (Integer) p1);
            // Any kind other than 0 falls here, so state must be a SignUpSuccessUiState, or the
            // cast throws ClassCastException.
            default:
                return SignUpSuccessScreenKt.signUpSuccessScreenRestart((SignUpSuccessUiState) state, changed, (Composer) p0, (Integer) p1);
        }
    }
}
