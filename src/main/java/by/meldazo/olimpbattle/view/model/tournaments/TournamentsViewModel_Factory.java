/*
 * Builds TournamentsViewModel instances for Dagger from nine dependency providers. The constructor
 * only stores the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider and passes them to newInstance in the view model's constructor order. create is the
 * static entry point for wiring the factory, and newInstance lets code that already holds the
 * dependencies build the view model directly. Each get call builds a new view model; whether the
 * dependencies are shared depends on the providers' own scoping.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import by.valrerex.domain.usecases.socket.GetBofpTranslationStreamUseCase;
import by.valrerex.presentation.viewstate.banner.BannersViewStateMapper;
import by.valrerex.presentation.viewstate.penalty.PenaltyViewStateMapper;
import by.meldazo.olimpbattle.repository.tournament.TournamentListRepository;

import com.ixdezo.banners.usecases.GetBannersUseCase;
import com.ixdezo.banners.usecases.RefreshBannersUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.ladder.usecases.GetLadderStatusResponseUseCase;
import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentsViewModel_Factory implements Factory<TournamentsViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched again on every
   * get call rather than once when the factory is built.
   */
  private final Provider<TournamentListRepository> repositoryProvider;

  private final Provider<GetBannersUseCase> getBannersUseCaseProvider;

  private final Provider<RefreshBannersUseCase> refreshBannersUseCaseProvider;

  /**
   * Named for tournament banners but typed as the general BannersViewStateMapper. It feeds the
   * view model's fourth parameter, tournamentBannerViewStateMapper.
   */
  private final Provider<BannersViewStateMapper> tournamentBannerViewStateMapperProvider;

  private final Provider<GetBofpTranslationStreamUseCase> getBofpTranslationsStreamUseCaseProvider;

  private final Provider<GetLadderStatusResponseUseCase> getLadderStatusResponseUseCaseProvider;

  private final Provider<GetPenaltiesResponseSchemaUseCase> getPenaltiesUseCaseProvider;

  private final Provider<PenaltyViewStateMapper> penaltyViewStateMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory creates none of the
   * dependencies beneath it.
   */
  public TournamentsViewModel_Factory(Provider<TournamentListRepository> repositoryProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<RefreshBannersUseCase> refreshBannersUseCaseProvider,
      Provider<BannersViewStateMapper> tournamentBannerViewStateMapperProvider,
      Provider<GetBofpTranslationStreamUseCase> getBofpTranslationsStreamUseCaseProvider,
      Provider<GetLadderStatusResponseUseCase> getLadderStatusResponseUseCaseProvider,
      Provider<GetPenaltiesResponseSchemaUseCase> getPenaltiesUseCaseProvider,
      Provider<PenaltyViewStateMapper> penaltyViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.refreshBannersUseCaseProvider = refreshBannersUseCaseProvider;
    this.tournamentBannerViewStateMapperProvider = tournamentBannerViewStateMapperProvider;
    this.getBofpTranslationsStreamUseCaseProvider = getBofpTranslationsStreamUseCaseProvider;
    this.getLadderStatusResponseUseCaseProvider = getLadderStatusResponseUseCaseProvider;
    this.getPenaltiesUseCaseProvider = getPenaltiesUseCaseProvider;
    this.penaltyViewStateMapperProvider = penaltyViewStateMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TournamentsViewModel get() {
    // Calls each provider once per view model, from left to right in parameter order. If any
    // provider throws, the exception propagates and no view model is created. Reordering these
    // arguments would have to match the newInstance signature exactly.
    return newInstance(repositoryProvider.get(), getBannersUseCaseProvider.get(), refreshBannersUseCaseProvider.get(), tournamentBannerViewStateMapperProvider.get(), getBofpTranslationsStreamUseCaseProvider.get(), getLadderStatusResponseUseCaseProvider.get(), getPenaltiesUseCaseProvider.get(), penaltyViewStateMapperProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Returns a new factory on each call and caches nothing, unlike the key factories, because every
   * instance carries its own set of providers.
   */
  public static TournamentsViewModel_Factory create(Provider<TournamentListRepository> repositoryProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<RefreshBannersUseCase> refreshBannersUseCaseProvider,
      Provider<BannersViewStateMapper> tournamentBannerViewStateMapperProvider,
      Provider<GetBofpTranslationStreamUseCase> getBofpTranslationsStreamUseCaseProvider,
      Provider<GetLadderStatusResponseUseCase> getLadderStatusResponseUseCaseProvider,
      Provider<GetPenaltiesResponseSchemaUseCase> getPenaltiesUseCaseProvider,
      Provider<PenaltyViewStateMapper> penaltyViewStateMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TournamentsViewModel_Factory(repositoryProvider, getBannersUseCaseProvider, refreshBannersUseCaseProvider, tournamentBannerViewStateMapperProvider, getBofpTranslationsStreamUseCaseProvider, getLadderStatusResponseUseCaseProvider, getPenaltiesUseCaseProvider, penaltyViewStateMapperProvider, errorHandlerProvider);
  }

  /**
   * A plain constructor call with no null checks of its own. Whatever is passed, including null,
   * goes straight to the TournamentsViewModel constructor in the same order.
   */
  public static TournamentsViewModel newInstance(TournamentListRepository repository,
      GetBannersUseCase getBannersUseCase, RefreshBannersUseCase refreshBannersUseCase,
      BannersViewStateMapper tournamentBannerViewStateMapper,
      GetBofpTranslationStreamUseCase getBofpTranslationsStreamUseCase,
      GetLadderStatusResponseUseCase getLadderStatusResponseUseCase,
      GetPenaltiesResponseSchemaUseCase getPenaltiesUseCase,
      PenaltyViewStateMapper penaltyViewStateMapper, ErrorHandler errorHandler) {
    return new TournamentsViewModel(repository, getBannersUseCase, refreshBannersUseCase, tournamentBannerViewStateMapper, getBofpTranslationsStreamUseCase, getLadderStatusResponseUseCase, getPenaltiesUseCase, penaltyViewStateMapper, errorHandler);
  }
}
