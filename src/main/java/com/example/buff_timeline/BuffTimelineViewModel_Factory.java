/*
 * Builds BuffTimelineViewModel objects for Dagger's Factory contract from six Providers: four use
 * cases, an ErrorHandler and a SavedStateHandle. The constructor or the static create only stores
 * the Providers and does not call them. Each get() pulls one value from every Provider and hands
 * them to newInstance, which calls the view-model constructor in a fixed argument order. Nothing
 * is cached here, so every get() returns a new view model. Whether its dependencies are shared
 * between view models depends on how each Provider is scoped.
 */
package com.example.buff_timeline;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.buffs.usecases.GetCalendarBuffUpdateUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.example.buff_timeline.usecases.CheckHasCurrencyUseCase;
import com.example.buff_timeline.usecases.GetAvailableBuffsUseCase;
import com.example.buff_timeline.usecases.GetCalendarTimelineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuffTimelineViewModel_Factory implements Factory<BuffTimelineViewModel> {
  private final Provider<GetCalendarTimelineUseCase> getCalendarTimelineUseCaseProvider;

  private final Provider<GetAvailableBuffsUseCase> getAvailableBuffsUseCaseProvider;

  private final Provider<CheckHasCurrencyUseCase> checkHasCurrencyUseCaseProvider;

  private final Provider<GetCalendarBuffUpdateUseCase> getCalendarBuffUpdateUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Resolved again on every get(), so each view model receives whatever SavedStateHandle this
   * Provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BuffTimelineViewModel_Factory(
      Provider<GetCalendarTimelineUseCase> getCalendarTimelineUseCaseProvider,
      Provider<GetAvailableBuffsUseCase> getAvailableBuffsUseCaseProvider,
      Provider<CheckHasCurrencyUseCase> checkHasCurrencyUseCaseProvider,
      Provider<GetCalendarBuffUpdateUseCase> getCalendarBuffUpdateUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCalendarTimelineUseCaseProvider = getCalendarTimelineUseCaseProvider;
    this.getAvailableBuffsUseCaseProvider = getAvailableBuffsUseCaseProvider;
    this.checkHasCurrencyUseCaseProvider = checkHasCurrencyUseCaseProvider;
    this.getCalendarBuffUpdateUseCaseProvider = getCalendarBuffUpdateUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BuffTimelineViewModel get() {
    // Java evaluates the arguments left to right, so if one Provider throws, the later Providers
    // are not called and no view model is built.
    return newInstance(getCalendarTimelineUseCaseProvider.get(), getAvailableBuffsUseCaseProvider.get(), checkHasCurrencyUseCaseProvider.get(), getCalendarBuffUpdateUseCaseProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same arguments. It keeps no shared instance, so
   * each call returns a separate factory.
   */
  public static BuffTimelineViewModel_Factory create(
      Provider<GetCalendarTimelineUseCase> getCalendarTimelineUseCaseProvider,
      Provider<GetAvailableBuffsUseCase> getAvailableBuffsUseCaseProvider,
      Provider<CheckHasCurrencyUseCase> checkHasCurrencyUseCaseProvider,
      Provider<GetCalendarBuffUpdateUseCase> getCalendarBuffUpdateUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BuffTimelineViewModel_Factory(getCalendarTimelineUseCaseProvider, getAvailableBuffsUseCaseProvider, checkHasCurrencyUseCaseProvider, getCalendarBuffUpdateUseCaseProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from concrete dependencies without any Providers. The argument
   * order must match the BuffTimelineViewModel constructor.
   */
  public static BuffTimelineViewModel newInstance(
      GetCalendarTimelineUseCase getCalendarTimelineUseCase,
      GetAvailableBuffsUseCase getAvailableBuffsUseCase,
      CheckHasCurrencyUseCase checkHasCurrencyUseCase,
      GetCalendarBuffUpdateUseCase getCalendarBuffUpdateUseCase, ErrorHandler errorHandler,
      SavedStateHandle savedStateHandle) {
    return new BuffTimelineViewModel(getCalendarTimelineUseCase, getAvailableBuffsUseCase, checkHasCurrencyUseCase, getCalendarBuffUpdateUseCase, errorHandler, savedStateHandle);
  }
}
