/*
 * Creates TeamPaidPromotionViewModel through constructor injection. The factory keeps ten
 * Providers, one for each constructor argument. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor. The argument order is fixed:
 * paid-promotion lookup use case, its view-state mapper, profile use case, team use case, balance
 * mapper, promotion-request use case, auction-bids stream use case, price mapper,
 * SavedStateHandle, error handler. create() and the constructor only store the providers and do
 * not call get() on any of them.
 */
package by.valrerex.presentation.ui.paid_promotion;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.promotion.GetPaidPromotionByIdUseCase;
import by.valrerex.domain.usecases.socket.GetAuctionBidsStreamUseCase;
import by.valrerex.domain.usecases.tournaments.CreatePromotionRequestUseCase;
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper;
import by.valrerex.presentation.viewstate.paid_promotion.PaidPromotionViewStateMapper;
import by.valrerex.presentation.viewstate.team.CheckTeamBalanceViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.team.usecase.GetMyTeamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TeamPaidPromotionViewModel_Factory implements Factory<TeamPaidPromotionViewModel> {
  // Typed GetPaidPromotionByIdUseCase despite its name; the first constructor argument comes from
  // here.
  private final Provider<GetPaidPromotionByIdUseCase> getPromotionRequestsUseCaseProvider;

  private final Provider<PaidPromotionViewStateMapper> promotionRequestsViewStateMapperProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider;

  private final Provider<CheckTeamBalanceViewStateMapper> checkTeamBalanceViewStateMapperProvider;

  private final Provider<CreatePromotionRequestUseCase> createPromotionTicketUseCaseProvider;

  private final Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider;

  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  // Gives the SavedStateHandle of the view model being built, so each get() should receive the
  // handle that belongs to that instance.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Only stores the providers; no dependency is resolved until get() runs.
  public TeamPaidPromotionViewModel_Factory(
      Provider<GetPaidPromotionByIdUseCase> getPromotionRequestsUseCaseProvider,
      Provider<PaidPromotionViewStateMapper> promotionRequestsViewStateMapperProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<CheckTeamBalanceViewStateMapper> checkTeamBalanceViewStateMapperProvider,
      Provider<CreatePromotionRequestUseCase> createPromotionTicketUseCaseProvider,
      Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getPromotionRequestsUseCaseProvider = getPromotionRequestsUseCaseProvider;
    this.promotionRequestsViewStateMapperProvider = promotionRequestsViewStateMapperProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getMyTeamUseCaseProvider = getMyTeamUseCaseProvider;
    this.checkTeamBalanceViewStateMapperProvider = checkTeamBalanceViewStateMapperProvider;
    this.createPromotionTicketUseCaseProvider = createPromotionTicketUseCaseProvider;
    this.getAuctionBidsStreamUseCaseProvider = getAuctionBidsStreamUseCaseProvider;
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TeamPaidPromotionViewModel get() {
    // Calls every provider on each invocation, so each new view model gets whatever those
    // providers return at that moment, and the arguments are evaluated left to right in the
    // constructor's order.
    return newInstance(getPromotionRequestsUseCaseProvider.get(), promotionRequestsViewStateMapperProvider.get(), getProfileUseCaseProvider.get(), getMyTeamUseCaseProvider.get(), checkTeamBalanceViewStateMapperProvider.get(), createPromotionTicketUseCaseProvider.get(), getAuctionBidsStreamUseCaseProvider.get(), priceViewStateMapperProvider.get(), savedStateHandleProvider.get(), errorHandlerProvider.get());
  }

  // Static entry point with the same parameter order as the constructor; it wraps the providers
  // without reading them.
  public static TeamPaidPromotionViewModel_Factory create(
      Provider<GetPaidPromotionByIdUseCase> getPromotionRequestsUseCaseProvider,
      Provider<PaidPromotionViewStateMapper> promotionRequestsViewStateMapperProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<CheckTeamBalanceViewStateMapper> checkTeamBalanceViewStateMapperProvider,
      Provider<CreatePromotionRequestUseCase> createPromotionTicketUseCaseProvider,
      Provider<GetAuctionBidsStreamUseCase> getAuctionBidsStreamUseCaseProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TeamPaidPromotionViewModel_Factory(getPromotionRequestsUseCaseProvider, promotionRequestsViewStateMapperProvider, getProfileUseCaseProvider, getMyTeamUseCaseProvider, checkTeamBalanceViewStateMapperProvider, createPromotionTicketUseCaseProvider, getAuctionBidsStreamUseCaseProvider, priceViewStateMapperProvider, savedStateHandleProvider, errorHandlerProvider);
  }

  // Takes the already resolved dependencies and passes them straight to the view model constructor
  // in the same order. Swapping two arguments of different types will not compile, so any change
  // to the constructor's signature must be made here as well.
  public static TeamPaidPromotionViewModel newInstance(
      GetPaidPromotionByIdUseCase getPromotionRequestsUseCase,
      PaidPromotionViewStateMapper promotionRequestsViewStateMapper,
      GetProfileUseCase getProfileUseCase, GetMyTeamUseCase getMyTeamUseCase,
      CheckTeamBalanceViewStateMapper checkTeamBalanceViewStateMapper,
      CreatePromotionRequestUseCase createPromotionTicketUseCase,
      GetAuctionBidsStreamUseCase getAuctionBidsStreamUseCase,
      PriceViewStateMapper priceViewStateMapper, SavedStateHandle savedStateHandle,
      ErrorHandler errorHandler) {
    return new TeamPaidPromotionViewModel(getPromotionRequestsUseCase, promotionRequestsViewStateMapper, getProfileUseCase, getMyTeamUseCase, checkTeamBalanceViewStateMapper, createPromotionTicketUseCase, getAuctionBidsStreamUseCase, priceViewStateMapper, savedStateHandle, errorHandler);
  }
}
