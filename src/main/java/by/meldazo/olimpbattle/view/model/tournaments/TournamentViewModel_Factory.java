/*
 * Builds TournamentViewModel instances for Dagger from eleven dependency providers. The
 * constructor or create only stores the providers. get resolves each provider once per call and
 * passes the values to newInstance, which calls the ViewModel constructor by position. The class
 * keeps no other state, so one factory can serve any number of get calls.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import by.valrerex.domain.usecases.tournaments.DeleteTournamentUseCase;
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCase;
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.mapping.IntToSportMapper;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.tournaments.usecase.GetFractionsFilterUseCase;
import com.ixdezo.tournaments.usecase.GetTournamentFractionsUseCase;
import com.ixdezo.tournaments.usecase.LeaveFanclubUseCase;
import com.ixdezo.tournaments.usecase.LeaveTournamentUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentViewModel_Factory implements Factory<TournamentViewModel> {
  /**
   * Providers are held rather than values, so each dependency is fetched anew on every get, and
   * its lifetime is decided by its own binding.
   */
  private final Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider;

  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  private final Provider<DeleteTournamentUseCase> deleteTournamentUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider;

  private final Provider<GetTournamentFractionsUseCase> getTournamentFractionsUseCaseProvider;

  private final Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider;

  private final Provider<LeaveTournamentUseCase> leaveTournamentUseCaseProvider;

  private final Provider<LeaveFanclubUseCase> leaveFanclubUseCaseProvider;

  /**
   * Supplies the IntToSportMapper that is passed as the sportMapper argument. The field name
   * differs from the type name, so match it by type when editing parameter lists.
   */
  private final Provider<IntToSportMapper> sportMapperProvider;

  /**
   * The error handler comes last in the constructor, in create and in newInstance alike. Keeping
   * that position lets the positional calls line up.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  public TournamentViewModel_Factory(
      Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<DeleteTournamentUseCase> deleteTournamentUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider,
      Provider<GetTournamentFractionsUseCase> getTournamentFractionsUseCaseProvider,
      Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider,
      Provider<LeaveTournamentUseCase> leaveTournamentUseCaseProvider,
      Provider<LeaveFanclubUseCase> leaveFanclubUseCaseProvider,
      Provider<IntToSportMapper> sportMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getTournamentSeriesUseCaseProvider = getTournamentSeriesUseCaseProvider;
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.deleteTournamentUseCaseProvider = deleteTournamentUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.getDoubleTennisCostUseCaseProvider = getDoubleTennisCostUseCaseProvider;
    this.getTournamentFractionsUseCaseProvider = getTournamentFractionsUseCaseProvider;
    this.getFractionsFilterUseCaseProvider = getFractionsFilterUseCaseProvider;
    this.leaveTournamentUseCaseProvider = leaveTournamentUseCaseProvider;
    this.leaveFanclubUseCaseProvider = leaveFanclubUseCaseProvider;
    this.sportMapperProvider = sportMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TournamentViewModel get() {
    // Makes eleven get calls, one per provider, in the same order as the TournamentViewModel
    // constructor parameters. A provider that throws stops construction before the ViewModel
    // exists.
    return newInstance(getTournamentSeriesUseCaseProvider.get(), getProfileFlowUseCaseProvider.get(), deleteTournamentUseCaseProvider.get(), checkIsMeUseCaseProvider.get(), getDoubleTennisCostUseCaseProvider.get(), getTournamentFractionsUseCaseProvider.get(), getFractionsFilterUseCaseProvider.get(), leaveTournamentUseCaseProvider.get(), leaveFanclubUseCaseProvider.get(), sportMapperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor, but reached through a static method. Like the constructor, it
   * resolves no providers.
   */
  public static TournamentViewModel_Factory create(
      Provider<GetTournamentSeriesUseCase> getTournamentSeriesUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<DeleteTournamentUseCase> deleteTournamentUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider,
      Provider<GetTournamentFractionsUseCase> getTournamentFractionsUseCaseProvider,
      Provider<GetFractionsFilterUseCase> getFractionsFilterUseCaseProvider,
      Provider<LeaveTournamentUseCase> leaveTournamentUseCaseProvider,
      Provider<LeaveFanclubUseCase> leaveFanclubUseCaseProvider,
      Provider<IntToSportMapper> sportMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TournamentViewModel_Factory(getTournamentSeriesUseCaseProvider, getProfileFlowUseCaseProvider, deleteTournamentUseCaseProvider, checkIsMeUseCaseProvider, getDoubleTennisCostUseCaseProvider, getTournamentFractionsUseCaseProvider, getFractionsFilterUseCaseProvider, leaveTournamentUseCaseProvider, leaveFanclubUseCaseProvider, sportMapperProvider, errorHandlerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold ready instances. Because eleven values
   * are passed by position, adding or reordering a TournamentViewModel constructor parameter
   * requires the same change here, in get and in create.
   */
  public static TournamentViewModel newInstance(
      GetTournamentSeriesUseCase getTournamentSeriesUseCase,
      GetProfileFlowUseCase getProfileFlowUseCase, DeleteTournamentUseCase deleteTournamentUseCase,
      CheckIsMeUseCase checkIsMeUseCase, GetDoubleTennisCostUseCase getDoubleTennisCostUseCase,
      GetTournamentFractionsUseCase getTournamentFractionsUseCase,
      GetFractionsFilterUseCase getFractionsFilterUseCase,
      LeaveTournamentUseCase leaveTournamentUseCase, LeaveFanclubUseCase leaveFanclubUseCase,
      IntToSportMapper sportMapper, ErrorHandler errorHandler) {
    return new TournamentViewModel(getTournamentSeriesUseCase, getProfileFlowUseCase, deleteTournamentUseCase, checkIsMeUseCase, getDoubleTennisCostUseCase, getTournamentFractionsUseCase, getFractionsFilterUseCase, leaveTournamentUseCase, leaveFanclubUseCase, sportMapper, errorHandler);
  }
}
