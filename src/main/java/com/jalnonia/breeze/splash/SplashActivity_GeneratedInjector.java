/*
 * Component-side hook that Hilt_SplashActivity.inject() casts to, in order to fill
 * SplashActivity's fields.
 */
package com.jalnonia.breeze.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
