/*
 * Dagger factory for BofpStoreViewModel that stores seven Providers, one for each constructor
 * dependency. The constructor only keeps these providers. Each get call then resolves every
 * provider and passes the results to newInstance, which calls the view model constructor. create
 * is a static wrapper around the constructor, and newInstance builds the view model directly from
 * objects that are already resolved.
 */
package by.valrerex.presentation.ui.store;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.store.GetStoreBoxesUseCase;
import by.valrerex.presentation.viewstate.finance.BalanceViewStateMapper;
import by.valrerex.presentation.viewstate.store.StoreItemViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileBalancesFlowUseCase;
import com.ixdezo.profile.usecases.RefreshProfileBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BofpStoreViewModel_Factory implements Factory<BofpStoreViewModel> {
  private final Provider<GetStoreBoxesUseCase> getStoreBoxesUseCaseProvider;

  private final Provider<BalanceViewStateMapper> balanceViewStateMapperProvider;

  private final Provider<StoreItemViewStateMapper> storeItemViewStateMapperProvider;

  /**
   * The field name says "Balance", but it holds a Provider of GetProfileBalancesFlowUseCase, which
   * becomes the fourth constructor argument.
   */
  private final Provider<GetProfileBalancesFlowUseCase> getProfileBalanceUseCaseProvider;

  private final Provider<RefreshProfileBalanceUseCase> refreshProfileBalanceUseCaseProvider;

  /**
   * The SavedStateHandle is requested again on every get, so each view model gets whatever handle
   * the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public BofpStoreViewModel_Factory(
      Provider<GetStoreBoxesUseCase> getStoreBoxesUseCaseProvider,
      Provider<BalanceViewStateMapper> balanceViewStateMapperProvider,
      Provider<StoreItemViewStateMapper> storeItemViewStateMapperProvider,
      Provider<GetProfileBalancesFlowUseCase> getProfileBalanceUseCaseProvider,
      Provider<RefreshProfileBalanceUseCase> refreshProfileBalanceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getStoreBoxesUseCaseProvider = getStoreBoxesUseCaseProvider;
    this.balanceViewStateMapperProvider = balanceViewStateMapperProvider;
    this.storeItemViewStateMapperProvider = storeItemViewStateMapperProvider;
    this.getProfileBalanceUseCaseProvider = getProfileBalanceUseCaseProvider;
    this.refreshProfileBalanceUseCaseProvider = refreshProfileBalanceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BofpStoreViewModel get() {
    // All seven providers are called again on every get, so whether two view models share a
    // dependency depends only on how that provider is scoped.
    return newInstance(getStoreBoxesUseCaseProvider.get(), balanceViewStateMapperProvider.get(), storeItemViewStateMapperProvider.get(), getProfileBalanceUseCaseProvider.get(), refreshProfileBalanceUseCaseProvider.get(), savedStateHandleProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Passes the providers straight to the constructor in the same order and does no checking of its
   * own.
   */
  public static BofpStoreViewModel_Factory create(
      Provider<GetStoreBoxesUseCase> getStoreBoxesUseCaseProvider,
      Provider<BalanceViewStateMapper> balanceViewStateMapperProvider,
      Provider<StoreItemViewStateMapper> storeItemViewStateMapperProvider,
      Provider<GetProfileBalancesFlowUseCase> getProfileBalanceUseCaseProvider,
      Provider<RefreshProfileBalanceUseCase> refreshProfileBalanceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BofpStoreViewModel_Factory(getStoreBoxesUseCaseProvider, balanceViewStateMapperProvider, storeItemViewStateMapperProvider, getProfileBalanceUseCaseProvider, refreshProfileBalanceUseCaseProvider, savedStateHandleProvider, errorHandlerProvider);
  }

  /**
   * The order of arguments must match the BofpStoreViewModel constructor. Every parameter has a
   * different type, so a mismatch fails to compile instead of wiring values to the wrong place.
   */
  public static BofpStoreViewModel newInstance(GetStoreBoxesUseCase getStoreBoxesUseCase,
      BalanceViewStateMapper balanceViewStateMapper,
      StoreItemViewStateMapper storeItemViewStateMapper,
      GetProfileBalancesFlowUseCase getProfileBalancesFlowUseCase,
      RefreshProfileBalanceUseCase refreshProfileBalanceUseCase, SavedStateHandle savedStateHandle,
      ErrorHandler errorHandler) {
    return new BofpStoreViewModel(getStoreBoxesUseCase, balanceViewStateMapper, storeItemViewStateMapper, getProfileBalancesFlowUseCase, refreshProfileBalanceUseCase, savedStateHandle, errorHandler);
  }
}
