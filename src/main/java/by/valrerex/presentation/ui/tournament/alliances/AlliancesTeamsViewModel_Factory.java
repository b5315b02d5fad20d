/*
 * Builds AlliancesTeamsViewModel from two caller-supplied long ids and five injected dependencies.
 * The constructor stores the providers; get reads each one and hands everything to newInstance,
 * which calls the view model constructor. The class doesn't implement Dagger's Factory, because
 * get takes arguments; AlliancesTeamsViewModel_Factory_Impl wraps it and forwards fractionId as
 * id1 and tournamentId as id2.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsRatingUseCase;
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLegendViewStateMapper;
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesTeamsColumnMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;

import javax.inject.Provider;

public final class AlliancesTeamsViewModel_Factory {
  private final Provider<AlliancesLegendViewStateMapper> legendViewStateMapperProvider;

  private final Provider<GetFractionsTeamsRatingUseCase> getFractionsTeamsRatingUseCaseProvider;

  private final Provider<GetProfileFlowUseCase> getProfileUseCaseProvider;

  private final Provider<AlliancesTeamsColumnMapper> columnsMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers only; no dependency is resolved until get.
   */
  public AlliancesTeamsViewModel_Factory(
      Provider<AlliancesLegendViewStateMapper> legendViewStateMapperProvider,
      Provider<GetFractionsTeamsRatingUseCase> getFractionsTeamsRatingUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<AlliancesTeamsColumnMapper> columnsMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.legendViewStateMapperProvider = legendViewStateMapperProvider;
    this.getFractionsTeamsRatingUseCaseProvider = getFractionsTeamsRatingUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.columnsMapperProvider = columnsMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * id1 and id2 pass straight through by position. Because both are long, swapping them compiles
   * without error; the caller in AlliancesTeamsViewModel_Factory_Impl passes fractionId first and
   * tournamentId second.
   */
  public AlliancesTeamsViewModel get(long id1, long id2) {
    // Reads five providers left to right, in the order the constructor expects; if one throws, the
    // rest are skipped and no view model is built.
    return newInstance(id1, id2, legendViewStateMapperProvider.get(), getFractionsTeamsRatingUseCaseProvider.get(), getProfileUseCaseProvider.get(), columnsMapperProvider.get(), errorHandlerProvider.get());
  }

  public static AlliancesTeamsViewModel_Factory create(
      Provider<AlliancesLegendViewStateMapper> legendViewStateMapperProvider,
      Provider<GetFractionsTeamsRatingUseCase> getFractionsTeamsRatingUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<AlliancesTeamsColumnMapper> columnsMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AlliancesTeamsViewModel_Factory(legendViewStateMapperProvider, getFractionsTeamsRatingUseCaseProvider, getProfileUseCaseProvider, columnsMapperProvider, errorHandlerProvider);
  }

  /**
   * Can be called directly with dependencies already built; the parameter order must stay aligned
   * with AlliancesTeamsViewModel's constructor.
   */
  public static AlliancesTeamsViewModel newInstance(long id1, long id2,
      AlliancesLegendViewStateMapper legendViewStateMapper,
      GetFractionsTeamsRatingUseCase getFractionsTeamsRatingUseCase,
      GetProfileFlowUseCase getProfileUseCase, AlliancesTeamsColumnMapper columnsMapper,
      ErrorHandler errorHandler) {
    return new AlliancesTeamsViewModel(id1, id2, legendViewStateMapper, getFractionsTeamsRatingUseCase, getProfileUseCase, columnsMapper, errorHandler);
  }
}
