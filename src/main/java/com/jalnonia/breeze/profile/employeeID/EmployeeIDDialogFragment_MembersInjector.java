/*
 * Injects a CopyRepository into an EmployeeIDDialogFragment: injectMembers pulls one value from
 * the stored provider and hands it to injectCopyRepository.
 */
package com.jalnonia.breeze.profile.employeeID;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeIDDialogFragment_MembersInjector implements MembersInjector<EmployeeIDDialogFragment> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  public EmployeeIDDialogFragment_MembersInjector(Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  public static MembersInjector<EmployeeIDDialogFragment> create(
      Provider<CopyRepository> copyRepositoryProvider) {
    return new EmployeeIDDialogFragment_MembersInjector(copyRepositoryProvider);
  }

  @Override
  public void injectMembers(EmployeeIDDialogFragment instance) {
    injectCopyRepository(instance, copyRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so copyRepository must stay visible to this package; it can also be
   * called on its own with a ready repository.
   */
  public static void injectCopyRepository(EmployeeIDDialogFragment instance,
      CopyRepository copyRepository) {
    instance.copyRepository = copyRepository;
  }
}
