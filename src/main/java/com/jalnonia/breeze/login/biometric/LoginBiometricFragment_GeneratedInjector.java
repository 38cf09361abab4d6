/*
 * The fragment component implements this; inject casts to it to fill a LoginBiometricFragment.
 */
package com.jalnonia.breeze.login.biometric;

public interface LoginBiometricFragment_GeneratedInjector {
  public void injectLoginBiometricFragment(LoginBiometricFragment loginBiometricFragment);
}
