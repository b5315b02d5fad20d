/*
 * Supplies the RatingRepository that RepositoryModule.ProvideModule builds from a single
 * RatingsDataSource.
 */
package by.meldazo.olimpbattle.di.domain.repository;

import by.valrerex.data.datasource.RatingsDataSource;
import by.valrerex.domain.repository.RatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideModule_ProvideRatingRepositoryFactory implements Factory<RatingRepository> {
  /**
   * Only one ratings source feeds the repository, and its provider is called once per get().
   */
  private final Provider<RatingsDataSource> remoteRatingSourceProvider;

  public RepositoryModule_ProvideModule_ProvideRatingRepositoryFactory(Provider<RatingsDataSource> remoteRatingSourceProvider) {
    this.remoteRatingSourceProvider = remoteRatingSourceProvider;
  }

  @Override
  public RatingRepository get() {
    return provideRatingRepository(remoteRatingSourceProvider.get());
  }

  public static RepositoryModule_ProvideModule_ProvideRatingRepositoryFactory create(Provider<RatingsDataSource> remoteRatingSourceProvider) {
    // create wraps the provider without calling it, so a data source that fails to build only
    // surfaces on the first get().
    return new RepositoryModule_ProvideModule_ProvideRatingRepositoryFactory(remoteRatingSourceProvider);
  }

  public static RatingRepository provideRatingRepository(RatingsDataSource remoteRatingSource) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.ProvideModule.INSTANCE.provideRatingRepository(remoteRatingSource));
  }
}
