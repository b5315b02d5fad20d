/*
 * Dagger factory that builds GetCouponsTransactionsUseCaseImpl from a CouponRepository and an
 * ErrorHandler, each taken from its own Provider. create wraps the two providers once. Every get
 * call asks both providers again and builds a new instance, so whether dependencies are shared
 * depends only on those providers.
 */
package by.valrerex.domain.usecases.transactions;

import by.valrerex.domain.repository.CouponRepository;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponsTransactionsUseCaseImpl_Factory implements Factory<GetCouponsTransactionsUseCaseImpl> {
  private final Provider<CouponRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public GetCouponsTransactionsUseCaseImpl_Factory(Provider<CouponRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GetCouponsTransactionsUseCaseImpl get() {
    // The providers are asked in constructor argument order, repository first. If one of them
    // throws, no instance is built.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static GetCouponsTransactionsUseCaseImpl_Factory create(
      Provider<CouponRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new GetCouponsTransactionsUseCaseImpl_Factory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, without asking any
   * provider.
   */
  public static GetCouponsTransactionsUseCaseImpl newInstance(CouponRepository repository,
      ErrorHandler errorHandler) {
    return new GetCouponsTransactionsUseCaseImpl(repository, errorHandler);
  }
}
