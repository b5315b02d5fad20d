/*
 * Builds RulesViewModel objects for Dagger from two use-case providers. The constructor or create
 * only stores the providers; each get call pulls a value from both and passes them to newInstance,
 * which calls the ViewModel constructor.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase;

import com.ixdezo.tournaments.usecase.GetTournamentRulesInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesViewModel_Factory implements Factory<RulesViewModel> {
  private final Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider;

  private final Provider<GetTournamentRulesInfoUseCase> getTournamentRulesInfoUseCaseProvider;

  public RulesViewModel_Factory(
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<GetTournamentRulesInfoUseCase> getTournamentRulesInfoUseCaseProvider) {
    this.getTournamentByIdUseCaseProvider = getTournamentByIdUseCaseProvider;
    this.getTournamentRulesInfoUseCaseProvider = getTournamentRulesInfoUseCaseProvider;
  }

  @Override
  public RulesViewModel get() {
    // Both providers are read on every call, in argument order. Whether the use cases are fresh or
    // shared depends on how they are bound, not on this class.
    return newInstance(getTournamentByIdUseCaseProvider.get(), getTournamentRulesInfoUseCaseProvider.get());
  }

  public static RulesViewModel_Factory create(
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<GetTournamentRulesInfoUseCase> getTournamentRulesInfoUseCaseProvider) {
    return new RulesViewModel_Factory(getTournamentByIdUseCaseProvider, getTournamentRulesInfoUseCaseProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both use cases. The
   * argument order must match the RulesViewModel constructor.
   */
  public static RulesViewModel newInstance(GetTournamentByIdUseCase getTournamentByIdUseCase,
      GetTournamentRulesInfoUseCase getTournamentRulesInfoUseCase) {
    return new RulesViewModel(getTournamentByIdUseCase, getTournamentRulesInfoUseCase);
  }
}
