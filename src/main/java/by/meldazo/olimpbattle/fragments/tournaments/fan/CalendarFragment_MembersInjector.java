/*
 * Injects four fields into a CalendarFragment: a StageParser, a SportMapper, a
 * TournamentLeagueMapper and a CalendarViewModel.Factory. The providers are stored when the
 * injector is built and are read only in injectMembers, with one get() each, in that order. The
 * fourth field holds a CalendarViewModel.Factory instead of a view model, so the fragment receives
 * a way to create its view model and not an instance of it. Each static setter assigns one field
 * directly and can be called on its own.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import by.valrerex.presentation.utils.StageParser;
import by.meldazo.olimpbattle.data.mapper.SportMapper;
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper;
import by.meldazo.olimpbattle.view.model.tournaments.fan.CalendarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<StageParser> stageParserProvider;

  private final Provider<SportMapper> sportMapperProvider;

  private final Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider;

  /**
   * Supplies the view model factory; the fragment ends up holding this factory, not a
   * CalendarViewModel.
   */
  private final Provider<CalendarViewModel.Factory> assistedFactoryProvider;

  public CalendarFragment_MembersInjector(Provider<StageParser> stageParserProvider,
      Provider<SportMapper> sportMapperProvider,
      Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider,
      Provider<CalendarViewModel.Factory> assistedFactoryProvider) {
    this.stageParserProvider = stageParserProvider;
    this.sportMapperProvider = sportMapperProvider;
    this.tournamentLeagueMapperProvider = tournamentLeagueMapperProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<StageParser> stageParserProvider,
      Provider<SportMapper> sportMapperProvider,
      Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider,
      Provider<CalendarViewModel.Factory> assistedFactoryProvider) {
    return new CalendarFragment_MembersInjector(stageParserProvider, sportMapperProvider, tournamentLeagueMapperProvider, assistedFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Fields are filled in declaration order. A failing provider stops injection and leaves the
    // later fields unset, including the view model factory.
    injectStageParser(instance, stageParserProvider.get());
    injectSportMapper(instance, sportMapperProvider.get());
    injectTournamentLeagueMapper(instance, tournamentLeagueMapperProvider.get());
    // The factory is set last, so code that needs it has to run after injectMembers has finished.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectStageParser(CalendarFragment instance, StageParser stageParser) {
    instance.stageParser = stageParser;
  }

  public static void injectSportMapper(CalendarFragment instance, SportMapper sportMapper) {
    instance.sportMapper = sportMapper;
  }

  public static void injectTournamentLeagueMapper(CalendarFragment instance,
      TournamentLeagueMapper tournamentLeagueMapper) {
    instance.tournamentLeagueMapper = tournamentLeagueMapper;
  }

  /**
   * Stores the factory only; no view model is created during injection.
   */
  public static void injectAssistedFactory(CalendarFragment instance,
      CalendarViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
