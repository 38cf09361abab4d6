/*
 * Hilt_BaseActivity.inject casts its generated component to this interface and calls it to fill a
 * BaseActivity.
 */
package com.jalnonia.breeze.shared.base.ui;

public interface BaseActivity_GeneratedInjector {

    void injectBaseActivity(BaseActivity baseActivity);
}
