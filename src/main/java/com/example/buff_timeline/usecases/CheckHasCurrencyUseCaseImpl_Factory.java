/*
 * Supplies CheckHasCurrencyUseCaseImpl instances by combining a UsersRepository provider with a
 * GetProfileUserInfoUseCase provider. Both providers are stored at construction, and get resolves
 * them, repository first, then passes them to newInstance for the use case constructor.
 */
package com.example.buff_timeline.usecases;

import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase;
import com.example.buff_timeline.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckHasCurrencyUseCaseImpl_Factory implements Factory<CheckHasCurrencyUseCaseImpl> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider;

  public CheckHasCurrencyUseCaseImpl_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.getProfileUserInfoUseCaseProvider = getProfileUserInfoUseCaseProvider;
  }

  @Override
  public CheckHasCurrencyUseCaseImpl get() {
    // Both dependencies are fetched on every call, so each get yields a new use case object wired
    // to whatever the providers return at that moment.
    return newInstance(usersRepositoryProvider.get(), getProfileUserInfoUseCaseProvider.get());
  }

  public static CheckHasCurrencyUseCaseImpl_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider) {
    return new CheckHasCurrencyUseCaseImpl_Factory(usersRepositoryProvider, getProfileUserInfoUseCaseProvider);
  }

  public static CheckHasCurrencyUseCaseImpl newInstance(UsersRepository usersRepository,
      GetProfileUserInfoUseCase getProfileUserInfoUseCase) {
    return new CheckHasCurrencyUseCaseImpl(usersRepository, getProfileUserInfoUseCase);
  }
}
