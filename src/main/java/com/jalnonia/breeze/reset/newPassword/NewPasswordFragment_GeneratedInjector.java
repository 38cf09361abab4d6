/*
 * Contract the component must implement so the fragment base class can pass itself in for member
 * injection.
 */
package com.jalnonia.breeze.reset.newPassword;

public interface NewPasswordFragment_GeneratedInjector {
  void injectNewPasswordFragment(NewPasswordFragment newPasswordFragment);
}
