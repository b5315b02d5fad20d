/*
 * Produces GetBannersUseCaseImpl objects for Dagger: get pulls a BannersRepository from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package by.valrerex.domain.usecases.banner;

import by.valrerex.domain.repository.BannersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBannersUseCaseImpl_Factory implements Factory<GetBannersUseCaseImpl> {
  private final Provider<BannersRepository> repositoryProvider;

  public GetBannersUseCaseImpl_Factory(Provider<BannersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBannersUseCaseImpl get() {
    // A new use case is built on each call, and the repository is resolved again every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetBannersUseCaseImpl_Factory create(
      Provider<BannersRepository> repositoryProvider) {
    return new GetBannersUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBannersUseCaseImpl newInstance(BannersRepository repository) {
    return new GetBannersUseCaseImpl(repository);
  }
}
