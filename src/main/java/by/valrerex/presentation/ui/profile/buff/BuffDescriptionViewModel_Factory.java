/*
 * Builds BuffDescriptionViewModel from seven injected dependencies plus two values known only at
 * call time, a BalanceViewState.Currency and a buffId string. Because get needs those runtime
 * arguments, the class does not implement Factory. BuffDescriptionViewModel_Factory_Impl wraps it
 * and forwards BuffDescriptionViewModel.Factory.create calls to get.
 */
package by.valrerex.presentation.ui.profile.buff;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;
import by.valrerex.presentation.viewstate.profile.BalanceViewState;

import com.ixdezo.buffs.usecases.ActivateBuffUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.profile.usecases.finance.PostShutteredBuffsUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import javax.inject.Provider;

public final class BuffDescriptionViewModel_Factory {
  /**
   * The constructor stores the seven providers, and get reads each of them once per call.
   */
  private final Provider<PostShutteredBuffsUseCase> postShutteredBuffsUseCaseProvider;

  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<BuffDescriptionViewStateMapper> buffDescriptionViewStateMapperProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<ActivateBuffUseCase> activateBuffUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The parameter order matches create, the provider calls in get and newInstance; keep all four
   * in step when a dependency is added or removed.
   */
  public BuffDescriptionViewModel_Factory(
      Provider<PostShutteredBuffsUseCase> postShutteredBuffsUseCaseProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<BuffDescriptionViewStateMapper> buffDescriptionViewStateMapperProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<ActivateBuffUseCase> activateBuffUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.postShutteredBuffsUseCaseProvider = postShutteredBuffsUseCaseProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.buffDescriptionViewStateMapperProvider = buffDescriptionViewStateMapperProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.activateBuffUseCaseProvider = activateBuffUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The seven provider values come first and the two runtime arguments last, matching newInstance.
   * For example, get(c, "id") yields new BuffDescriptionViewModel(p1.get(), ..., p7.get(), c,
   * "id"), where p1 to p7 are the fields in declaration order. currency and buffId are passed
   * through unchanged, with no null check.
   */
  public BuffDescriptionViewModel get(BalanceViewState.Currency currency, String buffId) {
    return newInstance(postShutteredBuffsUseCaseProvider.get(), currencyViewStateMapperProvider.get(), getProfileUseCaseProvider.get(), buffDescriptionViewStateMapperProvider.get(), refreshProfileUseCaseProvider.get(), activateBuffUseCaseProvider.get(), errorHandlerProvider.get(), currency, buffId);
  }

  /**
   * A plain wrapper over the constructor with no caching, so each call gives a new factory.
   */
  public static BuffDescriptionViewModel_Factory create(
      Provider<PostShutteredBuffsUseCase> postShutteredBuffsUseCaseProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<BuffDescriptionViewStateMapper> buffDescriptionViewStateMapperProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<ActivateBuffUseCase> activateBuffUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BuffDescriptionViewModel_Factory(postShutteredBuffsUseCaseProvider, currencyViewStateMapperProvider, getProfileUseCaseProvider, buffDescriptionViewStateMapperProvider, refreshProfileUseCaseProvider, activateBuffUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Takes ready instances instead of providers, so callers can build the ViewModel directly. All
   * nine parameter types differ, so an order mismatch with the ViewModel constructor fails to
   * compile.
   */
  public static BuffDescriptionViewModel newInstance(
      PostShutteredBuffsUseCase postShutteredBuffsUseCase,
      CurrencyViewStateMapper currencyViewStateMapper, GetProfileUseCase getProfileUseCase,
      BuffDescriptionViewStateMapper buffDescriptionViewStateMapper,
      RefreshProfileUseCase refreshProfileUseCase, ActivateBuffUseCase activateBuffUseCase,
      ErrorHandler errorHandler, BalanceViewState.Currency currency, String buffId) {
    return new BuffDescriptionViewModel(postShutteredBuffsUseCase, currencyViewStateMapper, getProfileUseCase, buffDescriptionViewStateMapper, refreshProfileUseCase, activateBuffUseCase, errorHandler, currency, buffId);
  }
}
