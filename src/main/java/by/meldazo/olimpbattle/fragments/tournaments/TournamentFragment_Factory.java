/*
 * Builds TournamentFragment objects in two steps. First the no-argument constructor runs through
 * newInstance. Then a TournamentTypeMapper, a StageParser and a TournamentFanclubSheetMapper are
 * injected as fields through the static setters of TournamentFragment_MembersInjector. Three
 * stored Providers supply those values on each get() call.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

import by.valrerex.presentation.utils.StageParser;
import by.meldazo.olimpbattle.data.mapper.TournamentTypeMapper;
import by.meldazo.olimpbattle.ui.views.tournaments.TournamentFanclubSheetMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentFragment_Factory implements Factory<TournamentFragment> {
  private final Provider<TournamentTypeMapper> typeMapperProvider;

  private final Provider<StageParser> stageParserProvider;

  private final Provider<TournamentFanclubSheetMapper> tournamentFanclubSheetMapperProvider;

  public TournamentFragment_Factory(Provider<TournamentTypeMapper> typeMapperProvider,
      Provider<StageParser> stageParserProvider,
      Provider<TournamentFanclubSheetMapper> tournamentFanclubSheetMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
    this.stageParserProvider = stageParserProvider;
    this.tournamentFanclubSheetMapperProvider = tournamentFanclubSheetMapperProvider;
  }

  @Override
  public TournamentFragment get() {
    // The fragment takes no constructor parameters, so its dependencies can only arrive as fields
    // after construction.
    TournamentFragment instance = newInstance();
    // The fields are set one at a time in this order. If a provider throws, the fields set before
    // it stay set and the fragment is not returned.
    TournamentFragment_MembersInjector.injectTypeMapper(instance, typeMapperProvider.get());
    TournamentFragment_MembersInjector.injectStageParser(instance, stageParserProvider.get());
    TournamentFragment_MembersInjector.injectTournamentFanclubSheetMapper(instance, tournamentFanclubSheetMapperProvider.get());
    return instance;
  }

  public static TournamentFragment_Factory create(
      Provider<TournamentTypeMapper> typeMapperProvider, Provider<StageParser> stageParserProvider,
      Provider<TournamentFanclubSheetMapper> tournamentFanclubSheetMapperProvider) {
    return new TournamentFragment_Factory(typeMapperProvider, stageParserProvider, tournamentFanclubSheetMapperProvider);
  }

  /**
   * Returns a fragment with none of the three fields injected, so callers using it directly must
   * inject those fields themselves.
   */
  public static TournamentFragment newInstance() {
    return new TournamentFragment();
  }
}
