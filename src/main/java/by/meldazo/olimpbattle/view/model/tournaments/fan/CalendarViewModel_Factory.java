/*
 * Creates CalendarViewModel by mixing values supplied per call with dependencies taken from stored
 * Providers. The caller gives get a tournament, a fan club id and an event id. get then resolves
 * the statistic repository, the series and fractions-filter use cases, the league mapper and the
 * error handler, and passes all eight values to newInstance. The Providers are read only inside
 * get, never when the factory is built.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase;
import by.meldazo.olimpbattle.beans.tournament.TournamentBean;
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper;
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.tournaments.usecase.GetFractionsFilterUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarViewModel_Factory {
  private final Provider<FanStatisticRepository> fanStatisticRepositoryProvider;

  private final Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider;

  private final Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider;

  private final Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Only stores the five Providers. Their order here matches create and the trailing parameters of
  // newInstance.
  public CalendarViewModel_Factory(Provider<FanStatisticRepository> fanStatisticRepositoryProvider,
      Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider,
      Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider,
      Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.fanStatisticRepositoryProvider = fanStatisticRepositoryProvider;
    this.getTournamentSeriesUseCaseProvider = getTournamentSeriesUseCaseProvider;
    this.getFractionsFilterUseCaseProvider = getFractionsFilterUseCaseProvider;
    this.tournamentLeagueMapperProvider = tournamentLeagueMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Both ids are primitive longs, so neither can be null. The Providers are resolved in field
  // order, and an exception from any of them stops construction.
  public CalendarViewModel get(TournamentBean tournament, long fanClubId, long eventId) {
    return newInstance(tournament, fanClubId, eventId, fanStatisticRepositoryProvider.get(), getTournamentSeriesUseCaseProvider.get(), getFractionsFilterUseCaseProvider.get(), tournamentLeagueMapperProvider.get(), errorHandlerProvider.get());
  }

  // Returns a new factory on every call. It is equivalent to the public constructor.
  public static CalendarViewModel_Factory create(
      Provider<FanStatisticRepository> fanStatisticRepositoryProvider,
      Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider,
      Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider,
      Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CalendarViewModel_Factory(fanStatisticRepositoryProvider, getTournamentSeriesUseCaseProvider, getFractionsFilterUseCaseProvider, tournamentLeagueMapperProvider, errorHandlerProvider);
  }

  // Calls the CalendarViewModel constructor directly. The three runtime values come first,
  // followed by the five dependencies, so this order must match that constructor.
  public static CalendarViewModel newInstance(TournamentBean tournament, long fanClubId,
      long eventId, FanStatisticRepository fanStatisticRepository,
      GetTournamentSeriesUseCase getTournamentSeriesUseCase,
      GetFractionsFilterUseCase getFractionsFilterUseCase,
      TournamentLeagueMapper tournamentLeagueMapper, ErrorHandler errorHandler) {
    return new CalendarViewModel(tournament, fanClubId, eventId, fanStatisticRepository, getTournamentSeriesUseCase, getFractionsFilterUseCase, tournamentLeagueMapper, errorHandler);
  }
}
