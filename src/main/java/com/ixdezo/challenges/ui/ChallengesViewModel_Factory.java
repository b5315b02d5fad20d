/*
 * Builds ChallengesViewModel objects from five injected providers. The constructor only stores the
 * providers. Each get() call takes one value from every provider and passes them to newInstance,
 * which runs the view model constructor. create() wraps the same providers in a new factory.
 * newInstance() serves callers that already hold the dependencies.
 */
package com.ixdezo.challenges.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.challenges.usecases.GetChallengeByIdUseCase;
import com.ixdezo.challenges.usecases.GetChallengeDescriptionUseCase;
import com.ixdezo.challenges.usecases.OpenLootBoxUseCase;
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  /**
   * The provider is kept instead of its value, so the dependency is looked up only when get() runs
   * and not when this factory is constructed.
   */
  private final Provider<GetChallengeByIdUseCase> getChallengeByIdUseCaseProvider;

  private final Provider<GetChallengeDescriptionUseCase> getChallengeDescriptionUseCaseProvider;

  private final Provider<OpenLootBoxUseCase> openLootBoxUseCaseProvider;

  private final Provider<ProgressAndExceptionDelegateImpl> progressDelegateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChallengesViewModel_Factory(
      Provider<GetChallengeByIdUseCase> getChallengeByIdUseCaseProvider,
      Provider<GetChallengeDescriptionUseCase> getChallengeDescriptionUseCaseProvider,
      Provider<OpenLootBoxUseCase> openLootBoxUseCaseProvider,
      Provider<ProgressAndExceptionDelegateImpl> progressDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getChallengeByIdUseCaseProvider = getChallengeByIdUseCaseProvider;
    this.getChallengeDescriptionUseCaseProvider = getChallengeDescriptionUseCaseProvider;
    this.openLootBoxUseCaseProvider = openLootBoxUseCaseProvider;
    this.progressDelegateProvider = progressDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChallengesViewModel get() {
    // Providers are read in the same order as the view model's constructor parameters. If that
    // constructor gains, loses or reorders a parameter, this call, create and newInstance must all
    // change together or the arguments will be mismatched.
    return newInstance(getChallengeByIdUseCaseProvider.get(), getChallengeDescriptionUseCaseProvider.get(), openLootBoxUseCaseProvider.get(), progressDelegateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Unlike the key factories, which hand out one shared instance, this returns a new factory on
   * every call.
   */
  public static ChallengesViewModel_Factory create(
      Provider<GetChallengeByIdUseCase> getChallengeByIdUseCaseProvider,
      Provider<GetChallengeDescriptionUseCase> getChallengeDescriptionUseCaseProvider,
      Provider<OpenLootBoxUseCase> openLootBoxUseCaseProvider,
      Provider<ProgressAndExceptionDelegateImpl> progressDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChallengesViewModel_Factory(getChallengeByIdUseCaseProvider, getChallengeDescriptionUseCaseProvider, openLootBoxUseCaseProvider, progressDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks, so a null argument reaches
   * the view model unchanged.
   */
  public static ChallengesViewModel newInstance(GetChallengeByIdUseCase getChallengeByIdUseCase,
      GetChallengeDescriptionUseCase getChallengeDescriptionUseCase,
      OpenLootBoxUseCase openLootBoxUseCase, ProgressAndExceptionDelegateImpl progressDelegate,
      SavedStateHandle savedStateHandle) {
    return new ChallengesViewModel(getChallengeByIdUseCase, getChallengeDescriptionUseCase, openLootBoxUseCase, progressDelegate, savedStateHandle);
  }
}
