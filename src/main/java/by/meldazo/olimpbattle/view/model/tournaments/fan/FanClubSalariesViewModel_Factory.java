/*
 * Creates FanClubSalariesViewModel objects that need a fan club id known only when get is called,
 * together with injected dependencies. The class does not implement Dagger's Factory.
 * get(fanClubId) takes the id from the caller, draws a FanStatisticRepository, GetProfileUseCase
 * and CheckIsMeUseCase from its providers, and hands all four to newInstance().
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository;

import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import javax.inject.Provider;

public final class FanClubSalariesViewModel_Factory {
  private final Provider<FanStatisticRepository> repositoryProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public FanClubSalariesViewModel_Factory(Provider<FanStatisticRepository> repositoryProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  public FanClubSalariesViewModel get(long fanClubId) {
    // The providers are queried on each call. View models built for ids such as 1 and 2 therefore
    // get whatever the providers return at those moments, and the id is passed through unchanged,
    // with no range check.
    return newInstance(fanClubId, repositoryProvider.get(), getProfileUseCaseProvider.get(), checkIsMeUseCaseProvider.get());
  }

  public static FanClubSalariesViewModel_Factory create(
      Provider<FanStatisticRepository> repositoryProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new FanClubSalariesViewModel_Factory(repositoryProvider, getProfileUseCaseProvider, checkIsMeUseCaseProvider);
  }

  public static FanClubSalariesViewModel newInstance(long fanClubId,
      FanStatisticRepository repository, GetProfileUseCase getProfileUseCase,
      CheckIsMeUseCase checkIsMeUseCase) {
    return new FanClubSalariesViewModel(fanClubId, repository, getProfileUseCase, checkIsMeUseCase);
  }
}
