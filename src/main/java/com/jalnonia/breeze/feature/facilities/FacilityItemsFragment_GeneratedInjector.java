/*
 * Declares one method, injectFacilityItemsFragment, taking a FacilityItemsFragment and returning
 * nothing.
 */
package com.jalnonia.breeze.feature.facilities;

public interface FacilityItemsFragment_GeneratedInjector {
  void injectFacilityItemsFragment(FacilityItemsFragment FacilityItemsFragment);
}
