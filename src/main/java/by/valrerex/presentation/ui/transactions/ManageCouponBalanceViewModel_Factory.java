/*
 * Builds ManageCouponBalanceViewModel objects from nine dependencies: buy, sell and donate use
 * cases, rates, profile and team lookups, a view-state mapper and an error handler, each held as a
 * javax.inject Provider. create wraps the providers in a factory. get resolves every provider once
 * and forwards the values in constructor order to newInstance, which calls the view model
 * constructor. Each get yields a new view model, and the factory holds no state but its providers.
 */
package by.valrerex.presentation.ui.transactions;

import by.valrerex.domain.usecases.coupon.BuyCouponUseCase;
import by.valrerex.domain.usecases.coupon.DonateCouponUseCase;
import by.valrerex.domain.usecases.coupon.GetOperationsRatesUseCase;
import by.valrerex.domain.usecases.coupon.SellCouponUseCase;
import by.valrerex.presentation.viewstate.transactions.ManageCouponBalanceViewStateMapper;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.team.usecase.GetMyTeamUseCase;
import com.ixdezo.usecases.profile.RefreshProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, this object can itself be passed where a
 * Provider<ManageCouponBalanceViewModel> is needed.
 */
public final class ManageCouponBalanceViewModel_Factory implements Factory<ManageCouponBalanceViewModel> {
  /**
   * Fields keep providers, not instances, so lookups are deferred to get. Whether repeated gets
   * share a dependency object depends on that provider's binding.
   */
  private final Provider<BuyCouponUseCase> buyCouponUseCaseProvider;

  private final Provider<SellCouponUseCase> sellCouponUseCaseProvider;

  private final Provider<DonateCouponUseCase> donateCouponUseCaseProvider;

  private final Provider<GetOperationsRatesUseCase> getOperationsRatesUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider;

  private final Provider<ManageCouponBalanceViewStateMapper> manageCouponBalanceViewStateMapperProvider;

  private final Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only assigns the nine providers. A provider that is null or cannot supply a value is not
   * noticed until get calls it.
   */
  public ManageCouponBalanceViewModel_Factory(Provider<BuyCouponUseCase> buyCouponUseCaseProvider,
      Provider<SellCouponUseCase> sellCouponUseCaseProvider,
      Provider<DonateCouponUseCase> donateCouponUseCaseProvider,
      Provider<GetOperationsRatesUseCase> getOperationsRatesUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<ManageCouponBalanceViewStateMapper> manageCouponBalanceViewStateMapperProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.buyCouponUseCaseProvider = buyCouponUseCaseProvider;
    this.sellCouponUseCaseProvider = sellCouponUseCaseProvider;
    this.donateCouponUseCaseProvider = donateCouponUseCaseProvider;
    this.getOperationsRatesUseCaseProvider = getOperationsRatesUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.refreshProfileUseCaseProvider = refreshProfileUseCaseProvider;
    this.manageCouponBalanceViewStateMapperProvider = manageCouponBalanceViewStateMapperProvider;
    this.getMyTeamUseCaseProvider = getMyTeamUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Resolves the nine providers in the same order as newInstance's parameters. Calling get twice,
   * for example, invokes buyCouponUseCaseProvider.get() twice and returns two distinct view
   * models.
   */
  @Override
  public ManageCouponBalanceViewModel get() {
    return newInstance(buyCouponUseCaseProvider.get(), sellCouponUseCaseProvider.get(), donateCouponUseCaseProvider.get(), getOperationsRatesUseCaseProvider.get(), getProfileUseCaseProvider.get(), refreshProfileUseCaseProvider.get(), manageCouponBalanceViewStateMapperProvider.get(), getMyTeamUseCaseProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Returns a fresh factory on every call, with nothing cached; separate factories may still share
   * the passed providers.
   */
  public static ManageCouponBalanceViewModel_Factory create(
      Provider<BuyCouponUseCase> buyCouponUseCaseProvider,
      Provider<SellCouponUseCase> sellCouponUseCaseProvider,
      Provider<DonateCouponUseCase> donateCouponUseCaseProvider,
      Provider<GetOperationsRatesUseCase> getOperationsRatesUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<RefreshProfileUseCase> refreshProfileUseCaseProvider,
      Provider<ManageCouponBalanceViewStateMapper> manageCouponBalanceViewStateMapperProvider,
      Provider<GetMyTeamUseCase> getMyTeamUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ManageCouponBalanceViewModel_Factory(buyCouponUseCaseProvider, sellCouponUseCaseProvider, donateCouponUseCaseProvider, getOperationsRatesUseCaseProvider, getProfileUseCaseProvider, refreshProfileUseCaseProvider, manageCouponBalanceViewStateMapperProvider, getMyTeamUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model directly from resolved objects with no provider lookup. Adding a
   * dependency requires matching changes here, in the fields, in the constructor and in get.
   */
  public static ManageCouponBalanceViewModel newInstance(BuyCouponUseCase buyCouponUseCase,
      SellCouponUseCase sellCouponUseCase, DonateCouponUseCase donateCouponUseCase,
      GetOperationsRatesUseCase getOperationsRatesUseCase, GetProfileUseCase getProfileUseCase,
      RefreshProfileUseCase refreshProfileUseCase,
      ManageCouponBalanceViewStateMapper manageCouponBalanceViewStateMapper,
      GetMyTeamUseCase getMyTeamUseCase, ErrorHandler errorHandler) {
    return new ManageCouponBalanceViewModel(buyCouponUseCase, sellCouponUseCase, donateCouponUseCase, getOperationsRatesUseCase, getProfileUseCase, refreshProfileUseCase, manageCouponBalanceViewStateMapper, getMyTeamUseCase, errorHandler);
  }
}
