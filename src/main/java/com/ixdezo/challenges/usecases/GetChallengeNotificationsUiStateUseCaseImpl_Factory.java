/*
 * Builds GetChallengeNotificationsUiStateUseCaseImpl objects for Dagger from four injected
 * providers: the notifications use case, the profile user info use case, the screen UI state
 * mapper and a coroutine dispatcher. The providers are stored once at construction. Each get()
 * call resolves all four and hands them to newInstance, which calls the implementation's
 * constructor. create is the static entry point that wraps the providers in a factory, while
 * newInstance builds an instance directly from dependencies that are already resolved.
 */
package com.ixdezo.challenges.usecases;

import com.ixdezo.challenges.mapper.ChallengesNotificationScreenUiStateMapper;
import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetChallengeNotificationsUiStateUseCaseImpl_Factory implements Factory<GetChallengeNotificationsUiStateUseCaseImpl> {
  /**
   * The providers are held rather than resolved here, so dependencies are only obtained when get()
   * runs. What each provider returns on repeated calls decides whether instances share those
   * dependencies.
   */
  private final Provider<GetChallengeNotificationsUseCase> getChallengeNotificationsUseCaseProvider;

  private final Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider;

  private final Provider<ChallengesNotificationScreenUiStateMapper> challengesNotificationScreenUiStateMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetChallengeNotificationsUiStateUseCaseImpl_Factory(
      Provider<GetChallengeNotificationsUseCase> getChallengeNotificationsUseCaseProvider,
      Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider,
      Provider<ChallengesNotificationScreenUiStateMapper> challengesNotificationScreenUiStateMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getChallengeNotificationsUseCaseProvider = getChallengeNotificationsUseCaseProvider;
    this.getProfileUserInfoUseCaseProvider = getProfileUserInfoUseCaseProvider;
    this.challengesNotificationScreenUiStateMapperProvider = challengesNotificationScreenUiStateMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetChallengeNotificationsUiStateUseCaseImpl get() {
    // Arguments are resolved in constructor order. Every call constructs a new implementation
    // object, though the objects inside it may be shared, depending on what each provider returns.
    return newInstance(getChallengeNotificationsUseCaseProvider.get(), getProfileUserInfoUseCaseProvider.get(), challengesNotificationScreenUiStateMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static GetChallengeNotificationsUiStateUseCaseImpl_Factory create(
      Provider<GetChallengeNotificationsUseCase> getChallengeNotificationsUseCaseProvider,
      Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider,
      Provider<ChallengesNotificationScreenUiStateMapper> challengesNotificationScreenUiStateMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetChallengeNotificationsUiStateUseCaseImpl_Factory(getChallengeNotificationsUseCaseProvider, getProfileUserInfoUseCaseProvider, challengesNotificationScreenUiStateMapperProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers entirely, so the arguments reach the constructor exactly as given.
   */
  public static GetChallengeNotificationsUiStateUseCaseImpl newInstance(
      GetChallengeNotificationsUseCase getChallengeNotificationsUseCase,
      GetProfileUserInfoUseCase getProfileUserInfoUseCase,
      ChallengesNotificationScreenUiStateMapper challengesNotificationScreenUiStateMapper,
      CoroutineDispatcher ioDispatcher) {
    return new GetChallengeNotificationsUiStateUseCaseImpl(getChallengeNotificationsUseCase, getProfileUserInfoUseCase, challengesNotificationScreenUiStateMapper, ioDispatcher);
  }
}
