/*
 * Creates ProfileAvailableBuffViewStateMapper objects from a Context provider and a
 * CurrencyViewStateMapper provider. The providers are stored at construction and resolved only
 * inside get(), which fetches one of each and hands them to a new mapper. newInstance() does the
 * same with values the caller has already built.
 */
package by.valrerex.presentation.viewstate.profile.buff;

import android.content.Context;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAvailableBuffViewStateMapper_Factory
    implements Factory<ProfileAvailableBuffViewStateMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  public ProfileAvailableBuffViewStateMapper_Factory(
      Provider<Context> contextProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    this.contextProvider = contextProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
  }

  @Override
  public ProfileAvailableBuffViewStateMapper get() {
    // The context is fetched before the currency mapper, matching the mapper constructor's
    // parameter order; a new mapper comes back on every call, and a failing provider aborts it.
    return new ProfileAvailableBuffViewStateMapper(
        contextProvider.get(), currencyViewStateMapperProvider.get());
  }

  public static ProfileAvailableBuffViewStateMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider) {
    return new ProfileAvailableBuffViewStateMapper_Factory(
        contextProvider, currencyViewStateMapperProvider);
  }

  public static ProfileAvailableBuffViewStateMapper newInstance(
      Context context, CurrencyViewStateMapper currencyViewStateMapper) {
    return new ProfileAvailableBuffViewStateMapper(context, currencyViewStateMapper);
  }
}
