/*
 * Lets a component inject an EmployeeIDDialogFragment; Hilt_EmployeeIDDialogFragment casts its
 * component to this type.
 */
package com.jalnonia.breeze.profile.employeeID;

public interface EmployeeIDDialogFragment_GeneratedInjector {
  void injectEmployeeIDDialogFragment(EmployeeIDDialogFragment employeeIDDialogFragment);
}
