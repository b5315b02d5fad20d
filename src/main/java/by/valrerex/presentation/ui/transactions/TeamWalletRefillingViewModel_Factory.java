/*
 * Builds TeamWalletRefillingViewModel for Dagger from seven injected providers covering team
 * balance updates, team lookup, player lists, donations, withdrawals, a withdraw view-state mapper
 * and an error handler. The constructor only stores the providers; nothing is resolved until
 * get(), which pulls one value from each provider and passes them to newInstance(). Code that
 * already holds the dependencies can call the static newInstance() directly and skip the
 * providers. Each get() builds a new view model, while whether the dependencies are new or shared
 * depends on how each provider is scoped.
 */
package by.valrerex.presentation.ui.transactions;

import by.valrerex.domain.usecases.profile.UpdateTeamBalanceUseCase;
import by.valrerex.domain.usecases.profile.WithdrawTeamBalanceUseCase;
import by.valrerex.domain.usecases.team.DonateToTeamUseCase;
import by.valrerex.domain.usecases.team.GetTeamPlayersUseCase;
import by.valrerex.presentation.viewstate.transactions.TeamWithdrawViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.team.usecase.GetTeamByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamWalletRefillingViewModel_Factory implements Factory<TeamWalletRefillingViewModel> {
  /**
   * Held as a Provider rather than an instance so that resolution waits until get().
   */
  private final Provider<UpdateTeamBalanceUseCase> updateTeamBalanceUseCaseProvider;

  private final Provider<GetTeamByIdUseCase> getTeamByIdUseCaseProvider;

  private final Provider<GetTeamPlayersUseCase> getTeamPlayersUseCaseProvider;

  private final Provider<DonateToTeamUseCase> donateToTeamUseCaseProvider;

  private final Provider<WithdrawTeamBalanceUseCase> withdrawTeamBalanceUseCaseProvider;

  private final Provider<TeamWithdrawViewStateMapper> withdrawViewStateMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory never builds a dependency.
   */
  public TeamWalletRefillingViewModel_Factory(
      Provider<UpdateTeamBalanceUseCase> updateTeamBalanceUseCaseProvider,
      Provider<GetTeamByIdUseCase> getTeamByIdUseCaseProvider,
      Provider<GetTeamPlayersUseCase> getTeamPlayersUseCaseProvider,
      Provider<DonateToTeamUseCase> donateToTeamUseCaseProvider,
      Provider<WithdrawTeamBalanceUseCase> withdrawTeamBalanceUseCaseProvider,
      Provider<TeamWithdrawViewStateMapper> withdrawViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.updateTeamBalanceUseCaseProvider = updateTeamBalanceUseCaseProvider;
    this.getTeamByIdUseCaseProvider = getTeamByIdUseCaseProvider;
    this.getTeamPlayersUseCaseProvider = getTeamPlayersUseCaseProvider;
    this.donateToTeamUseCaseProvider = donateToTeamUseCaseProvider;
    this.withdrawTeamBalanceUseCaseProvider = withdrawTeamBalanceUseCaseProvider;
    this.withdrawViewStateMapperProvider = withdrawViewStateMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order; if, for
   * example, the fourth provider throws, the remaining three are never queried and no view model
   * is created.
   */
  @Override
  public TeamWalletRefillingViewModel get() {
    // The arguments must follow the constructor's order; all seven types differ, so a swapped pair
    // fails to compile instead of wiring the wrong dependency.
    return newInstance(updateTeamBalanceUseCaseProvider.get(), getTeamByIdUseCaseProvider.get(), getTeamPlayersUseCaseProvider.get(), donateToTeamUseCaseProvider.get(), withdrawTeamBalanceUseCaseProvider.get(), withdrawViewStateMapperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Unlike the key factories in this package, this returns a new factory on every call rather than
   * a shared instance, since it carries state.
   */
  public static TeamWalletRefillingViewModel_Factory create(
      Provider<UpdateTeamBalanceUseCase> updateTeamBalanceUseCaseProvider,
      Provider<GetTeamByIdUseCase> getTeamByIdUseCaseProvider,
      Provider<GetTeamPlayersUseCase> getTeamPlayersUseCaseProvider,
      Provider<DonateToTeamUseCase> donateToTeamUseCaseProvider,
      Provider<WithdrawTeamBalanceUseCase> withdrawTeamBalanceUseCaseProvider,
      Provider<TeamWithdrawViewStateMapper> withdrawViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TeamWalletRefillingViewModel_Factory(updateTeamBalanceUseCaseProvider, getTeamByIdUseCaseProvider, getTeamPlayersUseCaseProvider, donateToTeamUseCaseProvider, withdrawTeamBalanceUseCaseProvider, withdrawViewStateMapperProvider, errorHandlerProvider);
  }

  /**
   * Static and provider-free: builds the view model straight from finished dependencies in
   * constructor order.
   */
  public static TeamWalletRefillingViewModel newInstance(
      UpdateTeamBalanceUseCase updateTeamBalanceUseCase,
      GetTeamByIdUseCase getTeamByIdUseCase, GetTeamPlayersUseCase getTeamPlayersUseCase,
      DonateToTeamUseCase donateToTeamUseCase,
      WithdrawTeamBalanceUseCase withdrawTeamBalanceUseCase,
      TeamWithdrawViewStateMapper withdrawViewStateMapper, ErrorHandler errorHandler) {
    return new TeamWalletRefillingViewModel(updateTeamBalanceUseCase, getTeamByIdUseCase, getTeamPlayersUseCase, donateToTeamUseCase, withdrawTeamBalanceUseCase, withdrawViewStateMapper, errorHandler);
  }
}
