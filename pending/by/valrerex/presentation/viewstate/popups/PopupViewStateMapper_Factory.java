/*
 * Builds PopupViewStateMapper objects from five injected providers: a Context, the market-opening,
 * IPO and award popup mappers, and a CurrencyViewStateMapper. The constructor and create() only
 * store the providers, so nothing is resolved until get() runs. get() takes one value from each
 * provider and passes them to a new mapper. newInstance() takes the five values directly and skips
 * the providers entirely.
 */
package by.valrerex.presentation.viewstate.popups;

import android.content.Context;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupViewStateMapper_Factory implements Factory<PopupViewStateMapper> {
  /**
   * Kept as a provider rather than a value so each get() asks for a fresh one; whether that value
   * is shared across calls is decided by the provider's own binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MarketOpeningPopupViewStateMapper>
      marketOpeningPopupViewStateMapperProvider;

  private final Provider<IpoPopupViewStateMapper> ipoPopupViewStateMapperProvider;

  private final Provider<AwardPopupViewStateMapper> awardPopupViewStateMapperProvider;

  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  /**
   * Stores the providers without calling them or checking for null, so a null or failing provider
   * only shows up when get() runs.
   */
  public PopupViewStateMapper_Factory(
      Provider<Context> contextProvider,
      Provider<MarketOpeningPopupViewStateMapper> marketOpeningPopupViewStateMapperProvider,
      Provider<IpoPopupViewStateMapper> ipoPopupViewStateMapperProvider,
      Provider<AwardPopupViewStateMapper> awardPopupViewStateMapperProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    this.contextProvider = contextProvider;
    this.marketOpeningPopupViewStateMapperProvider = marketOpeningPopupViewStateMapperProvider;
    this.ipoPopupViewStateMapperProvider = ipoPopupViewStateMapperProvider;
    this.awardPopupViewStateMapperProvider = awardPopupViewStateMapperProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
  }

  @Override
  public PopupViewStateMapper get() {
    // Each call builds a new PopupViewStateMapper and calls every provider once, in the order of
    // the constructor's parameters; an exception from any provider ends the call before the mapper
    // exists.
    return new PopupViewStateMapper(
        contextProvider.get(),
        marketOpeningPopupViewStateMapperProvider.get(),
        ipoPopupViewStateMapperProvider.get(),
        awardPopupViewStateMapperProvider.get(),
        currencyViewStateMapperProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point; the providers are not touched
   * until get() is called on the result.
   */
  public static PopupViewStateMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<MarketOpeningPopupViewStateMapper> marketOpeningPopupViewStateMapperProvider,
      Provider<IpoPopupViewStateMapper> ipoPopupViewStateMapperProvider,
      Provider<AwardPopupViewStateMapper> awardPopupViewStateMapperProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    return new PopupViewStateMapper_Factory(
        contextProvider,
        marketOpeningPopupViewStateMapperProvider,
        ipoPopupViewStateMapperProvider,
        awardPopupViewStateMapperProvider,
        currencyViewStateMapperProvider);
  }

  /**
   * Bypasses the providers: the caller supplies dependencies that are already built and gets a new
   * mapper, with no lookup and no reuse.
   */
  public static PopupViewStateMapper newInstance(
      Context context,
      MarketOpeningPopupViewStateMapper marketOpeningPopupViewStateMapper,
      IpoPopupViewStateMapper ipoPopupViewStateMapper,
      AwardPopupViewStateMapper awardPopupViewStateMapper,
      CurrencyViewStateMapper currencyViewStateMapper) {
    return new PopupViewStateMapper(
        context,
        marketOpeningPopupViewStateMapper,
        ipoPopupViewStateMapper,
        awardPopupViewStateMapper,
        currencyViewStateMapper);
  }
}
