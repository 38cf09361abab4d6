/*
 * Contract through which a component injects the drop-in payment service's fields.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.service;

public interface AdyenDropInService_GeneratedInjector {
  void injectAdyenDropInService(AdyenDropInService adyenDropInService);
}
