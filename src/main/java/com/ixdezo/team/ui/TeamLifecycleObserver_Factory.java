/*
 * Builds TeamLifecycleObserver from a JoinTeamUpdateUseCase and a LeaveTeamUpdateUseCase, each
 * kept as a Provider. get() resolves both and passes them to newInstance(), which calls the
 * constructor.
 */
package com.ixdezo.team.ui;

import com.ixdezo.team.usecase.JoinTeamUpdateUseCase;
import com.ixdezo.team.usecase.LeaveTeamUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamLifecycleObserver_Factory implements Factory<TeamLifecycleObserver> {
  private final Provider<JoinTeamUpdateUseCase> joinTeamUpdateUseCaseProvider;

  private final Provider<LeaveTeamUpdateUseCase> leaveTeamUpdateUseCaseProvider;

  public TeamLifecycleObserver_Factory(
      Provider<JoinTeamUpdateUseCase> joinTeamUpdateUseCaseProvider,
      Provider<LeaveTeamUpdateUseCase> leaveTeamUpdateUseCaseProvider) {
    this.joinTeamUpdateUseCaseProvider = joinTeamUpdateUseCaseProvider;
    this.leaveTeamUpdateUseCaseProvider = leaveTeamUpdateUseCaseProvider;
  }

  @Override
  public TeamLifecycleObserver get() {
    // The join use case is resolved before the leave use case. Every call yields a new observer.
    // TeamFragment_MembersInjector takes its observer through a Provider of this type, which this
    // factory can back.
    return newInstance(joinTeamUpdateUseCaseProvider.get(), leaveTeamUpdateUseCaseProvider.get());
  }

  public static TeamLifecycleObserver_Factory create(
      Provider<JoinTeamUpdateUseCase> joinTeamUpdateUseCaseProvider,
      Provider<LeaveTeamUpdateUseCase> leaveTeamUpdateUseCaseProvider) {
    return new TeamLifecycleObserver_Factory(joinTeamUpdateUseCaseProvider, leaveTeamUpdateUseCaseProvider);
  }

  public static TeamLifecycleObserver newInstance(JoinTeamUpdateUseCase joinTeamUpdateUseCase,
      LeaveTeamUpdateUseCase leaveTeamUpdateUseCase) {
    // Argument order follows the constructor: the join use case first, then the leave use case.
    return new TeamLifecycleObserver(joinTeamUpdateUseCase, leaveTeamUpdateUseCase);
  }
}
