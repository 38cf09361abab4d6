/*
 * Component-side hook that Hilt_SupportFragment.inject() casts to, in order to fill
 * SupportFragment's fields.
 */
package com.jalnonia.breeze.support;

public interface SupportFragment_GeneratedInjector {
    void injectSupportFragment(SupportFragment supportFragment);
}
