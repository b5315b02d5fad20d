/*
 * Sets a TournamentSeriesFragment's StageParser field from a provider. The constructor or create
 * keeps the provider, and injectMembers takes one StageParser from it and passes it to
 * injectStageParser, which writes the field directly.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import by.valrerex.presentation.utils.StageParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentSeriesFragment_MembersInjector implements MembersInjector<TournamentSeriesFragment> {
  private final Provider<StageParser> stageParserProvider;

  public TournamentSeriesFragment_MembersInjector(Provider<StageParser> stageParserProvider) {
    this.stageParserProvider = stageParserProvider;
  }

  public static MembersInjector<TournamentSeriesFragment> create(
      Provider<StageParser> stageParserProvider) {
    return new TournamentSeriesFragment_MembersInjector(stageParserProvider);
  }

  @Override
  public void injectMembers(TournamentSeriesFragment instance) {
    // The provider is asked again on every injectMembers call, not once per injector.
    injectStageParser(instance, stageParserProvider.get());
  }

  public static void injectStageParser(TournamentSeriesFragment instance, StageParser stageParser) {
    instance.stageParser = stageParser;
  }
}
