/*
 * Builds TransactionViewStateMapper objects from a Context provider and a
 * CommonCurrencyGroupToBalanceViewStateCurrencyMapper provider. The constructor and create() only
 * store these two providers. get() resolves both, context first, and passes them to a new mapper
 * each time. newInstance() takes both dependencies directly and calls no provider.
 */
package by.valrerex.presentation.viewstate.transactions;

import android.content.Context;

import by.valrerex.presentation.viewstate.common.CommonCurrencyGroupToBalanceViewStateCurrencyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionViewStateMapper_Factory
    implements Factory<TransactionViewStateMapper> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved again on each get(); whether the same mapper instance comes back each time depends on
   * how this provider is bound.
   */
  private final Provider<CommonCurrencyGroupToBalanceViewStateCurrencyMapper>
      commonCurrencyGroupToBalanceViewStateCurrencyMapperProvider;

  public TransactionViewStateMapper_Factory(
      Provider<Context> contextProvider,
      Provider<CommonCurrencyGroupToBalanceViewStateCurrencyMapper>
          commonCurrencyGroupToBalanceViewStateCurrencyMapperProvider) {
    this.contextProvider = contextProvider;
    this.commonCurrencyGroupToBalanceViewStateCurrencyMapperProvider =
        commonCurrencyGroupToBalanceViewStateCurrencyMapperProvider;
  }

  @Override
  public TransactionViewStateMapper get() {
    // A failure in either provider propagates out of get(), and no mapper is built.
    return new TransactionViewStateMapper(
        contextProvider.get(),
        commonCurrencyGroupToBalanceViewStateCurrencyMapperProvider.get());
  }

  public static TransactionViewStateMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<CommonCurrencyGroupToBalanceViewStateCurrencyMapper>
          commonCurrencyGroupToBalanceViewStateCurrencyMapperProvider) {
    return new TransactionViewStateMapper_Factory(
        contextProvider,
        commonCurrencyGroupToBalanceViewStateCurrencyMapperProvider);
  }

  public static TransactionViewStateMapper newInstance(
      Context context,
      CommonCurrencyGroupToBalanceViewStateCurrencyMapper
          commonCurrencyGroupToBalanceViewStateCurrencyMapper) {
    return new TransactionViewStateMapper(
        context, commonCurrencyGroupToBalanceViewStateCurrencyMapper);
  }
}
