/*
 * Injects three fields of an existing TournamentFragment from stored Providers: typeMapper,
 * stageParser and tournamentFanclubSheetMapper. injectMembers reads each provider and hands the
 * value to a static per-field setter. TournamentFragment_Factory calls the same setters after it
 * constructs a fragment, so both routes write the fields the same way.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

import by.valrerex.presentation.utils.StageParser;
import by.meldazo.olimpbattle.data.mapper.TournamentTypeMapper;
import by.meldazo.olimpbattle.ui.views.tournaments.TournamentFanclubSheetMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentFragment_MembersInjector implements MembersInjector<TournamentFragment> {
  private final Provider<TournamentTypeMapper> typeMapperProvider;

  private final Provider<StageParser> stageParserProvider;

  private final Provider<TournamentFanclubSheetMapper> tournamentFanclubSheetMapperProvider;

  public TournamentFragment_MembersInjector(Provider<TournamentTypeMapper> typeMapperProvider,
      Provider<StageParser> stageParserProvider,
      Provider<TournamentFanclubSheetMapper> tournamentFanclubSheetMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
    this.stageParserProvider = stageParserProvider;
    this.tournamentFanclubSheetMapperProvider = tournamentFanclubSheetMapperProvider;
  }

  public static MembersInjector<TournamentFragment> create(
      Provider<TournamentTypeMapper> typeMapperProvider, Provider<StageParser> stageParserProvider,
      Provider<TournamentFanclubSheetMapper> tournamentFanclubSheetMapperProvider) {
    return new TournamentFragment_MembersInjector(typeMapperProvider, stageParserProvider, tournamentFanclubSheetMapperProvider);
  }

  @Override
  public void injectMembers(TournamentFragment instance) {
    // The order is type mapper, stage parser, then fanclub sheet mapper. If a provider fails, the
    // fields after it are left untouched.
    injectTypeMapper(instance, typeMapperProvider.get());
    injectStageParser(instance, stageParserProvider.get());
    injectTournamentFanclubSheetMapper(instance, tournamentFanclubSheetMapperProvider.get());
  }

  /**
   * Each static setter assigns its field without checks, so a null value is stored as given.
   */
  public static void injectTypeMapper(TournamentFragment instance, TournamentTypeMapper typeMapper) {
    instance.typeMapper = typeMapper;
  }

  public static void injectStageParser(TournamentFragment instance, StageParser stageParser) {
    instance.stageParser = stageParser;
  }

  /**
   * Public, so other injection code can set this single field with a value it already has.
   */
  public static void injectTournamentFanclubSheetMapper(TournamentFragment instance,
      TournamentFanclubSheetMapper tournamentFanclubSheetMapper) {
    instance.tournamentFanclubSheetMapper = tournamentFanclubSheetMapper;
  }
}
