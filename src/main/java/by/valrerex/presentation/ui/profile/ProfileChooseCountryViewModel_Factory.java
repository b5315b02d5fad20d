/*
 * Builds ProfileChooseCountryViewModel objects for Dagger from five dependencies: an ErrorHandler,
 * GetCountriesUseCase, GetProfileUseCase, CountrySelectionViewStateMapper and
 * UpdateCountryUseCase. The constructor, or create, only stores the five Providers. get resolves
 * them and passes the values, in that order, to newInstance, which calls the ViewModel
 * constructor.
 */
package by.valrerex.presentation.ui.profile;

import by.valrerex.domain.usecases.profile.GetCountriesUseCase;
import by.valrerex.presentation.viewstate.profile.dialog.CountrySelectionViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.settings.usecases.UpdateCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileChooseCountryViewModel_Factory implements Factory<ProfileChooseCountryViewModel> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<CountrySelectionViewStateMapper> countrySelectionViewStateMapperProvider;

  private final Provider<UpdateCountryUseCase> updateCountryUseCaseProvider;

  /**
   * All five parameter types differ, so if the order here, in create or in newInstance drifted
   * from the ViewModel constructor, the code would fail to compile rather than silently swap two
   * dependencies.
   */
  public ProfileChooseCountryViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CountrySelectionViewStateMapper> countrySelectionViewStateMapperProvider,
      Provider<UpdateCountryUseCase> updateCountryUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.countrySelectionViewStateMapperProvider = countrySelectionViewStateMapperProvider;
    this.updateCountryUseCaseProvider = updateCountryUseCaseProvider;
  }

  @Override
  public ProfileChooseCountryViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // not queried and no ViewModel is built. Each call resolves all five providers again.
    return newInstance(errorHandlerProvider.get(), getCountriesUseCaseProvider.get(), getProfileUseCaseProvider.get(), countrySelectionViewStateMapperProvider.get(), updateCountryUseCaseProvider.get());
  }

  /**
   * Keeps no cache: each call returns a new factory holding the given providers.
   */
  public static ProfileChooseCountryViewModel_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CountrySelectionViewStateMapper> countrySelectionViewStateMapperProvider,
      Provider<UpdateCountryUseCase> updateCountryUseCaseProvider) {
    return new ProfileChooseCountryViewModel_Factory(errorHandlerProvider, getCountriesUseCaseProvider, getProfileUseCaseProvider, countrySelectionViewStateMapperProvider, updateCountryUseCaseProvider);
  }

  /**
   * Takes ready instances instead of providers, so it can build the ViewModel without any Dagger
   * graph, for example with hand-made dependencies.
   */
  public static ProfileChooseCountryViewModel newInstance(ErrorHandler errorHandler,
      GetCountriesUseCase getCountriesUseCase, GetProfileUseCase getProfileUseCase,
      CountrySelectionViewStateMapper countrySelectionViewStateMapper,
      UpdateCountryUseCase updateCountryUseCase) {
    return new ProfileChooseCountryViewModel(errorHandler, getCountriesUseCase, getProfileUseCase, countrySelectionViewStateMapper, updateCountryUseCase);
  }
}
