/*
 * Dagger factory that assembles ActivityChallengesLifecycleCallback from four dependencies: the
 * challenge notifications use case, the profile user info use case, the notification UI state
 * mapper and a logger. create() and the constructor only store the providers, and nothing is
 * resolved until get(). get() asks each provider once and passes the results to newInstance.
 */
package com.ixdezo.challenges.lifecycle;

import com.ixdezo.common.logs.Logger;
import com.ixdezo.usecases.profile.GetProfileUserInfoUseCase;

import dagger.internal.Factory;

import com.ixdezo.challenges.mapper.ChallengesNotificationScreenUiStateMapper;
import com.ixdezo.challenges.usecases.GetChallengeNotificationsUseCase;

import javax.inject.Provider;

public final class ActivityChallengesLifecycleCallback_Factory implements Factory<ActivityChallengesLifecycleCallback> {
  private final Provider<GetChallengeNotificationsUseCase> getChallengeNotificationsUseCaseProvider;

  private final Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider;

  private final Provider<ChallengesNotificationScreenUiStateMapper> challengesNotificationScreenUiStateMapperProvider;

  /**
   * The logger comes last in every parameter list here, matching the order of the callback
   * constructor.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Keeps the providers unresolved, so building the factory creates no dependency, and a failing
   * provider only shows up at get().
   */
  public ActivityChallengesLifecycleCallback_Factory(
      Provider<GetChallengeNotificationsUseCase> getChallengeNotificationsUseCaseProvider,
      Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider,
      Provider<ChallengesNotificationScreenUiStateMapper> challengesNotificationScreenUiStateMapperProvider,
      Provider<Logger> loggerProvider) {
    this.getChallengeNotificationsUseCaseProvider = getChallengeNotificationsUseCaseProvider;
    this.getProfileUserInfoUseCaseProvider = getProfileUserInfoUseCaseProvider;
    this.challengesNotificationScreenUiStateMapperProvider = challengesNotificationScreenUiStateMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivityChallengesLifecycleCallback get() {
    // Providers are asked in constructor parameter order. If one of them throws, the build stops
    // before the callback exists.
    return newInstance(getChallengeNotificationsUseCaseProvider.get(), getProfileUserInfoUseCaseProvider.get(), challengesNotificationScreenUiStateMapperProvider.get(), loggerProvider.get());
  }

  public static ActivityChallengesLifecycleCallback_Factory create(
      Provider<GetChallengeNotificationsUseCase> getChallengeNotificationsUseCaseProvider,
      Provider<GetProfileUserInfoUseCase> getProfileUserInfoUseCaseProvider,
      Provider<ChallengesNotificationScreenUiStateMapper> challengesNotificationScreenUiStateMapperProvider,
      Provider<Logger> loggerProvider) {
    return new ActivityChallengesLifecycleCallback_Factory(getChallengeNotificationsUseCaseProvider, getProfileUserInfoUseCaseProvider, challengesNotificationScreenUiStateMapperProvider, loggerProvider);
  }

  /**
   * Used by get(). It can also build the callback from ready instances, with no providers
   * involved.
   */
  public static ActivityChallengesLifecycleCallback newInstance(
      GetChallengeNotificationsUseCase getChallengeNotificationsUseCase,
      GetProfileUserInfoUseCase getProfileUserInfoUseCase,
      ChallengesNotificationScreenUiStateMapper challengesNotificationScreenUiStateMapper,
      Logger logger) {
    return new ActivityChallengesLifecycleCallback(getChallengeNotificationsUseCase, getProfileUserInfoUseCase, challengesNotificationScreenUiStateMapper, logger);
  }
}
