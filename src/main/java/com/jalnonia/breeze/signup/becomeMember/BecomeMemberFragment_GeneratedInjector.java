/*
 * Declares the single method through which a BecomeMemberFragment instance receives its injected
 * dependencies.
 */
package com.jalnonia.breeze.signup.becomeMember;

public interface BecomeMemberFragment_GeneratedInjector {
   void injectBecomeMemberFragment(BecomeMemberFragment fragment);
}
