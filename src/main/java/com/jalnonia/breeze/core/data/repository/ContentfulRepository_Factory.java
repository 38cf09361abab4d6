/*
 * Builds ContentfulRepository instances from an InMemoryCopyDao and a CDAClient held behind
 * providers. create only wraps the providers, and get() then resolves both and hands them to
 * newInstance. The result is what PropertiesRepository_Factory receives through its
 * ContentfulRepository provider.
 */
package com.jalnonia.breeze.core.data.repository;

import com.contentful.java.cda.CDAClient;
import com.jalnonia.breeze.shared.room.InMemoryCopyDao;

import dagger.internal.Provider;

public final class ContentfulRepository_Factory implements Provider<ContentfulRepository> {
  private final javax.inject.Provider<InMemoryCopyDao> inMemoryCopyDaoProvider;

  private final javax.inject.Provider<CDAClient> contentfulClientProvider;

  public ContentfulRepository_Factory(javax.inject.Provider<InMemoryCopyDao> inMemoryCopyDaoProvider,
      javax.inject.Provider<CDAClient> contentfulClientProvider) {
    this.inMemoryCopyDaoProvider = inMemoryCopyDaoProvider;
    this.contentfulClientProvider = contentfulClientProvider;
  }

  @Override
  public ContentfulRepository get() {
    // Java evaluates arguments left to right, so on each call the DAO provider is asked before the
    // client provider.
    return newInstance(inMemoryCopyDaoProvider.get(), contentfulClientProvider.get());
  }

  public static ContentfulRepository_Factory create(
      javax.inject.Provider<InMemoryCopyDao> inMemoryCopyDaoProvider,
      javax.inject.Provider<CDAClient> contentfulClientProvider) {
    return new ContentfulRepository_Factory(inMemoryCopyDaoProvider, contentfulClientProvider);
  }

  public static ContentfulRepository newInstance(InMemoryCopyDao inMemoryCopyDao,
      CDAClient contentfulClient) {
    return new ContentfulRepository(inMemoryCopyDao, contentfulClient);
  }
}
