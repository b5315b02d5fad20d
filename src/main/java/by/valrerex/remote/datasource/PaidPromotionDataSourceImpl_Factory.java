/*
 * Assembles PaidPromotionDataSourceImpl objects from six providers: a ServiceCreator and five
 * mappers (PaidPromotionResponseMapper, TeamBidsResponseMapper, StockPaidPromotionMapper,
 * PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper and PlayedRoundMapper). The
 * constructor and create() only keep the providers. get() resolves each one once, in constructor
 * order, and passes the results to a new data source, so repeated calls give separate instances.
 * newInstance() accepts the six dependencies directly and resolves nothing. Some field and
 * parameter names differ from the types they hold, so the type, not the name, decides what goes
 * where.
 */
package by.valrerex.remote.datasource;

import by.valrerex.remote.mapper.paid_promotion.PaidPromotionResponseMapper;
import by.valrerex.remote.mapper.paid_promotion.PlayedRoundMapper;
import by.valrerex.remote.mapper.paid_promotion.PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper;
import by.valrerex.remote.mapper.paid_promotion.StockPaidPromotionMapper;
import by.valrerex.remote.mapper.paid_promotion.TeamBidsResponseMapper;

import com.ixdezo.network.ServiceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidPromotionDataSourceImpl_Factory
    implements Factory<PaidPromotionDataSourceImpl> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  /**
   * Holds the PaidPromotionResponseMapper even though its name speaks of requests; it becomes the
   * second argument to the data source constructor.
   */
  private final Provider<PaidPromotionResponseMapper> paidPromotionRequestsMapperProvider;

  private final Provider<TeamBidsResponseMapper> teamBidsResponseMapperProvider;

  private final Provider<StockPaidPromotionMapper> stockPaidPromotionMapperProvider;

  /**
   * Supplies the fifth constructor argument; its name mirrors the mapper type it provides, with a
   * Provider suffix.
   */
  private final Provider<PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper>
      playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapperProvider;

  private final Provider<PlayedRoundMapper> playedRoundMapperProvider;

  /**
   * All six providers are stored unchecked; a null one only fails when get() calls it.
   */
  public PaidPromotionDataSourceImpl_Factory(
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<PaidPromotionResponseMapper> paidPromotionRequestsMapperProvider,
      Provider<TeamBidsResponseMapper> teamBidsResponseMapperProvider,
      Provider<StockPaidPromotionMapper> stockPaidPromotionMapperProvider,
      Provider<PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper>
          playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapperProvider,
      Provider<PlayedRoundMapper> playedRoundMapperProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.paidPromotionRequestsMapperProvider = paidPromotionRequestsMapperProvider;
    this.teamBidsResponseMapperProvider = teamBidsResponseMapperProvider;
    this.stockPaidPromotionMapperProvider = stockPaidPromotionMapperProvider;
    this.playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapperProvider =
        playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapperProvider;
    this.playedRoundMapperProvider = playedRoundMapperProvider;
  }

  @Override
  public PaidPromotionDataSourceImpl get() {
    // Each call makes six lookups, service creator first and played-round mapper last; an
    // exception from one stops the sequence, and no data source is returned.
    return new PaidPromotionDataSourceImpl(
        serviceCreatorProvider.get(),
        paidPromotionRequestsMapperProvider.get(),
        teamBidsResponseMapperProvider.get(),
        stockPaidPromotionMapperProvider.get(),
        playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapperProvider.get(),
        playedRoundMapperProvider.get());
  }

  public static PaidPromotionDataSourceImpl_Factory create(
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<PaidPromotionResponseMapper> paidPromotionRequestsMapperProvider,
      Provider<TeamBidsResponseMapper> teamBidsResponseMapperProvider,
      Provider<StockPaidPromotionMapper> stockPaidPromotionMapperProvider,
      Provider<PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper>
          playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapperProvider,
      Provider<PlayedRoundMapper> playedRoundMapperProvider) {
    return new PaidPromotionDataSourceImpl_Factory(
        serviceCreatorProvider,
        paidPromotionRequestsMapperProvider,
        teamBidsResponseMapperProvider,
        stockPaidPromotionMapperProvider,
        playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapperProvider,
        playedRoundMapperProvider);
  }

  /**
   * For callers that hold built dependencies; each argument lands in the same position as in
   * get(), and nothing is cached, so every call returns a new data source.
   */
  public static PaidPromotionDataSourceImpl newInstance(
      ServiceCreator serviceCreator,
      PaidPromotionResponseMapper paidPromotionRequestsMapper,
      TeamBidsResponseMapper teamBidsResponseMapper,
      StockPaidPromotionMapper stockPaidPromotionMapper,
      PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper
          playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper,
      PlayedRoundMapper playedRoundMapper) {
    return new PaidPromotionDataSourceImpl(
        serviceCreator,
        paidPromotionRequestsMapper,
        teamBidsResponseMapper,
        stockPaidPromotionMapper,
        playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper,
        playedRoundMapper);
  }
}
