/*
 * Supplies LicencesRepository objects that need no dependencies, so one shared factory object
 * serves every caller while each get() still constructs a fresh repository.
 */
package com.jalnonia.breeze.about.repository;

import dagger.internal.Provider;

public final class LicencesRepository_Factory implements Provider<LicencesRepository> {
  @Override
  public LicencesRepository get() {
    return newInstance();
  }

  public static LicencesRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LicencesRepository newInstance() {
    return new LicencesRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized by the first getInstance call.
     */
    private static final LicencesRepository_Factory INSTANCE = new LicencesRepository_Factory();

    private InstanceHolder() {}

    public static LicencesRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
