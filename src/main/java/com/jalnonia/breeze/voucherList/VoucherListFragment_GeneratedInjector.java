/*
 * Injection hook that Hilt_VoucherListFragment.inject calls on its component to inject a
 * VoucherListFragment.
 */
package com.jalnonia.breeze.voucherList;

public interface VoucherListFragment_GeneratedInjector {
  void injectVoucherListFragment(VoucherListFragment voucherListFragment);
}
