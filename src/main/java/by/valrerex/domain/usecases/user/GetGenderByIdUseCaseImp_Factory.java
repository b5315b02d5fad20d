/*
 * Dagger factory for GetGenderByIdUseCaseImp, which takes a CheckIsMeUseCase, a
 * GetProfileGenderUseCase and a UsersRepository. The three Providers are stored when the factory
 * is built. Each get resolves all three again and passes them to newInstance, so the factory keeps
 * no instance of the use case itself.
 */
package by.valrerex.domain.usecases.user;

import by.valrerex.domain.repository.UsersRepository;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;
import com.ixdezo.usecases.profile.GetProfileGenderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGenderByIdUseCaseImp_Factory implements Factory<GetGenderByIdUseCaseImp> {
  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<GetProfileGenderUseCase> getProfileGenderUseCaseProvider;

  private final Provider<UsersRepository> repositoryProvider;

  public GetGenderByIdUseCaseImp_Factory(Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetProfileGenderUseCase> getProfileGenderUseCaseProvider,
      Provider<UsersRepository> repositoryProvider) {
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.getProfileGenderUseCaseProvider = getProfileGenderUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGenderByIdUseCaseImp get() {
    // The provider calls follow newInstance's parameter order. A provider that throws stops the
    // build before the constructor runs, and providers later in the call are never asked.
    return newInstance(checkIsMeUseCaseProvider.get(), getProfileGenderUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetGenderByIdUseCaseImp_Factory create(
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetProfileGenderUseCase> getProfileGenderUseCaseProvider,
      Provider<UsersRepository> repositoryProvider) {
    // Static counterpart of the public constructor; it stores the same three providers and
    // resolves none of them.
    return new GetGenderByIdUseCaseImp_Factory(checkIsMeUseCaseProvider, getProfileGenderUseCaseProvider, repositoryProvider);
  }

  public static GetGenderByIdUseCaseImp newInstance(CheckIsMeUseCase checkIsMeUseCase,
      GetProfileGenderUseCase getProfileGenderUseCase, UsersRepository repository) {
    return new GetGenderByIdUseCaseImp(checkIsMeUseCase, getProfileGenderUseCase, repository);
  }
}
