/*
 * Declares a single method, injectAboutYouFragment, which takes the AboutYouFragment instance to
 * act on.
 */
package com.jalnonia.breeze.signup.aboutYou;

public interface AboutYouFragment_GeneratedInjector {
  void injectAboutYouFragment(AboutYouFragment aboutYouFragment);
}
