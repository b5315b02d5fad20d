/*
 * Builds TennisPaidPromotionViewModel instances for dependency injection from six dependency
 * providers. The constructor or create stores the providers. Each get() call pulls one value from
 * every provider in a fixed order and hands them to newInstance, which calls the view model
 * constructor. The factory holds no other state, so every get() returns a new view model. Whether
 * the dependencies themselves are shared depends on how their own bindings are scoped.
 */
package by.valrerex.presentation.ui.paid_promotion;

import by.valrerex.domain.usecases.promotion.GetPlayersPaidPromotionsByIdUseCase;
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase;
import by.valrerex.domain.usecases.tournaments.CreatePromotionRequestUseCase;
import by.valrerex.presentation.viewstate.paid_promotion.FilterablePaidPromotionViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TennisPaidPromotionViewModel_Factory implements Factory<TennisPaidPromotionViewModel> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get() runs,
   * and get() is the only method that reads these fields.
   */
  private final Provider<GetPlayersPaidPromotionsByIdUseCase> getPlayersPaidPromotionsByIdUseCaseProvider;

  private final Provider<CreatePromotionRequestUseCase> createPromotionRequestUseCaseProvider;

  private final Provider<FilterablePaidPromotionViewStateMapper> playersPaidPromotionViewStateMapperProvider;

  private final Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Keeps the six providers as given, without null checks. A null provider fails only later, with
   * a NullPointerException on the first get().
   */
  public TennisPaidPromotionViewModel_Factory(
      Provider<GetPlayersPaidPromotionsByIdUseCase> getPlayersPaidPromotionsByIdUseCaseProvider,
      Provider<CreatePromotionRequestUseCase> createPromotionRequestUseCaseProvider,
      Provider<FilterablePaidPromotionViewStateMapper> playersPaidPromotionViewStateMapperProvider,
      Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getPlayersPaidPromotionsByIdUseCaseProvider = getPlayersPaidPromotionsByIdUseCaseProvider;
    this.createPromotionRequestUseCaseProvider = createPromotionRequestUseCaseProvider;
    this.playersPaidPromotionViewStateMapperProvider = playersPaidPromotionViewStateMapperProvider;
    this.getAuctionBidsStreamUseCaseProvider = getAuctionBidsStreamUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TennisPaidPromotionViewModel get() {
    // Each provider is asked once per call, left to right in Java's argument evaluation order. If
    // a provider throws, construction stops before the later providers are queried.
    return newInstance(getPlayersPaidPromotionsByIdUseCaseProvider.get(), createPromotionRequestUseCaseProvider.get(), playersPaidPromotionViewStateMapperProvider.get(), getAuctionBidsStreamUseCaseProvider.get(), getProfileUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no caching. Two create calls give two
   * independent factories over the same providers.
   */
  public static TennisPaidPromotionViewModel_Factory create(
      Provider<GetPlayersPaidPromotionsByIdUseCase> getPlayersPaidPromotionsByIdUseCaseProvider,
      Provider<CreatePromotionRequestUseCase> createPromotionRequestUseCaseProvider,
      Provider<FilterablePaidPromotionViewStateMapper> playersPaidPromotionViewStateMapperProvider,
      Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TennisPaidPromotionViewModel_Factory(getPlayersPaidPromotionsByIdUseCaseProvider, createPromotionRequestUseCaseProvider, playersPaidPromotionViewStateMapperProvider, getAuctionBidsStreamUseCaseProvider, getProfileUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers. get() also routes
   * through here, so this is the one place the constructor is called.
   */
  public static TennisPaidPromotionViewModel newInstance(
      GetPlayersPaidPromotionsByIdUseCase getPlayersPaidPromotionsByIdUseCase,
      CreatePromotionRequestUseCase createPromotionRequestUseCase,
      FilterablePaidPromotionViewStateMapper playersPaidPromotionViewStateMapper,
      GetAuctionBidsStreamUseCase getAuctionBidsStreamUseCase, GetProfileUseCase getProfileUseCase,
      ErrorHandler errorHandler) {
    return new TennisPaidPromotionViewModel(getPlayersPaidPromotionsByIdUseCase, createPromotionRequestUseCase, playersPaidPromotionViewStateMapper, getAuctionBidsStreamUseCase, getProfileUseCase, errorHandler);
  }
}
