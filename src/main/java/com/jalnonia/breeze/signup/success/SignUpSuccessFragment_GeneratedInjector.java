/*
 * Entry point that Hilt_SignUpSuccessFragment casts its component to in order to inject the
 * fragment's fields.
 */
package com.jalnonia.breeze.signup.success;

public interface SignUpSuccessFragment_GeneratedInjector {
  void injectSignUpSuccessFragment(SignUpSuccessFragment signUpSuccessFragment);
}
