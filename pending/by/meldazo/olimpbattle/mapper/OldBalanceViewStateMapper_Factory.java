/*
 * Builds OldBalanceViewStateMapper objects for Dagger by holding one Provider per constructor
 * dependency. On each get(), it pulls a value from every provider and passes them to newInstance,
 * which calls the constructor directly. The static create method builds the factory from the seven
 * providers. newInstance lets code construct the mapper from concrete dependencies without any
 * provider. The only state is the seven provider references, fixed at construction.
 */
package by.meldazo.olimpbattle.mapper;

import by.valrerex.presentation.viewstate.finance.BalanceBuffSectionViewStateMapper;
import by.valrerex.presentation.viewstate.finance.BalanceGroupViewStateMapper;
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;
import by.valrerex.remote.mapper.user.BalanceResponseMapper;

import com.ixdezo.mapping.CurrencyEnumToStringMapper;
import com.ixdezo.mapping.StringToCurrencyEnumMapper;
import com.ixdezo.mapping.balance.BalanceGroupToStringMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets this object stand wherever a Provider of
 * OldBalanceViewStateMapper is expected, and each get() returns a newly constructed mapper, not a
 * cached one.
 */
public final class OldBalanceViewStateMapper_Factory implements Factory<OldBalanceViewStateMapper> {
  /**
   * Supplies the first constructor argument, which newInstance calls balanceMapper even though its
   * type is BalanceResponseMapper.
   */
  private final Provider<BalanceResponseMapper> balanceMapperProvider;

  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  private final Provider<BalanceBuffSectionViewStateMapper> balanceBuffSectionViewStateMapperProvider;

  private final Provider<BalanceGroupToStringMapper> balanceGroupToStringMapperProvider;

  private final Provider<BalanceGroupViewStateMapper> balanceGroupViewStateMapperProvider;

  private final Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider;

  private final Provider<StringToCurrencyEnumMapper> stringToCurrencyEnumMapperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public OldBalanceViewStateMapper_Factory(Provider<BalanceResponseMapper> balanceMapperProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<BalanceBuffSectionViewStateMapper> balanceBuffSectionViewStateMapperProvider,
      Provider<BalanceGroupToStringMapper> balanceGroupToStringMapperProvider,
      Provider<BalanceGroupViewStateMapper> balanceGroupViewStateMapperProvider,
      Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider,
      Provider<StringToCurrencyEnumMapper> stringToCurrencyEnumMapperProvider) {
    this.balanceMapperProvider = balanceMapperProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
    this.balanceBuffSectionViewStateMapperProvider = balanceBuffSectionViewStateMapperProvider;
    this.balanceGroupToStringMapperProvider = balanceGroupToStringMapperProvider;
    this.balanceGroupViewStateMapperProvider = balanceGroupViewStateMapperProvider;
    this.currencyEnumToStringMapperProvider = currencyEnumToStringMapperProvider;
    this.stringToCurrencyEnumMapperProvider = stringToCurrencyEnumMapperProvider;
  }

  @Override
  public OldBalanceViewStateMapper get() {
    // Every provider is asked on every call, so whether two mappers share a dependency depends on
    // how that provider is scoped. The argument order matches newInstance's parameters.
    return newInstance(balanceMapperProvider.get(), currencyViewStateMapperProvider.get(), balanceBuffSectionViewStateMapperProvider.get(), balanceGroupToStringMapperProvider.get(), balanceGroupViewStateMapperProvider.get(), currencyEnumToStringMapperProvider.get(), stringToCurrencyEnumMapperProvider.get());
  }

  public static OldBalanceViewStateMapper_Factory create(
      Provider<BalanceResponseMapper> balanceMapperProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<BalanceBuffSectionViewStateMapper> balanceBuffSectionViewStateMapperProvider,
      Provider<BalanceGroupToStringMapper> balanceGroupToStringMapperProvider,
      Provider<BalanceGroupViewStateMapper> balanceGroupViewStateMapperProvider,
      Provider<CurrencyEnumToStringMapper> currencyEnumToStringMapperProvider,
      Provider<StringToCurrencyEnumMapper> stringToCurrencyEnumMapperProvider) {
    return new OldBalanceViewStateMapper_Factory(balanceMapperProvider, currencyViewStateMapperProvider, balanceBuffSectionViewStateMapperProvider, balanceGroupToStringMapperProvider, balanceGroupViewStateMapperProvider, currencyEnumToStringMapperProvider, stringToCurrencyEnumMapperProvider);
  }

  /**
   * The one place that calls the mapper's constructor, so a change to that constructor's
   * parameters needs an edit here and in the parameter lists of get, create and the constructor
   * above.
   */
  public static OldBalanceViewStateMapper newInstance(BalanceResponseMapper balanceMapper,
      CurrencyViewStateMapper currencyViewStateMapper,
      BalanceBuffSectionViewStateMapper balanceBuffSectionViewStateMapper,
      BalanceGroupToStringMapper balanceGroupToStringMapper,
      BalanceGroupViewStateMapper balanceGroupViewStateMapper,
      CurrencyEnumToStringMapper currencyEnumToStringMapper,
      StringToCurrencyEnumMapper stringToCurrencyEnumMapper) {
    return new OldBalanceViewStateMapper(balanceMapper, currencyViewStateMapper, balanceBuffSectionViewStateMapper, balanceGroupToStringMapper, balanceGroupViewStateMapper, currencyEnumToStringMapper, stringToCurrencyEnumMapper);
  }
}
