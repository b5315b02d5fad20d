/*
 * Builds ChangeFanclubViewModel instances that mix runtime values with injected use cases. The
 * caller supplies the ChangeFanclubType, fanclub id and league name to get(), while the six use
 * cases come from Providers stored at construction. This class implements no Factory interface,
 * because its get() needs those three arguments. Each get() call reads every Provider once and
 * forwards everything to newInstance, which calls the view model constructor with the runtime
 * values first.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer;

import by.meldazo.olimpbattle.domain.usecases.transfer.GetFanclubByLeagueNameUseCase;
import by.meldazo.olimpbattle.domain.usecases.transfer.MakeLoanUseCase;
import by.meldazo.olimpbattle.domain.usecases.transfer.MakeTransferUseCase;

import com.ixdezo.profile.usecases.GetProfileBalanceFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeFanclubViewModel_Factory {
  // Only use-case Providers are stored; the runtime arguments are never kept, so one factory can
  // build view models for different fanclubs and leagues.
  private final Provider<GetFanclubByLeagueNameUseCase> getFanclubByLeagueNameUseCaseProvider;

  private final Provider<MakeTransferUseCase> makeTransferUseCaseProvider;

  private final Provider<MakeLoanUseCase> makeLoanUseCaseProvider;

  private final Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider;

  private final Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public ChangeFanclubViewModel_Factory(
      Provider<GetFanclubByLeagueNameUseCase> getFanclubByLeagueNameUseCaseProvider,
      Provider<MakeTransferUseCase> makeTransferUseCaseProvider,
      Provider<MakeLoanUseCase> makeLoanUseCaseProvider,
      Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.getFanclubByLeagueNameUseCaseProvider = getFanclubByLeagueNameUseCaseProvider;
    this.makeTransferUseCaseProvider = makeTransferUseCaseProvider;
    this.makeLoanUseCaseProvider = makeLoanUseCaseProvider;
    this.getProfileBalanceFlowUseCaseProvider = getProfileBalanceFlowUseCaseProvider;
    this.getProfileFlowUseCaseProvider = getProfileFlowUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  // Example: get(type, 42L, "North") yields a view model whose first three constructor arguments
  // are type, 42 and "North", followed by the six use cases in field order. Nothing here checks
  // fanclubId or leagueName, so a zero, negative or null value reaches the constructor unchanged.
  public ChangeFanclubViewModel get(ChangeFanclubViewModel.ChangeFanclubType type, long fanclubId,
      String leagueName) {
    return newInstance(type, fanclubId, leagueName, getFanclubByLeagueNameUseCaseProvider.get(), makeTransferUseCaseProvider.get(), makeLoanUseCaseProvider.get(), getProfileBalanceFlowUseCaseProvider.get(), getProfileFlowUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }

  public static ChangeFanclubViewModel_Factory create(
      Provider<GetFanclubByLeagueNameUseCase> getFanclubByLeagueNameUseCaseProvider,
      Provider<MakeTransferUseCase> makeTransferUseCaseProvider,
      Provider<MakeLoanUseCase> makeLoanUseCaseProvider,
      Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider,
      Provider<GetProfileFlowUseCase> getProfileFlowUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    // Stores the Providers only; resolution waits until get() is called with the runtime values.
    return new ChangeFanclubViewModel_Factory(getFanclubByLeagueNameUseCaseProvider, makeTransferUseCaseProvider, makeLoanUseCaseProvider, getProfileBalanceFlowUseCaseProvider, getProfileFlowUseCaseProvider, getProfileUseCaseProvider);
  }

  public static ChangeFanclubViewModel newInstance(ChangeFanclubViewModel.ChangeFanclubType type, long fanclubId,
      String leagueName, GetFanclubByLeagueNameUseCase getFanclubByLeagueNameUseCase,
      MakeTransferUseCase makeTransferUseCase, MakeLoanUseCase makeLoanUseCase,
      GetProfileBalanceFlowUseCase getProfileBalanceFlowUseCase,
      GetProfileFlowUseCase getProfileFlowUseCase, GetProfileUseCase getProfileUseCase) {
    // Runtime values come first, then the use cases. Every parameter has a distinct type, so a
    // mismatched order fails to compile instead of quietly swapping dependencies.
    return new ChangeFanclubViewModel(type, fanclubId, leagueName, getFanclubByLeagueNameUseCase, makeTransferUseCase, makeLoanUseCase, getProfileBalanceFlowUseCase, getProfileFlowUseCase, getProfileUseCase);
  }
}
