/*
 * Hilt_BottomNavigationFragment.inject casts its generated component to this interface and calls
 * it to fill a BottomNavigationFragment.
 */
package com.jalnonia.breeze.shared.base.ui;

public interface BottomNavigationFragment_GeneratedInjector {

    void injectBottomNavigationFragment(BottomNavigationFragment bottomNavigationFragment);
}
