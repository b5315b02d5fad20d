/*
 * Builds MakePredictionsViewModel objects by holding one Provider per constructor dependency and
 * resolving them only when a ViewModel is requested. The constructor and create just store the
 * fourteen providers; nothing is fetched at that point. get pulls one instance from each provider
 * and hands them to newInstance, which calls the ViewModel constructor with the arguments in the
 * same fixed order. newInstance can also be called directly with ready objects, bypassing the
 * providers entirely.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions;

import androidx.lifecycle.SavedStateHandle;

import by.meldazo.olimpbattle.data.mapper.PenaltyRoleMapper;
import by.meldazo.olimpbattle.domain.usecases.event.GetEventByIdUseCase;
import by.meldazo.olimpbattle.domain.usecases.prediction.GetPredictionsByTournamentUseCase;
import by.meldazo.olimpbattle.domain.usecases.prediction.GetPredictionsUseCase;
import by.meldazo.olimpbattle.domain.usecases.prediction.MakePredictionUseCase;
import by.meldazo.olimpbattle.mapper.PenaltyChoiceMapper;
import by.meldazo.olimpbattle.presentation.ui.predictions.score.CoeffScoresToScoreDialogStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase;
import com.ixdezo.team.usecase.GetMyTeamUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so the object graph can use it as a Provider of
 * MakePredictionsViewModel; each get call yields a new ViewModel object because newInstance always
 * uses new.
 */
public final class MakePredictionsViewModel_Factory implements Factory<MakePredictionsViewModel> {
  /**
   * Every field is final and assigned once in the constructor, and the fields are read only in
   * get, so a null provider is not noticed until get dereferences it and throws
   * NullPointerException.
   */
  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  private final Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider;

  private final Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider;

  private final Provider<GetEventByIdUseCase> getEventByIdUseCaseProvider;

  private final Provider<GetPredictionsUseCase> getPredictionsUseCaseProvider;

  private final Provider<GetPredictionsByTournamentUseCase> getPredictionsByTournamentUseCaseProvider;

  private final Provider<CoeffScoresToScoreDialogStateMapper> coeffScoresToScoreDialogStateMapperProvider;

  private final Provider<MakePredictionUseCase> makePredictionUseCaseProvider;

  /**
   * The field is named choiceMapperProvider while its type is PenaltyChoiceMapper; it feeds the
   * choiceMapper argument of newInstance, so trace it by type rather than by name.
   */
  private final Provider<PenaltyChoiceMapper> choiceMapperProvider;

  private final Provider<PenaltyRoleMapper> penaltyRoleMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The SavedStateHandle comes last in both parameter lists and in the constructor call, and is
   * resolved in get like every other dependency, so the ViewModel receives whatever handle this
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps references only; constructing the factory triggers no provider, so it can be built
   * before any dependency is ready.
   */
  public MakePredictionsViewModel_Factory(
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<GetEventByIdUseCase> getEventByIdUseCaseProvider,
      Provider<GetPredictionsUseCase> getPredictionsUseCaseProvider,
      Provider<GetPredictionsByTournamentUseCase> getPredictionsByTournamentUseCaseProvider,
      Provider<CoeffScoresToScoreDialogStateMapper> coeffScoresToScoreDialogStateMapperProvider,
      Provider<MakePredictionUseCase> makePredictionUseCaseProvider,
      Provider<PenaltyChoiceMapper> choiceMapperProvider,
      Provider<PenaltyRoleMapper> penaltyRoleMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.getMyTeamStreamUseCaseProvider = getMyTeamStreamUseCaseProvider;
    this.getMyTeamUseCaseProvider = getMyTeamUseCaseProvider;
    this.getEventByIdUseCaseProvider = getEventByIdUseCaseProvider;
    this.getPredictionsUseCaseProvider = getPredictionsUseCaseProvider;
    this.getPredictionsByTournamentUseCaseProvider = getPredictionsByTournamentUseCaseProvider;
    this.coeffScoresToScoreDialogStateMapperProvider = coeffScoresToScoreDialogStateMapperProvider;
    this.makePredictionUseCaseProvider = makePredictionUseCaseProvider;
    this.choiceMapperProvider = choiceMapperProvider;
    this.penaltyRoleMapperProvider = penaltyRoleMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MakePredictionsViewModel get() {
    // Resolves the providers left to right in declaration order, one get per provider per call,
    // then delegates to newInstance; if any provider throws, no ViewModel is built and the
    // exception propagates out of this get.
    return newInstance(refreshProfileUseCaseProvider.get(), getProfileUseCaseProvider.get(), getProfileFlowUseCaseProvider.get(), getMyTeamStreamUseCaseProvider.get(), getMyTeamUseCaseProvider.get(), getEventByIdUseCaseProvider.get(), getPredictionsUseCaseProvider.get(), getPredictionsByTournamentUseCaseProvider.get(), coeffScoresToScoreDialogStateMapperProvider.get(), makePredictionUseCaseProvider.get(), choiceMapperProvider.get(), penaltyRoleMapperProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching: two calls give two separate factories
   * wrapping the same provider objects.
   */
  public static MakePredictionsViewModel_Factory create(
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetMyTeamStreamUseCase> getMyTeamStreamUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<GetEventByIdUseCase> getEventByIdUseCaseProvider,
      Provider<GetPredictionsUseCase> getPredictionsUseCaseProvider,
      Provider<GetPredictionsByTournamentUseCase> getPredictionsByTournamentUseCaseProvider,
      Provider<CoeffScoresToScoreDialogStateMapper> coeffScoresToScoreDialogStateMapperProvider,
      Provider<MakePredictionUseCase> makePredictionUseCaseProvider,
      Provider<PenaltyChoiceMapper> choiceMapperProvider,
      Provider<PenaltyRoleMapper> penaltyRoleMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MakePredictionsViewModel_Factory(refreshProfileUseCaseProvider, getProfileUseCaseProvider, getProfileFlowUseCaseProvider, getMyTeamStreamUseCaseProvider, getMyTeamUseCaseProvider, getEventByIdUseCaseProvider, getPredictionsUseCaseProvider, getPredictionsByTournamentUseCaseProvider, coeffScoresToScoreDialogStateMapperProvider, makePredictionUseCaseProvider, choiceMapperProvider, penaltyRoleMapperProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Arguments are passed positionally in parameter order, so adding or removing a ViewModel
   * dependency means updating the fields, both constructor parameter lists, get, create and this
   * call together.
   */
  public static MakePredictionsViewModel newInstance(RefreshProfileUseCase refreshProfileUseCase,
      GetProfileUseCase getProfileUseCase, GetProfileFlowUseCase getProfileFlowUseCase,
      GetMyTeamStreamUseCase getMyTeamStreamUseCase, GetMyTeamUseCase getMyTeamUseCase,
      GetEventByIdUseCase getEventByIdUseCase, GetPredictionsUseCase getPredictionsUseCase,
      GetPredictionsByTournamentUseCase getPredictionsByTournamentUseCase,
      CoeffScoresToScoreDialogStateMapper coeffScoresToScoreDialogStateMapper,
      MakePredictionUseCase makePredictionUseCase, PenaltyChoiceMapper choiceMapper,
      PenaltyRoleMapper penaltyRoleMapper, ErrorHandler errorHandler,
      SavedStateHandle savedStateHandle) {
    return new MakePredictionsViewModel(refreshProfileUseCase, getProfileUseCase, getProfileFlowUseCase, getMyTeamStreamUseCase, getMyTeamUseCase, getEventByIdUseCase, getPredictionsUseCase, getPredictionsByTournamentUseCase, coeffScoresToScoreDialogStateMapper, makePredictionUseCase, choiceMapper, penaltyRoleMapper, errorHandler, savedStateHandle);
  }
}
