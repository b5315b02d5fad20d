/*
 * Supplies TournamentListRepositoryImpl to Dagger from two injected dependencies, an ErrorHandler
 * and a CoroutineDispatcher. create stores their Providers, get() resolves both once per call, and
 * newInstance passes them to the repository constructor in that order.
 */
package by.meldazo.olimpbattle.repository.tournament;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TournamentListRepositoryImpl_Factory implements Factory<TournamentListRepositoryImpl> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  // The dispatcher is typed as a plain CoroutineDispatcher, so the binding behind this Provider
  // decides which dispatcher arrives, not this class.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TournamentListRepositoryImpl_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TournamentListRepositoryImpl get() {
    // get() constructs a new repository every time. Whether callers share one instance depends on
    // the scope applied to this factory's binding.
    return newInstance(errorHandlerProvider.get(), ioDispatcherProvider.get());
  }

  public static TournamentListRepositoryImpl_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TournamentListRepositoryImpl_Factory(errorHandlerProvider, ioDispatcherProvider);
  }

  public static TournamentListRepositoryImpl newInstance(ErrorHandler errorHandler,
      CoroutineDispatcher ioDispatcher) {
    return new TournamentListRepositoryImpl(errorHandler, ioDispatcher);
  }
}
