/*
 * Builds BidViewStateMapper objects for Dagger from three providers: an Android Context, a
 * PriceViewStateMapper and a PromotionParticipantViewStateMapper. The create method wraps the
 * providers in a new factory. Each get call then pulls one value from every provider and hands
 * them to newInstance, which calls the mapper's constructor.
 */
package by.valrerex.presentation.viewstate.paid_promotion;

import android.content.Context;

import by.valrerex.presentation.viewstate.common.PriceViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BidViewStateMapper_Factory implements Factory<BidViewStateMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  private final Provider<PromotionParticipantViewStateMapper> promotionParticipantViewStateMapperProvider;

  public BidViewStateMapper_Factory(Provider<Context> contextProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<PromotionParticipantViewStateMapper> promotionParticipantViewStateMapperProvider) {
    this.contextProvider = contextProvider;
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
    this.promotionParticipantViewStateMapperProvider = promotionParticipantViewStateMapperProvider;
  }

  /**
   * Each call asks all three providers again, left to right in argument order, so whether
   * instances are shared depends on the providers passed in, not on this factory.
   */
  @Override
  public BidViewStateMapper get() {
    return newInstance(contextProvider.get(), priceViewStateMapperProvider.get(), promotionParticipantViewStateMapperProvider.get());
  }

  public static BidViewStateMapper_Factory create(Provider<Context> contextProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<PromotionParticipantViewStateMapper> promotionParticipantViewStateMapperProvider) {
    return new BidViewStateMapper_Factory(contextProvider, priceViewStateMapperProvider, promotionParticipantViewStateMapperProvider);
  }

  /**
   * Takes the dependencies directly, with no providers, so a caller that already holds them builds
   * the mapper the same way get does.
   */
  public static BidViewStateMapper newInstance(Context context,
      PriceViewStateMapper priceViewStateMapper,
      PromotionParticipantViewStateMapper promotionParticipantViewStateMapper) {
    return new BidViewStateMapper(context, priceViewStateMapper, promotionParticipantViewStateMapper);
  }
}
