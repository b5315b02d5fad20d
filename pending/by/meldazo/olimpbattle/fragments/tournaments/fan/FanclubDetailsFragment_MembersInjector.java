/*
 * Sets three dependencies on a FanclubDetailsFragment: a TournamentTypeMapper, a StageParser and a
 * TournamentLeagueMapper. create() and the constructor only store the three providers, and nothing
 * is fetched until injectMembers. That method takes one value from each provider in turn and hands
 * it to the matching static setter. The setters are public and static, so other code can set a
 * single field without building an injector.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import by.valrerex.presentation.utils.StageParser;
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper;
import by.meldazo.olimpbattle.data.mapper.TournamentTypeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanclubDetailsFragment_MembersInjector implements MembersInjector<FanclubDetailsFragment> {
  /**
   * Each provider is stored unchanged and is asked for a value only when injectMembers runs.
   */
  private final Provider<TournamentTypeMapper> typeMapperProvider;

  private final Provider<StageParser> stageParserProvider;

  private final Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider;

  public FanclubDetailsFragment_MembersInjector(Provider<TournamentTypeMapper> typeMapperProvider,
      Provider<StageParser> stageParserProvider,
      Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
    this.stageParserProvider = stageParserProvider;
    this.tournamentLeagueMapperProvider = tournamentLeagueMapperProvider;
  }

  public static MembersInjector<FanclubDetailsFragment> create(
      Provider<TournamentTypeMapper> typeMapperProvider, Provider<StageParser> stageParserProvider,
      Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider) {
    return new FanclubDetailsFragment_MembersInjector(typeMapperProvider, stageParserProvider, tournamentLeagueMapperProvider);
  }

  @Override
  public void injectMembers(FanclubDetailsFragment instance) {
    // The order is type mapper, stage parser, league mapper. If a provider throws, the fields
    // after it keep their old values.
    injectTypeMapper(instance, typeMapperProvider.get());
    injectStageParser(instance, stageParserProvider.get());
    injectTournamentLeagueMapper(instance, tournamentLeagueMapperProvider.get());
  }

  public static void injectTypeMapper(FanclubDetailsFragment instance,
      TournamentTypeMapper typeMapper) {
    instance.typeMapper = typeMapper;
  }

  /**
   * Plain field assignment with no null check; a null stage parser is stored as is.
   */
  public static void injectStageParser(FanclubDetailsFragment instance, StageParser stageParser) {
    instance.stageParser = stageParser;
  }

  /**
   * Overwrites any league mapper already present, so repeated injection leaves only the last
   * value.
   */
  public static void injectTournamentLeagueMapper(FanclubDetailsFragment instance,
      TournamentLeagueMapper tournamentLeagueMapper) {
    instance.tournamentLeagueMapper = tournamentLeagueMapper;
  }
}
