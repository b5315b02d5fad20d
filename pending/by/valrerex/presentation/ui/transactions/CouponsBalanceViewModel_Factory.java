/*
 * Builds CouponsBalanceViewModel objects from twelve dependencies, each held as a javax.inject
 * Provider. A caller passes the twelve providers to create once, then calls get whenever it needs
 * a view model. get pulls one value from every provider and passes them in a fixed order to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready objects, skipping the providers. The factory keeps no state but its providers, and
 * each get builds a separate view model.
 */
package by.valrerex.presentation.ui.transactions;

import by.valrerex.domain.mapper.transactions.TransactionsTypeMapper;
import by.valrerex.domain.usecases.coupon.GetOperationsRatesUseCase;
import by.valrerex.domain.usecases.transactions.GetCouponsTransactionsUseCase;
import by.valrerex.domain.usecases.transactions.RefundTransactionUseCase;
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;
import by.valrerex.presentation.viewstate.transactions.ManageCouponBalanceViewStateMapper;
import by.valrerex.presentation.viewstate.transactions.TransactionViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.team.usecase.GetMyTeamUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can be used wherever a
 * Provider<CouponsBalanceViewModel> is expected.
 */
public final class CouponsBalanceViewModel_Factory implements Factory<CouponsBalanceViewModel> {
  /**
   * The fields hold providers rather than resolved objects, so building the factory looks nothing
   * up. Whether two get calls receive the same dependency object depends on how each provider is
   * bound.
   */
  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetOperationsRatesUseCase> getOperationsRatesUseCaseProvider;

  private final Provider<GetCouponsTransactionsUseCase> getCouponsTransactionsUseCaseProvider;

  private final Provider<RefundTransactionUseCase> refundTransactionUseCaseProvider;

  private final Provider<TransactionViewStateMapper> transactionViewStateMapperProvider;

  private final Provider<TransactionsTypeMapper> transactionTypeMapperProvider;

  private final Provider<ManageCouponBalanceViewStateMapper> manageCouponBalanceViewStateMapperProvider;

  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the twelve providers and calls none of them. A dependency that cannot be supplied,
   * or a null provider, therefore shows up on the first get, not here.
   */
  public CouponsBalanceViewModel_Factory(Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetOperationsRatesUseCase> getOperationsRatesUseCaseProvider,
      Provider<GetCouponsTransactionsUseCase> getCouponsTransactionsUseCaseProvider,
      Provider<RefundTransactionUseCase> refundTransactionUseCaseProvider,
      Provider<TransactionViewStateMapper> transactionViewStateMapperProvider,
      Provider<TransactionsTypeMapper> transactionTypeMapperProvider,
      Provider<ManageCouponBalanceViewStateMapper> manageCouponBalanceViewStateMapperProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getOperationsRatesUseCaseProvider = getOperationsRatesUseCaseProvider;
    this.getCouponsTransactionsUseCaseProvider = getCouponsTransactionsUseCaseProvider;
    this.refundTransactionUseCaseProvider = refundTransactionUseCaseProvider;
    this.transactionViewStateMapperProvider = transactionViewStateMapperProvider;
    this.transactionTypeMapperProvider = transactionTypeMapperProvider;
    this.manageCouponBalanceViewStateMapperProvider = manageCouponBalanceViewStateMapperProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.getMyTeamUseCaseProvider = getMyTeamUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Resolves every provider once per call, in constructor-parameter order, and hands the results
   * to newInstance. For example, two get calls invoke getProfileFlowUseCaseProvider.get() twice
   * and return two distinct view models, because newInstance always uses new.
   */
  @Override
  public CouponsBalanceViewModel get() {
    // The argument order must stay aligned with newInstance and the view model constructor. Adding
    // a dependency means adding it to the fields, the constructor, create, newInstance and this
    // call together.
    return newInstance(getProfileFlowUseCaseProvider.get(), getProfileUseCaseProvider.get(), getOperationsRatesUseCaseProvider.get(), getCouponsTransactionsUseCaseProvider.get(), refundTransactionUseCaseProvider.get(), transactionViewStateMapperProvider.get(), transactionTypeMapperProvider.get(), manageCouponBalanceViewStateMapperProvider.get(), currencyViewStateMapperProvider.get(), refreshProfileUseCaseProvider.get(), getMyTeamUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory with no caching. Two calls give two factory objects
   * that share the same providers.
   */
  public static CouponsBalanceViewModel_Factory create(
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetOperationsRatesUseCase> getOperationsRatesUseCaseProvider,
      Provider<GetCouponsTransactionsUseCase> getCouponsTransactionsUseCaseProvider,
      Provider<RefundTransactionUseCase> refundTransactionUseCaseProvider,
      Provider<TransactionViewStateMapper> transactionViewStateMapperProvider,
      Provider<TransactionsTypeMapper> transactionTypeMapperProvider,
      Provider<ManageCouponBalanceViewStateMapper> manageCouponBalanceViewStateMapperProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CouponsBalanceViewModel_Factory(getProfileFlowUseCaseProvider, getProfileUseCaseProvider, getOperationsRatesUseCaseProvider, getCouponsTransactionsUseCaseProvider, refundTransactionUseCaseProvider, transactionViewStateMapperProvider, transactionTypeMapperProvider, manageCouponBalanceViewStateMapperProvider, currencyViewStateMapperProvider, refreshProfileUseCaseProvider, getMyTeamUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor with objects that are already resolved and involves no provider. Callers
   * that already hold the dependencies, such as tests, can use it directly, and it returns a new
   * view model on every call.
   */
  public static CouponsBalanceViewModel newInstance(GetProfileFlowUseCase getProfileFlowUseCase,
      GetProfileUseCase getProfileUseCase, GetOperationsRatesUseCase getOperationsRatesUseCase,
      GetCouponsTransactionsUseCase getCouponsTransactionsUseCase,
      RefundTransactionUseCase refundTransactionUseCase,
      TransactionViewStateMapper transactionViewStateMapper,
      TransactionsTypeMapper transactionTypeMapper,
      ManageCouponBalanceViewStateMapper manageCouponBalanceViewStateMapper,
      CurrencyViewStateMapper currencyViewStateMapper,
      RefreshProfileUseCase refreshProfileUseCase, GetMyTeamUseCase getMyTeamUseCase,
      ErrorHandler errorHandler) {
    return new CouponsBalanceViewModel(getProfileFlowUseCase, getProfileUseCase, getOperationsRatesUseCase, getCouponsTransactionsUseCase, refundTransactionUseCase, transactionViewStateMapper, transactionTypeMapper, manageCouponBalanceViewStateMapper, currencyViewStateMapper, refreshProfileUseCase, getMyTeamUseCase, errorHandler);
  }
}
