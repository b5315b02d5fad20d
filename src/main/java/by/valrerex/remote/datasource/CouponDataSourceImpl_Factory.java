/*
 * Assembles CouponDataSourceImpl objects from four providers: a ServiceCreator, a
 * GetCouponsRatesResponseToCouponRatesMapper, a TransactionsMapper and a
 * CurrencyEnumToStringMapper. The factory only stores these providers. get() resolves all four in
 * constructor order and passes them to a new data source, so every call yields a distinct
 * instance. newInstance() skips the providers for callers that already hold the four dependencies.
 */
package by.valrerex.remote.datasource;

import by.valrerex.remote.mapper.coupons.GetCouponsRatesResponseToCouponRatesMapper;
import by.valrerex.remote.mapper.transactions.TransactionsMapper;

import com.ixdezo.mapping.CurrencyEnumToStringMapper;
import com.ixdezo.network.ServiceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDataSourceImpl_Factory
    implements Factory<CouponDataSourceImpl> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  /**
   * The field is named for its role rather than its type: it supplies the
   * GetCouponsRatesResponseToCouponRatesMapper passed as the data source's second argument.
   */
  private final Provider<GetCouponsRatesResponseToCouponRatesMapper> couponMapperProvider;

  private final Provider<TransactionsMapper> transactionsMapperProvider;

  private final Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider;

  public CouponDataSourceImpl_Factory(
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<GetCouponsRatesResponseToCouponRatesMapper> couponMapperProvider,
      Provider<TransactionsMapper> transactionsMapperProvider,
      Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.couponMapperProvider = couponMapperProvider;
    this.transactionsMapperProvider = transactionsMapperProvider;
    this.currencyEnumToStringMapperProvider = currencyEnumToStringMapperProvider;
  }

  @Override
  public CouponDataSourceImpl get() {
    // The service creator is requested first and the currency mapper last; if any provider throws,
    // the later ones are not called and no data source is built.
    return new CouponDataSourceImpl(
        serviceCreatorProvider.get(),
        couponMapperProvider.get(),
        transactionsMapperProvider.get(),
        currencyEnumToStringMapperProvider.get());
  }

  public static CouponDataSourceImpl_Factory create(
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<GetCouponsRatesResponseToCouponRatesMapper> couponMapperProvider,
      Provider<TransactionsMapper> transactionsMapperProvider,
      Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider) {
    return new CouponDataSourceImpl_Factory(
        serviceCreatorProvider,
        couponMapperProvider,
        transactionsMapperProvider,
        currencyEnumToStringMapperProvider);
  }

  public static CouponDataSourceImpl newInstance(
      ServiceCreator serviceCreator,
      GetCouponsRatesResponseToCouponRatesMapper couponMapper,
      TransactionsMapper transactionsMapper,
      CurrencyEnumToStringMapper currencyEnumToStringMapper) {
    // Arguments go in the same positions as in get(), so both paths build the data source the same
    // way.
    return new CouponDataSourceImpl(
        serviceCreator, couponMapper, transactionsMapper, currencyEnumToStringMapper);
  }
}
