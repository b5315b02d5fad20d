/*
 * Builds TournamentTableTabViewModel from a tournament id supplied by the caller plus a
 * FanclubColumnMapper and an ErrorHandler drawn from their providers. get() asks both providers on
 * each call, the mapper first. It passes the values to newInstance(), which calls the constructor
 * in that parameter order. create() is the static way to make this factory from the two providers.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.mapper.FanclubColumnMapper;

import com.ixdezo.common.errors.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TournamentTableTabViewModel_Factory {
  private final Provider<FanclubColumnMapper> columnMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public TournamentTableTabViewModel_Factory(Provider<FanclubColumnMapper> columnMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.columnMapperProvider = columnMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public TournamentTableTabViewModel get(long tournamentId) {
    return newInstance(tournamentId, columnMapperProvider.get(), errorHandlerProvider.get());
  }

  public static TournamentTableTabViewModel_Factory create(
      Provider<FanclubColumnMapper> columnMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new TournamentTableTabViewModel_Factory(columnMapperProvider, errorHandlerProvider);
  }

  public static TournamentTableTabViewModel newInstance(long tournamentId,
      FanclubColumnMapper columnMapper, ErrorHandler errorHandler) {
    return new TournamentTableTabViewModel(tournamentId, columnMapper, errorHandler);
  }
}
