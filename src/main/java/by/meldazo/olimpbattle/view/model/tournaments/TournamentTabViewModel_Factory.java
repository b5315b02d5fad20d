/*
 * Produces TournamentTabViewModel instances for Dagger from seven providers captured at
 * construction. Each get resolves all of them and hands the values, in constructor order, to
 * newInstance.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCase;
import by.valrerex.presentation.utils.StageParser;
import by.meldazo.olimpbattle.domain.usecases.fanclub.GetFanClubCalendarWithTournamentUseCase;
import by.meldazo.olimpbattle.repository.tournament.TournamentListRepository;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentTabViewModel_Factory implements Factory<TournamentTabViewModel> {
  private final Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider;

  private final Provider<TournamentListRepository> repositoryProvider;

  private final Provider<StageParser> stageParserProvider;

  /**
   * The SavedStateHandle is supplied through a provider like the rest, so the handle comes from
   * whatever binding Dagger holds when get runs.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider;

  public TournamentTabViewModel_Factory(
      Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider,
      Provider<TournamentListRepository> repositoryProvider,
      Provider<StageParser> stageParserProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider) {
    this.getFanClubCalendarWithTournamentUseCaseProvider = getFanClubCalendarWithTournamentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.stageParserProvider = stageParserProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getDoubleTennisCostUseCaseProvider = getDoubleTennisCostUseCaseProvider;
  }

  @Override
  public TournamentTabViewModel get() {
    // Resolves all seven providers on each call, in declaration order, and builds a new
    // TournamentTabViewModel. No instance is cached here.
    return newInstance(getFanClubCalendarWithTournamentUseCaseProvider.get(), repositoryProvider.get(), stageParserProvider.get(), stateHandleProvider.get(), getProfileUseCaseProvider.get(), errorHandlerProvider.get(), getDoubleTennisCostUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static TournamentTabViewModel_Factory create(
      Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider,
      Provider<TournamentListRepository> repositoryProvider,
      Provider<StageParser> stageParserProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider) {
    return new TournamentTabViewModel_Factory(getFanClubCalendarWithTournamentUseCaseProvider, repositoryProvider, stageParserProvider, stateHandleProvider, getProfileUseCaseProvider, errorHandlerProvider, getDoubleTennisCostUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies in the same positional order as the TournamentTabViewModel
   * constructor. Any reordering of that constructor must be mirrored here and in get.
   */
  public static TournamentTabViewModel newInstance(
      GetFanClubCalendarWithTournamentUseCase getFanClubCalendarWithTournamentUseCase,
      TournamentListRepository repository, StageParser stageParser, SavedStateHandle stateHandle,
      GetProfileUseCase getProfileUseCase, ErrorHandler errorHandler,
      GetDoubleTennisCostUseCase getDoubleTennisCostUseCase) {
    return new TournamentTabViewModel(getFanClubCalendarWithTournamentUseCase, repository, stageParser, stateHandle, getProfileUseCase, errorHandler, getDoubleTennisCostUseCase);
  }
}
