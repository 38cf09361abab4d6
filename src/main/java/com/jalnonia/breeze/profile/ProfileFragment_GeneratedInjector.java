/*
 * Injector contract that the profile fragment's Hilt component is cast to in order to inject the
 * fragment.
 */
package com.jalnonia.breeze.profile;

public interface ProfileFragment_GeneratedInjector {
   void injectProfileFragment(ProfileFragment fragment);
}
