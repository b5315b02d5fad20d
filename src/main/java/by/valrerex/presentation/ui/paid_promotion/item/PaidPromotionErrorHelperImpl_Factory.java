/*
 * Builds PaidPromotionErrorHelperImpl from two provider-supplied dependencies, a
 * GetTeamWalletRefillingDialogUseCase and a TeamWalletRefillingDialogDataMapper. The component
 * calls create once with both providers. After that, every get pulls one value from each provider
 * and passes them to newInstance, which runs the constructor. The factory holds no instances of
 * its own, so the providers passed in decide whether helpers share a use case or a mapper.
 */
package by.valrerex.presentation.ui.paid_promotion.item;

import com.ixdezo.team.mapper.TeamWalletRefillingDialogDataMapper;
import com.ixdezo.team.usecase.GetTeamWalletRefillingDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidPromotionErrorHelperImpl_Factory implements Factory<PaidPromotionErrorHelperImpl> {
  private final Provider<GetTeamWalletRefillingDialogUseCase> getTeamWalletRefillingDialogArgsProvider;

  private final Provider<TeamWalletRefillingDialogDataMapper> teamWalletRefillingDialogDataMapperProvider;

  public PaidPromotionErrorHelperImpl_Factory(
      Provider<GetTeamWalletRefillingDialogUseCase> getTeamWalletRefillingDialogArgsProvider,
      Provider<TeamWalletRefillingDialogDataMapper> teamWalletRefillingDialogDataMapperProvider) {
    this.getTeamWalletRefillingDialogArgsProvider = getTeamWalletRefillingDialogArgsProvider;
    this.teamWalletRefillingDialogDataMapperProvider = teamWalletRefillingDialogDataMapperProvider;
  }

  @Override
  public PaidPromotionErrorHelperImpl get() {
    // Both providers are queried on each call, so each returned helper gets whatever the providers
    // return at that moment.
    return newInstance(getTeamWalletRefillingDialogArgsProvider.get(), teamWalletRefillingDialogDataMapperProvider.get());
  }

  public static PaidPromotionErrorHelperImpl_Factory create(
      Provider<GetTeamWalletRefillingDialogUseCase> getTeamWalletRefillingDialogArgsProvider,
      Provider<TeamWalletRefillingDialogDataMapper> teamWalletRefillingDialogDataMapperProvider) {
    // Unlike the no-argument factories, every create call allocates a new factory.
    return new PaidPromotionErrorHelperImpl_Factory(getTeamWalletRefillingDialogArgsProvider, teamWalletRefillingDialogDataMapperProvider);
  }

  public static PaidPromotionErrorHelperImpl newInstance(
      GetTeamWalletRefillingDialogUseCase getTeamWalletRefillingDialogArgsUseCase,
      TeamWalletRefillingDialogDataMapper teamWalletRefillingDialogDataMapper) {
    return new PaidPromotionErrorHelperImpl(getTeamWalletRefillingDialogArgsUseCase, teamWalletRefillingDialogDataMapper);
  }
}
