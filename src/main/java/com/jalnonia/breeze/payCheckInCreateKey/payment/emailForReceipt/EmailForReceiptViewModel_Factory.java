/*
 * Creates EmailForReceiptViewModel instances for Dagger. get asks the held provider for a
 * CopyRepository on each call and passes it to newInstance, so every get returns a new view model.
 * create wraps a provider, while newInstance constructs directly from a repository already
 * obtained.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class EmailForReceiptViewModel_Factory implements Provider<EmailForReceiptViewModel> {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public EmailForReceiptViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public EmailForReceiptViewModel get() {
    return newInstance(copyRepositoryProvider.get());
  }

  public static EmailForReceiptViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new EmailForReceiptViewModel_Factory(copyRepositoryProvider);
  }

  public static EmailForReceiptViewModel newInstance(CopyRepository copyRepository) {
    return new EmailForReceiptViewModel(copyRepository);
  }
}
