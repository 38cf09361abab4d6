/*
 * Declares the injection hook that Hilt_LoginPagerFragment.inject calls on its component after
 * casting it to this type.
 */
package com.jalnonia.breeze.login.pager;

public interface LoginPagerFragment_GeneratedInjector {
    void injectLoginPagerFragment(LoginPagerFragment loginPagerFragment);
}
