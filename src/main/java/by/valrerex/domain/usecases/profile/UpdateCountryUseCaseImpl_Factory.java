/*
 * Builds UpdateCountryUseCaseImpl objects for Dagger by resolving a ProfileRepository from its
 * provider and passing it to newInstance, which calls the constructor.
 */
package by.valrerex.domain.usecases.profile;

import by.valrerex.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCountryUseCaseImpl_Factory implements Factory<UpdateCountryUseCaseImpl> {
  private final Provider<ProfileRepository> repositoryProvider;

  public UpdateCountryUseCaseImpl_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCountryUseCaseImpl get() {
    // Every call resolves the repository again and returns a new use case; newInstance allows
    // construction with a repository already in hand.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCountryUseCaseImpl_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new UpdateCountryUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateCountryUseCaseImpl newInstance(ProfileRepository repository) {
    return new UpdateCountryUseCaseImpl(repository);
  }
}
