package com.jalnonia.breeze;

/**
 * The application component implements this, so Hilt_BaseApplication can cast it and inject
 * BaseApplication.
 */
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
