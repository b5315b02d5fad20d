/*
 * Fills the two injected fields of an existing TeamPaidPromotionDialog. injectMembers pulls a
 * value from each provider and passes it to the static setters, and
 * TeamPaidPromotionDialog_Factory calls those same setters directly after construction.
 */
package by.valrerex.presentation.ui.paid_promotion;

import by.valrerex.presentation.ui.translation.translation.PlayerManager;
import by.valrerex.presentation.viewstate.tournament.StandingsResMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TeamPaidPromotionDialog_MembersInjector implements MembersInjector<TeamPaidPromotionDialog> {
  private final Provider<StandingsResMapper> standingsResMapperProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public TeamPaidPromotionDialog_MembersInjector(
      Provider<StandingsResMapper> standingsResMapperProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.standingsResMapperProvider = standingsResMapperProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  public static MembersInjector<TeamPaidPromotionDialog> create(
      Provider<StandingsResMapper> standingsResMapperProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new TeamPaidPromotionDialog_MembersInjector(standingsResMapperProvider, playerManagerProvider);
  }

  // Fetches from the providers on every call, so injecting the same dialog twice overwrites both
  // fields with whatever the providers return then.
  @Override
  public void injectMembers(TeamPaidPromotionDialog instance) {
    injectStandingsResMapper(instance, standingsResMapperProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
  }

  // Assigns the field directly, so standingsResMapper must not be private and must be visible from
  // this package.
  public static void injectStandingsResMapper(TeamPaidPromotionDialog instance,
      StandingsResMapper standingsResMapper) {
    instance.standingsResMapper = standingsResMapper;
  }

  // Same direct assignment as above, with the same visibility need on playerManager.
  public static void injectPlayerManager(TeamPaidPromotionDialog instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }
}
