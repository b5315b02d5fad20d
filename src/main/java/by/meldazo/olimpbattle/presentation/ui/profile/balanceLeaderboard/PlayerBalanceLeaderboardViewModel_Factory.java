/*
 * Builds PlayerBalanceLeaderboardViewModel from three providers: a RatingRepository, a
 * BalanceLeaderboardMapper and a CheckIsMeUseCase. The providers are stored at construction and
 * resolved only inside get. Each get call therefore asks every provider again and constructs a
 * fresh view model.
 */
package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard;

import by.meldazo.olimpbattle.data.mapper.transactions.BalanceLeaderboardMapper;
import by.meldazo.olimpbattle.repository.rating.RatingRepository;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerBalanceLeaderboardViewModel_Factory implements Factory<PlayerBalanceLeaderboardViewModel> {
  private final Provider<RatingRepository> repositoryProvider;

  private final Provider<BalanceLeaderboardMapper> balanceLeaderboardMapperProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public PlayerBalanceLeaderboardViewModel_Factory(Provider<RatingRepository> repositoryProvider,
      Provider<BalanceLeaderboardMapper> balanceLeaderboardMapperProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceLeaderboardMapperProvider = balanceLeaderboardMapperProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  @Override
  public PlayerBalanceLeaderboardViewModel get() {
    // The providers are read in constructor order (repository, mapper, use case); reordering the
    // arguments would not compile, since newInstance fixes the types.
    return newInstance(repositoryProvider.get(), balanceLeaderboardMapperProvider.get(), checkIsMeUseCaseProvider.get());
  }

  public static PlayerBalanceLeaderboardViewModel_Factory create(
      Provider<RatingRepository> repositoryProvider,
      Provider<BalanceLeaderboardMapper> balanceLeaderboardMapperProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    // create only wraps the providers and resolves nothing, so a provider that fails does so on
    // the first get, not here.
    return new PlayerBalanceLeaderboardViewModel_Factory(repositoryProvider, balanceLeaderboardMapperProvider, checkIsMeUseCaseProvider);
  }

  /**
   * newInstance skips the providers entirely and lets a caller that already holds the three
   * dependencies build the view model directly.
   */
  public static PlayerBalanceLeaderboardViewModel newInstance(RatingRepository repository,
      BalanceLeaderboardMapper balanceLeaderboardMapper, CheckIsMeUseCase checkIsMeUseCase) {
    return new PlayerBalanceLeaderboardViewModel(repository, balanceLeaderboardMapper, checkIsMeUseCase);
  }
}
