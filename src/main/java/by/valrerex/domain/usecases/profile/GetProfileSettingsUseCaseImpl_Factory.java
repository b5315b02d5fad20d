/*
 * Supplies GetProfileSettingsUseCaseImpl objects through Dagger from one ProfileRepository
 * provider. get resolves the repository at call time and hands it to newInstance, which calls the
 * constructor, while create only wraps the provider in a new factory.
 */
package by.valrerex.domain.usecases.profile;

import by.valrerex.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileSettingsUseCaseImpl_Factory implements Factory<GetProfileSettingsUseCaseImpl> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetProfileSettingsUseCaseImpl_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileSettingsUseCaseImpl get() {
    // Nothing is stored between calls, so every call resolves the repository again and builds a
    // new use case.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetProfileSettingsUseCaseImpl_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfileSettingsUseCaseImpl_Factory(profileRepositoryProvider);
  }

  public static GetProfileSettingsUseCaseImpl newInstance(ProfileRepository profileRepository) {
    return new GetProfileSettingsUseCaseImpl(profileRepository);
  }
}
