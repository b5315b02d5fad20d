/*
 * Builds GetTeamWalletRefillingDialogUseCaseImpl for Dagger from a profile use case and a team use
 * case. create and the constructor only store the two providers, which stay fixed afterwards. Each
 * get call reads both providers in constructor order and hands the values to the static
 * newInstance, which calls the constructor.
 */
package com.ixdezo.team.usecase;

import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamWalletRefillingDialogUseCaseImpl_Factory implements Factory<GetTeamWalletRefillingDialogUseCaseImpl> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider;

  public GetTeamWalletRefillingDialogUseCaseImpl_Factory(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getMyTeamUseCaseProvider = getMyTeamUseCaseProvider;
  }

  @Override
  public GetTeamWalletRefillingDialogUseCaseImpl get() {
    return newInstance(getProfileUseCaseProvider.get(), getMyTeamUseCaseProvider.get());
  }

  public static GetTeamWalletRefillingDialogUseCaseImpl_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider) {
    return new GetTeamWalletRefillingDialogUseCaseImpl_Factory(getProfileUseCaseProvider, getMyTeamUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the object directly, without going
   * through providers or a factory instance.
   */
  public static GetTeamWalletRefillingDialogUseCaseImpl newInstance(
      GetProfileUseCase getProfileUseCase, GetMyTeamUseCase getMyTeamUseCase) {
    return new GetTeamWalletRefillingDialogUseCaseImpl(getProfileUseCase, getMyTeamUseCase);
  }
}
