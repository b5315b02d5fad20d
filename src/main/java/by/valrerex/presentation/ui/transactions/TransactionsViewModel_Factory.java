/*
 * Builds TransactionsViewModel for Dagger from fourteen providers, mixing transaction loading and
 * view-state mapping, user and team streams and refreshes, profile, balance and "is me / is my
 * team" checks, a transaction type mapper, an error handler and a SavedStateHandle. The
 * constructor just stores the providers. get() resolves every provider once, in field order, and
 * hands the results to the static newInstance(), which calls the view model constructor. create()
 * wraps the constructor so callers can obtain a new factory from a given set of providers.
 */
package by.valrerex.presentation.ui.transactions;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.mapper.transactions.TransactionsTypeMapper;
import by.valrerex.domain.usecases.transactions.GetTransactionsUseCase;
import by.valrerex.presentation.viewstate.transactions.TransactionViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileBalancesFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.profile.usecases.GetUserByIdStreamUseCase;
import com.ixdezo.profile.usecases.RefreshUserUseCase;
import com.ixdezo.team.usecase.GetMyTeamUseCase;
import com.ixdezo.team.usecase.GetTeamByIdStreamUseCase;
import com.ixdezo.team.usecase.RefreshTeamByIdUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;
import com.ixdezo.usecases.team.CheckIsMyTeamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  /**
   * Every field is a Provider so that no dependency is resolved until get() runs.
   */
  private final Provider<GetTransactionsUseCase> getTransactionsProvider;

  private final Provider<TransactionViewStateMapper> transactionViewStateMapperProvider;

  private final Provider<GetUserByIdStreamUseCase> getUserByIdStreamUseCaseProvider;

  private final Provider<GetTeamByIdStreamUseCase> getTeamByIdStreamUseCaseProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  private final Provider<RefreshTeamByIdUseCase> refreshTeamByIdUseCaseProvider;

  private final Provider<GetProfileUseCase> profileUseCaseProvider;

  private final Provider<CheckIsMyTeamUseCase> checkIsMyTeamUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<TransactionsTypeMapper> transactionTypeMapperProvider;

  private final Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider;

  private final Provider<GetProfileBalancesFlowUseCase> getProfileBalancesFlowUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so the handle the
   * view model receives is whatever that provider yields at the moment get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only assigns the fourteen providers; no get() call happens here, so building the factory has
   * no side effects on the dependency graph.
   */
  public TransactionsViewModel_Factory(Provider<GetTransactionsUseCase> getTransactionsProvider,
      Provider<TransactionViewStateMapper> transactionViewStateMapperProvider,
      Provider<GetUserByIdStreamUseCase> getUserByIdStreamUseCaseProvider,
      Provider<GetTeamByIdStreamUseCase> getTeamByIdStreamUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<RefreshTeamByIdUseCase> refreshTeamByIdUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<CheckIsMyTeamUseCase> checkIsMyTeamUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<TransactionsTypeMapper> transactionTypeMapperProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<GetProfileBalancesFlowUseCase> getProfileBalancesFlowUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getTransactionsProvider = getTransactionsProvider;
    this.transactionViewStateMapperProvider = transactionViewStateMapperProvider;
    this.getUserByIdStreamUseCaseProvider = getUserByIdStreamUseCaseProvider;
    this.getTeamByIdStreamUseCaseProvider = getTeamByIdStreamUseCaseProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.refreshTeamByIdUseCaseProvider = refreshTeamByIdUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.checkIsMyTeamUseCaseProvider = checkIsMyTeamUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.transactionTypeMapperProvider = transactionTypeMapperProvider;
    this.getMyTeamUseCaseProvider = getMyTeamUseCaseProvider;
    this.getProfileBalancesFlowUseCaseProvider = getProfileBalancesFlowUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call produces a new TransactionsViewModel; whether the use cases inside are shared
   * depends on how their providers are scoped.
   */
  @Override
  public TransactionsViewModel get() {
    // Providers are evaluated left to right; if, say, profileUseCaseProvider throws, the six
    // providers after it are never queried and no view model exists.
    return newInstance(getTransactionsProvider.get(), transactionViewStateMapperProvider.get(), getUserByIdStreamUseCaseProvider.get(), getTeamByIdStreamUseCaseProvider.get(), refreshUserUseCaseProvider.get(), refreshTeamByIdUseCaseProvider.get(), profileUseCaseProvider.get(), checkIsMyTeamUseCaseProvider.get(), checkIsMeUseCaseProvider.get(), transactionTypeMapperProvider.get(), getMyTeamUseCaseProvider.get(), getProfileBalancesFlowUseCaseProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call and does not cache it, in contrast with the single shared
   * key-string factory.
   */
  public static TransactionsViewModel_Factory create(
      Provider<GetTransactionsUseCase> getTransactionsProvider,
      Provider<TransactionViewStateMapper> transactionViewStateMapperProvider,
      Provider<GetUserByIdStreamUseCase> getUserByIdStreamUseCaseProvider,
      Provider<GetTeamByIdStreamUseCase> getTeamByIdStreamUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<RefreshTeamByIdUseCase> refreshTeamByIdUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<CheckIsMyTeamUseCase> checkIsMyTeamUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<TransactionsTypeMapper> transactionTypeMapperProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<GetProfileBalancesFlowUseCase> getProfileBalancesFlowUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransactionsViewModel_Factory(getTransactionsProvider, transactionViewStateMapperProvider, getUserByIdStreamUseCaseProvider, getTeamByIdStreamUseCaseProvider, refreshUserUseCaseProvider, refreshTeamByIdUseCaseProvider, profileUseCaseProvider, checkIsMyTeamUseCaseProvider, checkIsMeUseCaseProvider, transactionTypeMapperProvider, getMyTeamUseCaseProvider, getProfileBalancesFlowUseCaseProvider, errorHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all fourteen dependencies build the view model without
   * providers; the parameter order must match the TransactionsViewModel constructor.
   */
  public static TransactionsViewModel newInstance(GetTransactionsUseCase getTransactionsUseCase,
      TransactionViewStateMapper transactionViewStateMapper,
      GetUserByIdStreamUseCase getUserByIdStreamUseCase,
      GetTeamByIdStreamUseCase getTeamByIdStreamUseCase,
      RefreshUserUseCase refreshUserUseCase,
      RefreshTeamByIdUseCase refreshTeamByIdUseCase, GetProfileUseCase profileUseCase,
      CheckIsMyTeamUseCase checkIsMyTeamUseCase, CheckIsMeUseCase checkIsMeUseCase,
      TransactionsTypeMapper transactionTypeMapper, GetMyTeamUseCase getMyTeamUseCase,
      GetProfileBalancesFlowUseCase getProfileBalancesFlowUseCase, ErrorHandler errorHandler,
      SavedStateHandle savedStateHandle) {
    // Every argument type is distinct, so a reordering mistake here shows up as a compile error,
    // not a silent miswiring.
    return new TransactionsViewModel(getTransactionsUseCase, transactionViewStateMapper, getUserByIdStreamUseCase, getTeamByIdStreamUseCase, refreshUserUseCase, refreshTeamByIdUseCase, profileUseCase, checkIsMyTeamUseCase, checkIsMeUseCase, transactionTypeMapper, getMyTeamUseCase, getProfileBalancesFlowUseCase, errorHandler, savedStateHandle);
  }
}
