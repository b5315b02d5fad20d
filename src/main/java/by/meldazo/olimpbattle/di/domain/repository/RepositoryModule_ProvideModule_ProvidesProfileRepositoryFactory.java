/*
 * Supplies the ProfileRepository that RepositoryModule.ProvideModule builds from a
 * ProfileDataSource and a CoroutineDispatcher, both read from providers on each request.
 */
package by.meldazo.olimpbattle.di.domain.repository;

import by.valrerex.data.datasource.profile.ProfileDataSource;
import by.valrerex.domain.repository.ProfileRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileDataSource> remoteProfileDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideModule_ProvidesProfileRepositoryFactory(Provider<ProfileDataSource> remoteProfileDataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteProfileDataSourceProvider = remoteProfileDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProfileRepository get() {
    // The data source is taken first and the dispatcher second, in the module method's parameter
    // order. Each get() resolves both again and builds a new repository.
    return providesProfileRepository(remoteProfileDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideModule_ProvidesProfileRepositoryFactory create(Provider<ProfileDataSource> remoteProfileDataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Nothing is resolved at creation; the providers are only stored.
    return new RepositoryModule_ProvideModule_ProvidesProfileRepositoryFactory(remoteProfileDataSourceProvider, ioDispatcherProvider);
  }

  public static ProfileRepository providesProfileRepository(ProfileDataSource remoteProfileDataSource, CoroutineDispatcher ioDispatcher) {
    // A null return from the module method throws a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.ProvideModule.INSTANCE.providesProfileRepository(remoteProfileDataSource, ioDispatcher));
  }
}
