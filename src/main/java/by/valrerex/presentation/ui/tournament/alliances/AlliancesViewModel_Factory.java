/*
 * Builds AlliancesViewModel from two caller-supplied long ids and four injected dependencies;
 * unlike AlliancesTeamsViewModel_Factory, it has no profile use case. The constructor stores the
 * providers; get reads each one once per call and passes everything to newInstance, which calls
 * the view model constructor. The class doesn't implement Dagger's Factory, because get needs
 * arguments.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsRatingUseCase;
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesColumnMapper;
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLegendViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;

import javax.inject.Provider;

public final class AlliancesViewModel_Factory {
  private final Provider<AlliancesLegendViewStateMapper> alliancesLegendViewStateMapperProvider;

  private final Provider<GetFractionsRatingUseCase> getFractionsRatingUseCaseProvider;

  private final Provider<AlliancesColumnMapper> columnsMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so building this factory resolves no dependencies.
   */
  public AlliancesViewModel_Factory(
      Provider<AlliancesLegendViewStateMapper> alliancesLegendViewStateMapperProvider,
      Provider<GetFractionsRatingUseCase> getFractionsRatingUseCaseProvider,
      Provider<AlliancesColumnMapper> columnsMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.alliancesLegendViewStateMapperProvider = alliancesLegendViewStateMapperProvider;
    this.getFractionsRatingUseCaseProvider = getFractionsRatingUseCaseProvider;
    this.columnsMapperProvider = columnsMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * id1 and id2 are forwarded by position. Both are long, so swapping them at a call site compiles
   * but gives the constructor the wrong ids.
   */
  public AlliancesViewModel get(long id1, long id2) {
    // Reads four providers in constructor order: legend mapper, rating use case, column mapper,
    // error handler. If any provider throws, no view model is returned.
    return newInstance(id1, id2, alliancesLegendViewStateMapperProvider.get(), getFractionsRatingUseCaseProvider.get(), columnsMapperProvider.get(), errorHandlerProvider.get());
  }

  public static AlliancesViewModel_Factory create(
      Provider<AlliancesLegendViewStateMapper> alliancesLegendViewStateMapperProvider,
      Provider<GetFractionsRatingUseCase> getFractionsRatingUseCaseProvider,
      Provider<AlliancesColumnMapper> columnsMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AlliancesViewModel_Factory(alliancesLegendViewStateMapperProvider, getFractionsRatingUseCaseProvider, columnsMapperProvider, errorHandlerProvider);
  }

  /**
   * Can be called directly with dependencies already built; the parameter order must match
   * AlliancesViewModel's constructor, since the values pass straight through.
   */
  public static AlliancesViewModel newInstance(long id1, long id2,
      AlliancesLegendViewStateMapper alliancesLegendViewStateMapper,
      GetFractionsRatingUseCase getFractionsRatingUseCase, AlliancesColumnMapper columnsMapper,
      ErrorHandler errorHandler) {
    return new AlliancesViewModel(id1, id2, alliancesLegendViewStateMapper, getFractionsRatingUseCase, columnsMapper, errorHandler);
  }
}
