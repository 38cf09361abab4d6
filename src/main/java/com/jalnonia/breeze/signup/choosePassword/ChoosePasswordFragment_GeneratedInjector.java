/*
 * Lets a component inject ChoosePasswordFragment; Hilt_ChoosePasswordFragment.inject calls it.
 */
package com.jalnonia.breeze.signup.choosePassword;

public interface ChoosePasswordFragment_GeneratedInjector {
  void injectChoosePasswordFragment(ChoosePasswordFragment choosePasswordFragment);
}
