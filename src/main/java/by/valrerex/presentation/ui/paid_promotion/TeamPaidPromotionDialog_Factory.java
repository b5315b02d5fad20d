/*
 * Builds TeamPaidPromotionDialog instances: get() calls the no-argument constructor, then fills
 * the standingsResMapper and playerManager fields through the static setters of
 * TeamPaidPromotionDialog_MembersInjector. Each get() call creates a new dialog and fetches a
 * value from both providers.
 */
package by.valrerex.presentation.ui.paid_promotion;

import by.valrerex.presentation.ui.translation.translation.PlayerManager;
import by.valrerex.presentation.viewstate.tournament.StandingsResMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TeamPaidPromotionDialog_Factory implements Factory<TeamPaidPromotionDialog> {
  private final Provider<StandingsResMapper> standingsResMapperProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public TeamPaidPromotionDialog_Factory(
      Provider<StandingsResMapper> standingsResMapperProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.standingsResMapperProvider = standingsResMapperProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public TeamPaidPromotionDialog get() {
    // Field injection can only follow construction, so both fields stay unset until the next two
    // lines run.
    TeamPaidPromotionDialog instance = newInstance();
    TeamPaidPromotionDialog_MembersInjector.injectStandingsResMapper(instance, standingsResMapperProvider.get());
    TeamPaidPromotionDialog_MembersInjector.injectPlayerManager(instance, playerManagerProvider.get());
    return instance;
  }

  public static TeamPaidPromotionDialog_Factory create(
      Provider<StandingsResMapper> standingsResMapperProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new TeamPaidPromotionDialog_Factory(standingsResMapperProvider, playerManagerProvider);
  }

  // Sets no injected fields; a caller that uses only newInstance must inject them itself.
  public static TeamPaidPromotionDialog newInstance() {
    return new TeamPaidPromotionDialog();
  }
}
