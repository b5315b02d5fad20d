/*
 * Builds AllianceDetailsViewModel from four values the caller passes at creation time and eight
 * dependencies taken from providers. The constructor only stores the providers; nothing is
 * resolved until get runs. get reads each provider once and hands all twelve values to
 * newInstance, which calls the view model constructor in a fixed order. create is a static
 * shortcut to the constructor. The class doesn't implement Dagger's Factory, because get needs
 * arguments that no provider can supply.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsFilterUseCase;
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsPointsUseCase;
import by.valrerex.presentation.viewstate.tournament.alliances.AllianceFilterMapper;
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesFilterViewStateMapper;
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLegendViewStateMapper;
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesTeamsPointsColumnMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;

import javax.inject.Provider;

public final class AllianceDetailsViewModel_Factory {
  /**
   * Each provider field is read exactly once per get call; whether two view models share a
   * dependency object depends on the provider's own scope, not on this class.
   */
  private final Provider<GetFractionsTeamsPointsUseCase> getAlliancesTeamsPointsUseCaseProvider;

  private final Provider<GetFractionsFilterUseCase> getAlliancesFilterUseCaseProvider;

  private final Provider<GetProfileFlowUseCase> getProfileUseCaseProvider;

  private final Provider<AlliancesLegendViewStateMapper> legendViewStateMapperProvider;

  private final Provider<AlliancesFilterViewStateMapper> filterViewStateMapperProvider;

  private final Provider<AlliancesTeamsPointsColumnMapper> mapperProvider;

  private final Provider<AllianceFilterMapper> filterMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores references; no provider is called here, so building this factory never creates a
   * use case or mapper.
   */
  public AllianceDetailsViewModel_Factory(
      Provider<GetFractionsTeamsPointsUseCase> getAlliancesTeamsPointsUseCaseProvider,
      Provider<GetFractionsFilterUseCase> getAlliancesFilterUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<AlliancesLegendViewStateMapper> legendViewStateMapperProvider,
      Provider<AlliancesFilterViewStateMapper> filterViewStateMapperProvider,
      Provider<AlliancesTeamsPointsColumnMapper> mapperProvider,
      Provider<AllianceFilterMapper> filterMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getAlliancesTeamsPointsUseCaseProvider = getAlliancesTeamsPointsUseCaseProvider;
    this.getAlliancesFilterUseCaseProvider = getAlliancesFilterUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.legendViewStateMapperProvider = legendViewStateMapperProvider;
    this.filterViewStateMapperProvider = filterViewStateMapperProvider;
    this.mapperProvider = mapperProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The four leading arguments are forwarded by position: id1, id2, isAllinaces, fractonName. Both
   * ids are long, so swapping them at a call site still compiles but sends each id to the other
   * constructor parameter; the same holds for any later reordering of the constructor.
   */
  public AllianceDetailsViewModel get(long id1,
      long id2, boolean isAllinaces, String fractonName) {
    // Providers are called left to right in argument order, eight calls per view model; if any
    // provider throws, the later ones are not called and no view model is returned.
    return newInstance(id1, id2, isAllinaces, fractonName, getAlliancesTeamsPointsUseCaseProvider.get(), getAlliancesFilterUseCaseProvider.get(), getProfileUseCaseProvider.get(), legendViewStateMapperProvider.get(), filterViewStateMapperProvider.get(), mapperProvider.get(), filterMapperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static factory method with the same parameters and effect as the constructor.
   */
  public static AllianceDetailsViewModel_Factory create(
      Provider<GetFractionsTeamsPointsUseCase> getAlliancesTeamsPointsUseCaseProvider,
      Provider<GetFractionsFilterUseCase> getAlliancesFilterUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileUseCaseProvider,
      Provider<AlliancesLegendViewStateMapper> legendViewStateMapperProvider,
      Provider<AlliancesFilterViewStateMapper> filterViewStateMapperProvider,
      Provider<AlliancesTeamsPointsColumnMapper> mapperProvider,
      Provider<AllianceFilterMapper> filterMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AllianceDetailsViewModel_Factory(getAlliancesTeamsPointsUseCaseProvider, getAlliancesFilterUseCaseProvider, getProfileUseCaseProvider, legendViewStateMapperProvider, filterViewStateMapperProvider, mapperProvider, filterMapperProvider, errorHandlerProvider);
  }

  /**
   * Can be called directly with dependencies already built, bypassing the providers; its parameter
   * order must match AllianceDetailsViewModel's constructor exactly, since all values are passed
   * straight through.
   */
  public static AllianceDetailsViewModel newInstance(long id1, long id2,
      boolean isAllinaces, String fractonName, GetFractionsTeamsPointsUseCase getAlliancesTeamsPointsUseCase,
      GetFractionsFilterUseCase getAlliancesFilterUseCase, GetProfileFlowUseCase getProfileUseCase,
      AlliancesLegendViewStateMapper legendViewStateMapper,
      AlliancesFilterViewStateMapper filterViewStateMapper,
      AlliancesTeamsPointsColumnMapper mapper, AllianceFilterMapper filterMapper,
      ErrorHandler errorHandler) {
    return new AllianceDetailsViewModel(id1, id2, isAllinaces, fractonName, getAlliancesTeamsPointsUseCase, getAlliancesFilterUseCase, getProfileUseCase, legendViewStateMapper, filterViewStateMapper, mapper, filterMapper, errorHandler);
  }
}
