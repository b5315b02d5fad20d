/*
 * Supplies a FinancesRepository by taking a FinancesDataSource and a CoroutineDispatcher from
 * their providers and handing both to
 * RepositoryModule.ProvideModule.INSTANCE.provideFinancesRepository. The static create method
 * builds this factory from the two providers. The static provideFinancesRepository method can be
 * called directly with ready instances, and get() routes through it.
 */
package by.meldazo.olimpbattle.di.domain.repository;

import by.valrerex.data.datasource.FinancesDataSource;
import by.valrerex.domain.repository.FinancesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideModule_ProvideFinancesRepositoryFactory implements Factory<FinancesRepository> {
  private final Provider<FinancesDataSource> financesDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideModule_ProvideFinancesRepositoryFactory(
      Provider<FinancesDataSource> financesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.financesDataSourceProvider = financesDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FinancesRepository get() {
    // Each call asks both providers and the module method again; this factory keeps no instance of
    // its own.
    return provideFinancesRepository(financesDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideModule_ProvideFinancesRepositoryFactory create(
      Provider<FinancesDataSource> financesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideModule_ProvideFinancesRepositoryFactory(financesDataSourceProvider, ioDispatcherProvider);
  }

  public static FinancesRepository provideFinancesRepository(
      FinancesDataSource financesDataSource, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches
    // code that injects FinancesRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.ProvideModule.INSTANCE.provideFinancesRepository(financesDataSource, ioDispatcher));
  }
}
