/*
 * The fragment component implements this; inject casts to it to fill a LoginPagerFragment.
 */
package com.jalnonia.breeze.login;

public interface LoginPagerFragment_GeneratedInjector {
  public void injectLoginPagerFragment(LoginPagerFragment loginPagerFragment);
}
