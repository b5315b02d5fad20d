/*
 * Dagger factory for StoreBuyBoxViewModel that keeps one Provider for each of the seven
 * constructor dependencies. The constructor stores them without resolving any. Each get call
 * resolves all seven and hands them to newInstance, which forwards them to the view model
 * constructor in the order it declares. create wraps the constructor, and newInstance lets callers
 * pass dependencies that are already resolved.
 */
package by.valrerex.presentation.ui.store;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.profile.CheckHasCurrencyUseCase;
import by.valrerex.domain.usecases.store.BuyBoxUseCase;
import by.valrerex.presentation.viewstate.common.PriceViewStateToBaseBalanceMapper;
import by.valrerex.presentation.viewstate.store.StoreBuyBoxViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBuyBoxViewModel_Factory implements Factory<StoreBuyBoxViewModel> {
  private final Provider<BuyBoxUseCase> buyBoxUseCaseProvider;

  private final Provider<CheckHasCurrencyUseCase> checkHasCurrencyUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  /**
   * Supplies the mapper passed as the fourth constructor argument.
   */
  private final Provider<PriceViewStateToBaseBalanceMapper> priceViewStateToBaseBalanceMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StoreBuyBoxViewStateMapper> storeBuyBoxViewStateMapperProvider;

  /**
   * The SavedStateHandle provider is the last parameter here, which differs from the order used by
   * BofpStoreViewModel_Factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers only, so nothing is resolved until get is called.
   */
  public StoreBuyBoxViewModel_Factory(Provider<BuyBoxUseCase> buyBoxUseCaseProvider,
      Provider<CheckHasCurrencyUseCase> checkHasCurrencyUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<PriceViewStateToBaseBalanceMapper> priceViewStateToBaseBalanceMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<StoreBuyBoxViewStateMapper> storeBuyBoxViewStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.buyBoxUseCaseProvider = buyBoxUseCaseProvider;
    this.checkHasCurrencyUseCaseProvider = checkHasCurrencyUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.priceViewStateToBaseBalanceMapperProvider = priceViewStateToBaseBalanceMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.storeBuyBoxViewStateMapperProvider = storeBuyBoxViewStateMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreBuyBoxViewModel get() {
    // Calls every provider again on each get, so provider scoping alone decides whether instances
    // are shared between view models.
    return newInstance(buyBoxUseCaseProvider.get(), checkHasCurrencyUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), priceViewStateToBaseBalanceMapperProvider.get(), errorHandlerProvider.get(), storeBuyBoxViewStateMapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Passes the same seven providers to the constructor unchanged, with no checks.
   */
  public static StoreBuyBoxViewModel_Factory create(
      Provider<BuyBoxUseCase> buyBoxUseCaseProvider,
      Provider<CheckHasCurrencyUseCase> checkHasCurrencyUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<PriceViewStateToBaseBalanceMapper> priceViewStateToBaseBalanceMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<StoreBuyBoxViewStateMapper> storeBuyBoxViewStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoreBuyBoxViewModel_Factory(buyBoxUseCaseProvider, checkHasCurrencyUseCaseProvider, refreshProfileUseCaseProvider, priceViewStateToBaseBalanceMapperProvider, errorHandlerProvider, storeBuyBoxViewStateMapperProvider, savedStateHandleProvider);
  }

  /**
   * Arguments must follow the StoreBuyBoxViewModel constructor order. Each parameter type is
   * unique, so reordering one signature without the other stops compilation.
   */
  public static StoreBuyBoxViewModel newInstance(BuyBoxUseCase buyBoxUseCase,
      CheckHasCurrencyUseCase checkHasCurrencyUseCase,
      RefreshProfileUseCase refreshProfileUseCase,
      PriceViewStateToBaseBalanceMapper priceViewStateToBaseBalanceMapper,
      ErrorHandler errorHandler, StoreBuyBoxViewStateMapper storeBuyBoxViewStateMapper,
      SavedStateHandle savedStateHandle) {
    return new StoreBuyBoxViewModel(buyBoxUseCase, checkHasCurrencyUseCase, refreshProfileUseCase, priceViewStateToBaseBalanceMapper, errorHandler, storeBuyBoxViewStateMapper, savedStateHandle);
  }
}
