/*
 * Supplies FilterablePaidPromotionViewStateMapper objects from four providers: an Android Context,
 * a PriceViewStateMapper, a PromotionParticipantViewStateMapper and a
 * TennisOrgParticipantsViewStateMapper. create wraps them in a new factory. Each get call draws
 * one value from every provider, left to right, and passes them to newInstance, which calls the
 * constructor with them in the same order.
 */
package by.valrerex.presentation.viewstate.paid_promotion;

import android.content.Context;

import by.valrerex.presentation.viewstate.common.PriceViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FilterablePaidPromotionViewStateMapper_Factory implements Factory<FilterablePaidPromotionViewStateMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceViewStateMapper> priceViewStateMapperProvider;

  private final Provider<PromotionParticipantViewStateMapper> participantViewStateMapperProvider;

  private final Provider<TennisOrgParticipantsViewStateMapper> tennisOrgParticipantsViewStateMapperProvider;

  /**
   * Each provider is stored as given; none is checked for null here, so a missing one fails only
   * when get runs.
   */
  public FilterablePaidPromotionViewStateMapper_Factory(Provider<Context> contextProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<PromotionParticipantViewStateMapper> participantViewStateMapperProvider,
      Provider<TennisOrgParticipantsViewStateMapper> tennisOrgParticipantsViewStateMapperProvider) {
    this.contextProvider = contextProvider;
    this.priceViewStateMapperProvider = priceViewStateMapperProvider;
    this.participantViewStateMapperProvider = participantViewStateMapperProvider;
    this.tennisOrgParticipantsViewStateMapperProvider = tennisOrgParticipantsViewStateMapperProvider;
  }

  /**
   * A fresh mapper is built per call; whether the Context or inner mappers are shared across calls
   * is decided by the providers, not by this factory.
   */
  @Override
  public FilterablePaidPromotionViewStateMapper get() {
    return newInstance(contextProvider.get(), priceViewStateMapperProvider.get(), participantViewStateMapperProvider.get(), tennisOrgParticipantsViewStateMapperProvider.get());
  }

  public static FilterablePaidPromotionViewStateMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<PriceViewStateMapper> priceViewStateMapperProvider,
      Provider<PromotionParticipantViewStateMapper> participantViewStateMapperProvider,
      Provider<TennisOrgParticipantsViewStateMapper> tennisOrgParticipantsViewStateMapperProvider) {
    return new FilterablePaidPromotionViewStateMapper_Factory(contextProvider, priceViewStateMapperProvider, participantViewStateMapperProvider, tennisOrgParticipantsViewStateMapperProvider);
  }

  /**
   * Builds the mapper directly from ready values, for callers that do not go through providers.
   */
  public static FilterablePaidPromotionViewStateMapper newInstance(Context context,
      PriceViewStateMapper priceViewStateMapper,
      PromotionParticipantViewStateMapper participantViewStateMapper,
      TennisOrgParticipantsViewStateMapper tennisOrgParticipantsViewStateMapper) {
    return new FilterablePaidPromotionViewStateMapper(context, priceViewStateMapper, participantViewStateMapper, tennisOrgParticipantsViewStateMapper);
  }
}
