/*
 * Dagger factory for LoadMediaLinksUseCaseImpl, which needs only a MediaRepository. Each get()
 * resolves the repository provider and builds the use case through newInstance.
 */
package com.ixdezo.settings.usecases;

import com.ixdezo.settings.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMediaLinksUseCaseImpl_Factory implements Factory<LoadMediaLinksUseCaseImpl> {
  private final Provider<MediaRepository> repositoryProvider;

  public LoadMediaLinksUseCaseImpl_Factory(Provider<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadMediaLinksUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadMediaLinksUseCaseImpl_Factory create(
      Provider<MediaRepository> repositoryProvider) {
    return new LoadMediaLinksUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, so it also works with a repository obtained outside the
   * provider.
   */
  public static LoadMediaLinksUseCaseImpl newInstance(MediaRepository repository) {
    return new LoadMediaLinksUseCaseImpl(repository);
  }
}
