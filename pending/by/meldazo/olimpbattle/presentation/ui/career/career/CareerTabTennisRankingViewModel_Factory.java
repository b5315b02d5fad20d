/*
 * Builds CareerTabTennisRankingViewModel instances for Dagger. It holds one Provider for each of
 * the five constructor dependencies and resolves them only when get is called. The constructor, or
 * the static create, stores the providers unchanged. get then pulls a value from each provider and
 * hands the values to newInstance, which calls the view model constructor. Each get call yields a
 * new view model. Whether the dependencies themselves are fresh or shared depends on how each one
 * is bound in the graph, not on this factory.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.user.GetGenderByIdUseCase;
import by.meldazo.olimpbattle.mapper.TennisRankingToCareerTennisItemViewStateMapper;

import com.ixdezo.doubles_tennis.usecases.GetTennisCareerRankingUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use this object wherever a Provider of the view
 * model is needed.
 */
public final class CareerTabTennisRankingViewModel_Factory implements Factory<CareerTabTennisRankingViewModel> {
  private final Provider<GetGenderByIdUseCase> getGenderByIdUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<TennisRankingToCareerTennisItemViewStateMapper> tennisRankingMapperProvider;

  private final Provider<GetTennisCareerRankingUseCase> getTennisCareerRankingUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public CareerTabTennisRankingViewModel_Factory(
      Provider<GetGenderByIdUseCase> getGenderByIdUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<TennisRankingToCareerTennisItemViewStateMapper> tennisRankingMapperProvider,
      Provider<GetTennisCareerRankingUseCase> getTennisCareerRankingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getGenderByIdUseCaseProvider = getGenderByIdUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.tennisRankingMapperProvider = tennisRankingMapperProvider;
    this.getTennisCareerRankingUseCaseProvider = getTennisCareerRankingUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CareerTabTennisRankingViewModel get() {
    // Queries each provider once, in constructor parameter order, so five get calls feed one new
    // view model. Java evaluates the arguments left to right, so if one provider throws, the later
    // providers are never queried and no view model is built.
    return newInstance(getGenderByIdUseCaseProvider.get(), checkIsMeUseCaseProvider.get(), tennisRankingMapperProvider.get(), getTennisCareerRankingUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting the graph obtain a factory without calling new.
   */
  public static CareerTabTennisRankingViewModel_Factory create(
      Provider<GetGenderByIdUseCase> getGenderByIdUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<TennisRankingToCareerTennisItemViewStateMapper> tennisRankingMapperProvider,
      Provider<GetTennisCareerRankingUseCase> getTennisCareerRankingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CareerTabTennisRankingViewModel_Factory(getGenderByIdUseCaseProvider, checkIsMeUseCaseProvider, tennisRankingMapperProvider, getTennisCareerRankingUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers for callers that already hold the five resolved dependencies. Its
   * parameter order must match the view model constructor exactly.
   */
  public static CareerTabTennisRankingViewModel newInstance(
      GetGenderByIdUseCase getGenderByIdUseCase, CheckIsMeUseCase checkIsMeUseCase,
      TennisRankingToCareerTennisItemViewStateMapper tennisRankingMapper,
      GetTennisCareerRankingUseCase getTennisCareerRankingUseCase,
      SavedStateHandle savedStateHandle) {
    // Passes the arguments through without null checks, so any null handling happens in the view
    // model.
    return new CareerTabTennisRankingViewModel(getGenderByIdUseCase, checkIsMeUseCase, tennisRankingMapper, getTennisCareerRankingUseCase, savedStateHandle);
  }
}
