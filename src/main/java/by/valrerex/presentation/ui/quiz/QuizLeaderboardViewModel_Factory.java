/*
 * Builds QuizLeaderboardViewModel instances from five providers: two leaderboard use cases, a
 * view-state mapper, a CheckIsMeUseCase and an ErrorHandler. The constructor and create() only
 * keep the providers. get() resolves all five and passes them to newInstance(), which calls the
 * view model constructor, while direct callers can use newInstance() with their own objects.
 */
package by.valrerex.presentation.ui.quiz;

import by.valrerex.domain.usecases.quiz.GetMeQuizLeaderboardUseCase;
import by.valrerex.domain.usecases.quiz.GetQuizLeaderboardUseCase;
import by.valrerex.presentation.viewstate.quiz.QuizLeaderboardViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizLeaderboardViewModel_Factory implements Factory<QuizLeaderboardViewModel> {
  private final Provider<GetQuizLeaderboardUseCase> getQuizLeaderboardUseCaseProvider;

  private final Provider<GetMeQuizLeaderboardUseCase> getMeQuizLeaderboardUseCaseProvider;

  private final Provider<QuizLeaderboardViewStateMapper> quizLeaderboardViewStateMapperProvider;

  /**
   * The field and parameter name isMeUseCase drops the Check prefix of its type CheckIsMeUseCase,
   * and that name is carried through to the view model constructor call.
   */
  private final Provider<CheckIsMeUseCase> isMeUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public QuizLeaderboardViewModel_Factory(
      Provider<GetQuizLeaderboardUseCase> getQuizLeaderboardUseCaseProvider,
      Provider<GetMeQuizLeaderboardUseCase> getMeQuizLeaderboardUseCaseProvider,
      Provider<QuizLeaderboardViewStateMapper> quizLeaderboardViewStateMapperProvider,
      Provider<CheckIsMeUseCase> isMeUseCaseProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.getQuizLeaderboardUseCaseProvider = getQuizLeaderboardUseCaseProvider;
    this.getMeQuizLeaderboardUseCaseProvider = getMeQuizLeaderboardUseCaseProvider;
    this.quizLeaderboardViewStateMapperProvider = quizLeaderboardViewStateMapperProvider;
    this.isMeUseCaseProvider = isMeUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QuizLeaderboardViewModel get() {
    // Each call resolves the five providers in constructor-parameter order and returns a new view
    // model, so nothing is cached between calls inside this factory.
    return newInstance(getQuizLeaderboardUseCaseProvider.get(), getMeQuizLeaderboardUseCaseProvider.get(), quizLeaderboardViewStateMapperProvider.get(), isMeUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * This method has the same effect as the public constructor and does no validation, so a null
   * provider only surfaces as a NullPointerException on the first get().
   */
  public static QuizLeaderboardViewModel_Factory create(
      Provider<GetQuizLeaderboardUseCase> getQuizLeaderboardUseCaseProvider,
      Provider<GetMeQuizLeaderboardUseCase> getMeQuizLeaderboardUseCaseProvider,
      Provider<QuizLeaderboardViewStateMapper> quizLeaderboardViewStateMapperProvider,
      Provider<CheckIsMeUseCase> isMeUseCaseProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new QuizLeaderboardViewModel_Factory(getQuizLeaderboardUseCaseProvider, getMeQuizLeaderboardUseCaseProvider, quizLeaderboardViewStateMapperProvider, isMeUseCaseProvider, errorHandlerProvider);
  }

  /**
   * The parameters follow the view model constructor's order. Adding or removing a constructor
   * parameter means updating this method, get(), the fields and both creation paths together.
   */
  public static QuizLeaderboardViewModel newInstance(
      GetQuizLeaderboardUseCase getQuizLeaderboardUseCase,
      GetMeQuizLeaderboardUseCase getMeQuizLeaderboardUseCase,
      QuizLeaderboardViewStateMapper quizLeaderboardViewStateMapper, CheckIsMeUseCase isMeUseCase,
      ErrorHandler errorHandler) {
    return new QuizLeaderboardViewModel(getQuizLeaderboardUseCase, getMeQuizLeaderboardUseCase, quizLeaderboardViewStateMapper, isMeUseCase, errorHandler);
  }
}
