/*
 * Contract the component must implement so the fragment base class can pass itself in for member
 * injection.
 */
package com.jalnonia.breeze.registerPoints;

public interface RegisterPointsFragment_GeneratedInjector {
  void injectRegisterPointsFragment(RegisterPointsFragment registerPointsFragment);
}
