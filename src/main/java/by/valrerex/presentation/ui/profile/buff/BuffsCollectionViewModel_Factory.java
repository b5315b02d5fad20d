/*
 * Builds BuffsCollectionViewModel objects for Dagger from ten dependencies: five use cases, four
 * view-state mappers and an ErrorHandler. The constructor, or create, only stores the ten
 * Providers. Each get call resolves every provider and passes the values, in a fixed order, to
 * newInstance, which calls the ViewModel constructor in that same order.
 */
package by.valrerex.presentation.ui.profile.buff;

import by.valrerex.presentation.viewstate.finance.BalanceViewStateMapper;
import by.valrerex.presentation.viewstate.finance.BuffCurrencyViewStateMapper;
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;
import by.valrerex.presentation.viewstate.finance.FinanceRulesViewStateMapper;

import com.ixdezo.buffs.usecases.GetBuffsFlowUseCase;
import com.ixdezo.buffs.usecases.RefreshBuffsUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileBalanceFlowUseCase;
import com.ixdezo.profile.usecases.RefreshProfileBalanceUseCase;
import com.ixdezo.profile.usecases.finance.GetFinanceRulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuffsCollectionViewModel_Factory implements Factory<BuffsCollectionViewModel> {
  /**
   * Providers are kept unresolved, so nothing is fetched until a ViewModel is actually built.
   */
  private final Provider<RefreshProfileBalanceUseCase> refreshProfileBalanceUseCaseProvider;

  private final Provider<GetBuffsFlowUseCase> getBuffsFlowUseCaseProvider;

  private final Provider<RefreshBuffsUseCase> refreshBuffsUseCaseProvider;

  private final Provider<GetFinanceRulesUseCase> getFinanceRulesUseCaseProvider;

  /**
   * Holds a GetProfileBalanceFlowUseCase provider; its value is the fifth argument passed to the
   * ViewModel.
   */
  private final Provider<GetProfileBalanceFlowUseCase> getProfileBalanceUseCaseProvider;

  /**
   * The four mapper providers sit sixth to ninth, the positions the ViewModel constructor expects
   * for them.
   */
  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  private final Provider<FinanceRulesViewStateMapper> financeRulesViewStateMapperProvider;

  private final Provider<BalanceViewStateMapper> balanceViewStateMapperProvider;

  private final Provider<BuffCurrencyViewStateMapper> buffCurrencyViewStateMapperProvider;

  /**
   * The ErrorHandler is the last argument in the constructor, create, get and newInstance alike.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Each of the ten parameter types is distinct, so a reordering that breaks agreement between
   * this constructor, create, get and newInstance fails to compile instead of silently passing one
   * dependency where another is expected.
   */
  public BuffsCollectionViewModel_Factory(
      Provider<RefreshProfileBalanceUseCase> refreshProfileBalanceUseCaseProvider,
      Provider<GetBuffsFlowUseCase> getBuffsFlowUseCaseProvider,
      Provider<RefreshBuffsUseCase> refreshBuffsUseCaseProvider,
      Provider<GetFinanceRulesUseCase> getFinanceRulesUseCaseProvider,
      Provider<GetProfileBalanceFlowUseCase> getProfileBalanceUseCaseProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<FinanceRulesViewStateMapper> financeRulesViewStateMapperProvider,
      Provider<BalanceViewStateMapper> balanceViewStateMapperProvider,
      Provider<BuffCurrencyViewStateMapper> buffCurrencyViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.refreshProfileBalanceUseCaseProvider = refreshProfileBalanceUseCaseProvider;
    this.getBuffsFlowUseCaseProvider = getBuffsFlowUseCaseProvider;
    this.refreshBuffsUseCaseProvider = refreshBuffsUseCaseProvider;
    this.getFinanceRulesUseCaseProvider = getFinanceRulesUseCaseProvider;
    this.getProfileBalanceUseCaseProvider = getProfileBalanceUseCaseProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
    this.financeRulesViewStateMapperProvider = financeRulesViewStateMapperProvider;
    this.balanceViewStateMapperProvider = balanceViewStateMapperProvider;
    this.buffCurrencyViewStateMapperProvider = buffCurrencyViewStateMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BuffsCollectionViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order; if one throws, later providers are not queried and no ViewModel is created. Each call
    // queries all ten again, so sharing across ViewModels depends only on how the providers are
    // scoped.
    return newInstance(refreshProfileBalanceUseCaseProvider.get(), getBuffsFlowUseCaseProvider.get(), refreshBuffsUseCaseProvider.get(), getFinanceRulesUseCaseProvider.get(), getProfileBalanceUseCaseProvider.get(), currencyViewStateMapperProvider.get(), financeRulesViewStateMapperProvider.get(), balanceViewStateMapperProvider.get(), buffCurrencyViewStateMapperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * No caching: every call creates a new factory around the given providers.
   */
  public static BuffsCollectionViewModel_Factory create(
      Provider<RefreshProfileBalanceUseCase> refreshProfileBalanceUseCaseProvider,
      Provider<GetBuffsFlowUseCase> getBuffsFlowUseCaseProvider,
      Provider<RefreshBuffsUseCase> refreshBuffsUseCaseProvider,
      Provider<GetFinanceRulesUseCase> getFinanceRulesUseCaseProvider,
      Provider<GetProfileBalanceFlowUseCase> getProfileBalanceUseCaseProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<FinanceRulesViewStateMapper> financeRulesViewStateMapperProvider,
      Provider<BalanceViewStateMapper> balanceViewStateMapperProvider,
      Provider<BuffCurrencyViewStateMapper> buffCurrencyViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BuffsCollectionViewModel_Factory(refreshProfileBalanceUseCaseProvider, getBuffsFlowUseCaseProvider, refreshBuffsUseCaseProvider, getFinanceRulesUseCaseProvider, getProfileBalanceUseCaseProvider, currencyViewStateMapperProvider, financeRulesViewStateMapperProvider, balanceViewStateMapperProvider, buffCurrencyViewStateMapperProvider, errorHandlerProvider);
  }

  /**
   * Takes resolved instances rather than providers, so a ViewModel can be built without a Dagger
   * graph, for example with hand-made dependencies.
   */
  public static BuffsCollectionViewModel newInstance(
      RefreshProfileBalanceUseCase refreshProfileBalanceUseCase,
      GetBuffsFlowUseCase getBuffsFlowUseCase, RefreshBuffsUseCase refreshBuffsUseCase,
      GetFinanceRulesUseCase getFinanceRulesUseCase,
      GetProfileBalanceFlowUseCase getProfileBalanceUseCase,
      CurrencyViewStateMapper currencyViewStateMapper,
      FinanceRulesViewStateMapper financeRulesViewStateMapper,
      BalanceViewStateMapper balanceViewStateMapper,
      BuffCurrencyViewStateMapper buffCurrencyViewStateMapper, ErrorHandler errorHandler) {
    return new BuffsCollectionViewModel(refreshProfileBalanceUseCase, getBuffsFlowUseCase, refreshBuffsUseCase, getFinanceRulesUseCase, getProfileBalanceUseCase, currencyViewStateMapper, financeRulesViewStateMapper, balanceViewStateMapper, buffCurrencyViewStateMapper, errorHandler);
  }
}
