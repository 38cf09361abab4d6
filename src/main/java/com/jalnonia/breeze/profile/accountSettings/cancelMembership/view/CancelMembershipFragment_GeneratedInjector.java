/*
 * Declares the hook through which the dependency graph fills in a CancelMembershipFragment's
 * injected members.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.view;

public interface CancelMembershipFragment_GeneratedInjector {
  void injectCancelMembershipFragment(CancelMembershipFragment cancelMembershipFragment);
}
