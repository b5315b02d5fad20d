/*
 * Implements Dagger's Factory for AlliancesContainerViewModel, which needs no runtime arguments.
 * The constructor stores four providers; get reads each one and passes the results to newInstance,
 * which calls the view model constructor. create is a static shortcut for the constructor.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsFilterUseCase;
import by.valrerex.presentation.viewstate.tournament.alliances.AllianceFilterMapper;
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesFilterViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlliancesContainerViewModel_Factory implements Factory<AlliancesContainerViewModel> {
  private final Provider<GetFractionsFilterUseCase> getAlliancesFilterUseCaseProvider;

  private final Provider<AlliancesFilterViewStateMapper> filterViewStateMapperProvider;

  private final Provider<AllianceFilterMapper> filterMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get is invoked.
   */
  public AlliancesContainerViewModel_Factory(
      Provider<GetFractionsFilterUseCase> getAlliancesFilterUseCaseProvider,
      Provider<AlliancesFilterViewStateMapper> filterViewStateMapperProvider,
      Provider<AllianceFilterMapper> filterMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getAlliancesFilterUseCaseProvider = getAlliancesFilterUseCaseProvider;
    this.filterViewStateMapperProvider = filterViewStateMapperProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Every call builds a new AlliancesContainerViewModel and reads each of the four providers once
   * more; any caching of the view model itself has to happen outside this class.
   */
  @Override
  public AlliancesContainerViewModel get() {
    // Arguments are read in order: filter use case, filter view-state mapper, filter mapper, error
    // handler. If a provider throws, the later ones are skipped and nothing is returned.
    return newInstance(getAlliancesFilterUseCaseProvider.get(), filterViewStateMapperProvider.get(), filterMapperProvider.get(), errorHandlerProvider.get());
  }

  public static AlliancesContainerViewModel_Factory create(
      Provider<GetFractionsFilterUseCase> getAlliancesFilterUseCaseProvider,
      Provider<AlliancesFilterViewStateMapper> filterViewStateMapperProvider,
      Provider<AllianceFilterMapper> filterMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AlliancesContainerViewModel_Factory(getAlliancesFilterUseCaseProvider, filterViewStateMapperProvider, filterMapperProvider, errorHandlerProvider);
  }

  /**
   * Can be called directly with dependencies already in hand; the order must match the view model
   * constructor, since the values are passed straight through.
   */
  public static AlliancesContainerViewModel newInstance(
      GetFractionsFilterUseCase getAlliancesFilterUseCase,
      AlliancesFilterViewStateMapper filterViewStateMapper, AllianceFilterMapper filterMapper,
      ErrorHandler errorHandler) {
    return new AlliancesContainerViewModel(getAlliancesFilterUseCase, filterViewStateMapper, filterMapper, errorHandler);
  }
}
