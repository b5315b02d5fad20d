/*
 * Supplies ActiveBidViewStateMapper objects from three providers: an Android Context, a
 * PriceViewStateMapper and a PromotionParticipantViewStateMapper. create keeps them in a new
 * factory. get asks each provider once per call and forwards the three values to newInstance,
 * which calls the constructor. It takes the same dependencies as BidViewStateMapper_Factory in
 * this package.
 */
package by.valrerex.presentation.viewstate.paid_promotion;

import android.content.Context;

import by.valrerex.presentation.viewstate.common.PriceViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ActiveBidViewStateMapper_Factory implements Factory<ActiveBidViewStateMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  private final Provider<PromotionParticipantViewStateMapper> promotionParticipantViewStateMapperProvider;

  /**
   * Providers are stored unchecked; a null one surfaces only as a NullPointerException on the
   * first get.
   */
  public ActiveBidViewStateMapper_Factory(Provider<Context> contextProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<PromotionParticipantViewStateMapper> promotionParticipantViewStateMapperProvider) {
    this.contextProvider = contextProvider;
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
    this.promotionParticipantViewStateMapperProvider = promotionParticipantViewStateMapperProvider;
  }

  /**
   * Providers are called in argument order, Context first; if one throws, the later ones are not
   * called.
   */
  @Override
  public ActiveBidViewStateMapper get() {
    return newInstance(contextProvider.get(), priceViewStateMapperProvider.get(), promotionParticipantViewStateMapperProvider.get());
  }

  public static ActiveBidViewStateMapper_Factory create(Provider<Context> contextProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<PromotionParticipantViewStateMapper> promotionParticipantViewStateMapperProvider) {
    return new ActiveBidViewStateMapper_Factory(contextProvider, priceViewStateMapperProvider, promotionParticipantViewStateMapperProvider);
  }

  public static ActiveBidViewStateMapper newInstance(Context context,
      PriceViewStateMapper priceViewStateMapper,
      PromotionParticipantViewStateMapper promotionParticipantViewStateMapper) {
    return new ActiveBidViewStateMapper(context, priceViewStateMapper, promotionParticipantViewStateMapper);
  }
}
