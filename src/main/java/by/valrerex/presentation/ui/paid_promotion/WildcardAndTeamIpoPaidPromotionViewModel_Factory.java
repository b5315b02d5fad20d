/*
 * Builds WildcardAndTeamIpoPaidPromotionViewModel instances for dependency injection from nine
 * dependency providers. The constructor or create stores the providers. Every get() pulls one
 * value from each, in declaration order, and passes them to newInstance, which calls the view
 * model constructor. Two of the providers have the same type, GetPlayersPaidPromotionsByIdUseCase,
 * so only argument position tells them apart. That order must stay identical across the
 * constructor, create, get and newInstance.
 */
package by.valrerex.presentation.ui.paid_promotion;

import by.valrerex.domain.usecases.promotion.GetPlayedRoundsUseCase;
import by.valrerex.domain.usecases.promotion.GetPlayersPaidPromotionsByIdUseCase;
import by.valrerex.domain.usecases.promotion.GetTeamIpoFiltersUseCase;
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase;
import by.valrerex.domain.usecases.tournaments.CreatePromotionRequestUseCase;
import by.valrerex.presentation.viewstate.paid_promotion.FilterablePaidPromotionViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WildcardAndTeamIpoPaidPromotionViewModel_Factory implements Factory<WildcardAndTeamIpoPaidPromotionViewModel> {
  /**
   * First of the two providers of GetPlayersPaidPromotionsByIdUseCase; it always fills the first
   * argument slot.
   */
  private final Provider<GetPlayersPaidPromotionsByIdUseCase> getPlayersPaidPromotionsByIdUseCaseProvider;

  private final Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider;

  private final Provider<CreatePromotionRequestUseCase> createPromotionRequestUseCaseProvider;

  /**
   * Second provider of GetPlayersPaidPromotionsByIdUseCase, fourth in every parameter list.
   * Swapping it with the first still compiles, so a mix-up would show only at run time.
   */
  private final Provider<GetPlayersPaidPromotionsByIdUseCase> getTeamIpoPromotionUseCaseProvider;

  private final Provider<GetTeamIpoFiltersUseCase> getTeamIpoFiltersUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<FilterablePaidPromotionViewStateMapper> playersPaidPromotionViewStateMapperProvider;

  private final Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores all nine providers unchecked. A null one surfaces only as a NullPointerException when
   * get() first calls it.
   */
  public WildcardAndTeamIpoPaidPromotionViewModel_Factory(
      Provider<GetPlayersPaidPromotionsByIdUseCase> getPlayersPaidPromotionsByIdUseCaseProvider,
      Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider,
      Provider<CreatePromotionRequestUseCase> createPromotionRequestUseCaseProvider,
      Provider<GetPlayersPaidPromotionsByIdUseCase> getTeamIpoPromotionUseCaseProvider,
      Provider<GetTeamIpoFiltersUseCase> getTeamIpoFiltersUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FilterablePaidPromotionViewStateMapper> playersPaidPromotionViewStateMapperProvider,
      Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getPlayersPaidPromotionsByIdUseCaseProvider = getPlayersPaidPromotionsByIdUseCaseProvider;
    this.getPlayedRoundsUseCaseProvider = getPlayedRoundsUseCaseProvider;
    this.createPromotionRequestUseCaseProvider = createPromotionRequestUseCaseProvider;
    this.getTeamIpoPromotionUseCaseProvider = getTeamIpoPromotionUseCaseProvider;
    this.getTeamIpoFiltersUseCaseProvider = getTeamIpoFiltersUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.playersPaidPromotionViewStateMapperProvider = playersPaidPromotionViewStateMapperProvider;
    this.getAuctionBidsStreamUseCaseProvider = getAuctionBidsStreamUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WildcardAndTeamIpoPaidPromotionViewModel get() {
    // Queries each provider once per call, left to right. If one throws, the providers after it
    // are not queried and no view model is built. Because the factory caches nothing, each call
    // returns a fresh view model.
    return newInstance(getPlayersPaidPromotionsByIdUseCaseProvider.get(), getPlayedRoundsUseCaseProvider.get(), createPromotionRequestUseCaseProvider.get(), getTeamIpoPromotionUseCaseProvider.get(), getTeamIpoFiltersUseCaseProvider.get(), getProfileUseCaseProvider.get(), playersPaidPromotionViewStateMapperProvider.get(), getAuctionBidsStreamUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. It does no caching, so
   * each call returns a separate factory over the same providers.
   */
  public static WildcardAndTeamIpoPaidPromotionViewModel_Factory create(
      Provider<GetPlayersPaidPromotionsByIdUseCase> getPlayersPaidPromotionsByIdUseCaseProvider,
      Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider,
      Provider<CreatePromotionRequestUseCase> createPromotionRequestUseCaseProvider,
      Provider<GetPlayersPaidPromotionsByIdUseCase> getTeamIpoPromotionUseCaseProvider,
      Provider<GetTeamIpoFiltersUseCase> getTeamIpoFiltersUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FilterablePaidPromotionViewStateMapper> playersPaidPromotionViewStateMapperProvider,
      Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new WildcardAndTeamIpoPaidPromotionViewModel_Factory(getPlayersPaidPromotionsByIdUseCaseProvider, getPlayedRoundsUseCaseProvider, createPromotionRequestUseCaseProvider, getTeamIpoPromotionUseCaseProvider, getTeamIpoFiltersUseCaseProvider, getProfileUseCaseProvider, playersPaidPromotionViewStateMapperProvider, getAuctionBidsStreamUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Direct construction from ready values, also used by get(). Of the nine parameters, two share a
   * type, so the fourth must stay the second GetPlayersPaidPromotionsByIdUseCase when this list is
   * edited.
   */
  public static WildcardAndTeamIpoPaidPromotionViewModel newInstance(
      GetPlayersPaidPromotionsByIdUseCase getPlayersPaidPromotionsByIdUseCase,
      GetPlayedRoundsUseCase getPlayedRoundsUseCase,
      CreatePromotionRequestUseCase createPromotionRequestUseCase,
      GetPlayersPaidPromotionsByIdUseCase getTeamIpoPromotionUseCase,
      GetTeamIpoFiltersUseCase getTeamIpoFiltersUseCase, GetProfileUseCase getProfileUseCase,
      FilterablePaidPromotionViewStateMapper playersPaidPromotionViewStateMapper,
      GetAuctionBidsStreamUseCase getAuctionBidsStreamUseCase, ErrorHandler errorHandler) {
    // The argument order here must follow the view model constructor's parameter list. Position is
    // the only thing linking getTeamIpoPromotionUseCase to its slot.
    return new WildcardAndTeamIpoPaidPromotionViewModel(getPlayersPaidPromotionsByIdUseCase, getPlayedRoundsUseCase, createPromotionRequestUseCase, getTeamIpoPromotionUseCase, getTeamIpoFiltersUseCase, getProfileUseCase, playersPaidPromotionViewStateMapper, getAuctionBidsStreamUseCase, errorHandler);
  }
}
