/*
 * Builds CommentsViewModel objects from five injected dependencies. The factory keeps one Provider
 * per constructor argument; get resolves all five at call time and hands them to newInstance,
 * which calls the constructor. create and the public constructor are interchangeable ways to build
 * the factory, and newInstance lets a caller skip providers and pass ready objects.
 */
package by.meldazo.olimpbattle.view.model.comments;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.tournaments.SendCommentToUserChatsUseCase;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link CommentsViewModel}.
 */
public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  /**
   * Providers are stored rather than their values, so each dependency is looked up afresh on every
   * get call instead of once when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkUserUseCaseProvider;

  private final Provider<SendCommentToUserChatsUseCase> sendCommentToUserChatsUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CommentsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CheckIsMeUseCase> checkUserUseCaseProvider,
      Provider<SendCommentToUserChatsUseCase> sendCommentToUserChatsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.checkUserUseCaseProvider = checkUserUseCaseProvider;
    this.sendCommentToUserChatsUseCaseProvider = sendCommentToUserChatsUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Each call constructs a new CommentsViewModel, passing the provider results in the
    // constructor's parameter order, savedStateHandle first and errorHandler last.
    return newInstance(savedStateHandleProvider.get(), getProfileUseCaseProvider.get(), checkUserUseCaseProvider.get(), sendCommentToUserChatsUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CheckIsMeUseCase> checkUserUseCaseProvider,
      Provider<SendCommentToUserChatsUseCase> sendCommentToUserChatsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Same effect as the public constructor; the providers are stored in the order given.
    return new CommentsViewModel_Factory(savedStateHandleProvider, getProfileUseCaseProvider, checkUserUseCaseProvider, sendCommentToUserChatsUseCaseProvider, errorHandlerProvider);
  }

  public static CommentsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProfileUseCase getProfileUseCase, CheckIsMeUseCase checkUserUseCase,
      SendCommentToUserChatsUseCase sendCommentToUserChatsUseCase, ErrorHandler errorHandler) {
    // No providers are involved here, so the caller decides how each argument is obtained.
    return new CommentsViewModel(savedStateHandle, getProfileUseCase, checkUserUseCase, sendCommentToUserChatsUseCase, errorHandler);
  }
}
