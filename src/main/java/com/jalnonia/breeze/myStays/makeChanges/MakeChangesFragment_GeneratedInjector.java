/*
 * Contract the component implements to inject MakeChangesFragment's fields.
 */
package com.jalnonia.breeze.myStays.makeChanges;

public interface MakeChangesFragment_GeneratedInjector {
  void injectMakeChangesFragment(MakeChangesFragment makeChangesFragment);
}
