/*
 * Declares one method, injectFacilityFragment, that takes a FacilityFragment and returns nothing.
 */
package com.jalnonia.breeze.feature.facilities;

public interface FacilityFragment_GeneratedInjector {
  void injectFacilityFragment(FacilityFragment FacilityFragment);
}
