/*
 * Builds ReviewRepository instances from a ReviewDao obtained through a provider on every get()
 * call. newInstance takes the DAO directly and is what get() delegates to.
 */
package com.jalnonia.breeze.core.data.repository;

import com.jalnonia.breeze.core.database.dao.ReviewDao;

import dagger.internal.Provider;

public final class ReviewRepository_Factory implements Provider<ReviewRepository> {
  private final javax.inject.Provider<ReviewDao> reviewDaoProvider;

  public ReviewRepository_Factory(javax.inject.Provider<ReviewDao> reviewDaoProvider) {
    this.reviewDaoProvider = reviewDaoProvider;
  }

  @Override
  public ReviewRepository get() {
    // Each call produces a new repository, even when the provider returns the same DAO.
    return newInstance(reviewDaoProvider.get());
  }

  public static ReviewRepository_Factory create(javax.inject.Provider<ReviewDao> reviewDaoProvider) {
    return new ReviewRepository_Factory(reviewDaoProvider);
  }

  public static ReviewRepository newInstance(ReviewDao reviewDao) {
    return new ReviewRepository(reviewDao);
  }
}
