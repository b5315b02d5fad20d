/*
 * Supplies UpdateProfileSettingsUseCaseImpl instances for Dagger from one ProfileRepository
 * provider. get resolves the repository when it is called and forwards it to newInstance, which
 * calls the constructor, and create only wraps the provider in a new factory.
 */
package by.valrerex.domain.usecases.profile;

import by.valrerex.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileSettingsUseCaseImpl_Factory implements Factory<UpdateProfileSettingsUseCaseImpl> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateProfileSettingsUseCaseImpl_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateProfileSettingsUseCaseImpl get() {
    // The factory keeps no instance of its own, so each call resolves the repository again and
    // builds a new use case from it.
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdateProfileSettingsUseCaseImpl_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateProfileSettingsUseCaseImpl_Factory(profileRepositoryProvider);
  }

  public static UpdateProfileSettingsUseCaseImpl newInstance(ProfileRepository profileRepository) {
    return new UpdateProfileSettingsUseCaseImpl(profileRepository);
  }
}
