/*
 * Implemented by the fragment's component, so Hilt_LicencesFragment can cast to it.
 */
package com.jalnonia.breeze.about;

public interface LicencesFragment_GeneratedInjector {
  void injectLicencesFragment(LicencesFragment licencesFragment);
}
