/*
 * Builds CareerTabTennisViewModel for Dagger from ten dependencies, each held as a Provider. The
 * constructor, or the static create, stores the providers without resolving them. get resolves all
 * ten and passes them to newInstance, which calls the view model constructor. Nothing is built
 * until get runs, so creating the factory has no side effects on the dependencies. Each get call
 * produces a new view model. Whether its dependencies are shared with other instances depends on
 * their bindings, not on this class.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.presentation.viewstate.profile.CareerTennisDoublesViewStateMapper;
import by.meldazo.olimpbattle.domain.usecases.career.GetCareerUseCase;
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.doubles_tennis.usecases.GetProfileTennisDoublesUseCase;
import com.ixdezo.doubles_tennis.usecases.GetUserOrgsResponseSchemaUseCase;
import com.ixdezo.doubles_tennis.usecases.LeaveOrgUseCase;
import com.ixdezo.doubles_tennis.usecases.PutTennisDoublesImageUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the final provider fields, so one factory can build any number of view models.
 */
public final class CareerTabTennisViewModel_Factory implements Factory<CareerTabTennisViewModel> {
  /**
   * Named getCareerProvider, without the UseCase suffix the other fields carry, to match the
   * getCareer parameter of newInstance.
   */
  private final Provider<GetCareerUseCase> getCareerProvider;

  private final Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider;

  private final Provider<GetProfileTennisDoublesUseCase> getProfileTennisDoublesUseCaseProvider;

  private final Provider<CareerTennisDoublesViewStateMapper> careerTennisDoublesViewStateMapperProvider;

  private final Provider<PutTennisDoublesImageUseCase> putTennisDoublesImageUseCaseProvider;

  private final Provider<GetUserOrgsResponseSchemaUseCase> getUserOrgsResponseSchemaUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<LeaveOrgUseCase> leaveOrgUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Comes last, after savedStateHandleProvider, which is the reverse of
   * CareerTabViewModel_Factory. The position follows this view model's constructor and must not be
   * reordered.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created or checked here.
   */
  public CareerTabTennisViewModel_Factory(Provider<GetCareerUseCase> getCareerProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<GetProfileTennisDoublesUseCase> getProfileTennisDoublesUseCaseProvider,
      Provider<CareerTennisDoublesViewStateMapper> careerTennisDoublesViewStateMapperProvider,
      Provider<PutTennisDoublesImageUseCase> putTennisDoublesImageUseCaseProvider,
      Provider<GetUserOrgsResponseSchemaUseCase> getUserOrgsResponseSchemaUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<LeaveOrgUseCase> leaveOrgUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getCareerProvider = getCareerProvider;
    this.getTournamentByIdUseCaseProvider = getTournamentByIdUseCaseProvider;
    this.getProfileTennisDoublesUseCaseProvider = getProfileTennisDoublesUseCaseProvider;
    this.careerTennisDoublesViewStateMapperProvider = careerTennisDoublesViewStateMapperProvider;
    this.putTennisDoublesImageUseCaseProvider = putTennisDoublesImageUseCaseProvider;
    this.getUserOrgsResponseSchemaUseCaseProvider = getUserOrgsResponseSchemaUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.leaveOrgUseCaseProvider = leaveOrgUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CareerTabTennisViewModel get() {
    // Ten get calls, one per provider in field order, feed a single new view model. Arguments are
    // evaluated left to right, so an exception from any provider stops construction and leaves the
    // later providers unqueried.
    return newInstance(getCareerProvider.get(), getTournamentByIdUseCaseProvider.get(), getProfileTennisDoublesUseCaseProvider.get(), careerTennisDoublesViewStateMapperProvider.get(), putTennisDoublesImageUseCaseProvider.get(), getUserOrgsResponseSchemaUseCaseProvider.get(), checkIsMeUseCaseProvider.get(), leaveOrgUseCaseProvider.get(), savedStateHandleProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, passing all ten providers through unchanged.
   */
  public static CareerTabTennisViewModel_Factory create(
      Provider<GetCareerUseCase> getCareerProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<GetProfileTennisDoublesUseCase> getProfileTennisDoublesUseCaseProvider,
      Provider<CareerTennisDoublesViewStateMapper> careerTennisDoublesViewStateMapperProvider,
      Provider<PutTennisDoublesImageUseCase> putTennisDoublesImageUseCaseProvider,
      Provider<GetUserOrgsResponseSchemaUseCase> getUserOrgsResponseSchemaUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<LeaveOrgUseCase> leaveOrgUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CareerTabTennisViewModel_Factory(getCareerProvider, getTournamentByIdUseCaseProvider, getProfileTennisDoublesUseCaseProvider, careerTennisDoublesViewStateMapperProvider, putTennisDoublesImageUseCaseProvider, getUserOrgsResponseSchemaUseCaseProvider, checkIsMeUseCaseProvider, leaveOrgUseCaseProvider, savedStateHandleProvider, errorHandlerProvider);
  }

  /**
   * Direct construction for callers that already hold resolved dependencies, bypassing providers
   * and any scoping they apply. Argument positions must match the view model constructor, which
   * takes the same ten types in this order.
   */
  public static CareerTabTennisViewModel newInstance(GetCareerUseCase getCareer,
      GetTournamentByIdUseCase getTournamentByIdUseCase,
      GetProfileTennisDoublesUseCase getProfileTennisDoublesUseCase,
      CareerTennisDoublesViewStateMapper careerTennisDoublesViewStateMapper,
      PutTennisDoublesImageUseCase putTennisDoublesImageUseCase,
      GetUserOrgsResponseSchemaUseCase getUserOrgsResponseSchemaUseCase,
      CheckIsMeUseCase checkIsMeUseCase, LeaveOrgUseCase leaveOrgUseCase,
      SavedStateHandle savedStateHandle, ErrorHandler errorHandler) {
    // Forwards every argument without null checks, leaving null handling to
    // CareerTabTennisViewModel itself.
    return new CareerTabTennisViewModel(getCareer, getTournamentByIdUseCase, getProfileTennisDoublesUseCase, careerTennisDoublesViewStateMapper, putTennisDoublesImageUseCase, getUserOrgsResponseSchemaUseCase, checkIsMeUseCase, leaveOrgUseCase, savedStateHandle, errorHandler);
  }
}
