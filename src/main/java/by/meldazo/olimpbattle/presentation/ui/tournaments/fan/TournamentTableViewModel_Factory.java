/*
 * Constructs TournamentTableViewModel from five injected dependencies and implements Dagger's
 * Factory, so the container can call get() with no arguments. Each dependency arrives as a
 * Provider, stored by the constructor or by create. get() resolves every provider at call time and
 * forwards the values to newInstance, the single place the view model constructor is invoked.
 * Because the providers are read again on each call, every get() yields a separate view model, and
 * whether its dependencies are shared depends on the providers' bindings.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.fan;

import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase;
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper;
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.tournaments.usecase.GetFractionsFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentTableViewModel_Factory implements Factory<TournamentTableViewModel> {
  private final Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider;

  private final Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider;

  private final Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider;

  private final Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only assigns fields and reads no provider, so creating the factory builds none of the use
   * cases, the mapper or the error handler.
   */
  public TournamentTableViewModel_Factory(
      Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider,
      Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getTournamentSeriesUseCaseProvider = getTournamentSeriesUseCaseProvider;
    this.getTournamentByIdUseCaseProvider = getTournamentByIdUseCaseProvider;
    this.tournamentLeagueMapperProvider = tournamentLeagueMapperProvider;
    this.getFractionsFilterUseCaseProvider = getFractionsFilterUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TournamentTableViewModel get() {
    // Arguments go in the order series use case, tournament-by-id use case, league mapper,
    // fractions filter use case, error handler. This order must match newInstance and the view
    // model constructor.
    return newInstance(getTournamentSeriesUseCaseProvider.get(), getTournamentByIdUseCaseProvider.get(), tournamentLeagueMapperProvider.get(), getFractionsFilterUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static TournamentTableViewModel_Factory create(
      Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<TournamentLeagueMapper> tournamentLeagueMapperProvider,
      Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TournamentTableViewModel_Factory(getTournamentSeriesUseCaseProvider, getTournamentByIdUseCaseProvider, tournamentLeagueMapperProvider, getFractionsFilterUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Skips the providers, letting callers that already hold concrete instances build the view model
   * directly.
   */
  public static TournamentTableViewModel newInstance(
      GetTournamentSeriesUseCase getTournamentSeriesUseCase,
      GetTournamentByIdUseCase getTournamentByIdUseCase,
      TournamentLeagueMapper tournamentLeagueMapper,
      GetFractionsFilterUseCase getFractionsFilterUseCase, ErrorHandler errorHandler) {
    return new TournamentTableViewModel(getTournamentSeriesUseCase, getTournamentByIdUseCase, tournamentLeagueMapper, getFractionsFilterUseCase, errorHandler);
  }
}
