/*
 * Interface the fragment component implements so inject() can fill an AlertDialogFragment.
 */
package com.jalnonia.breeze.shared.dialog.alertDialog;

public interface AlertDialogFragment_GeneratedInjector {
  void injectAlertDialogFragment(AlertDialogFragment alertDialogFragment);
}
