/*
 * Builds FanClubChangeMatchViewModel from Arguments supplied by the caller plus an ErrorHandler
 * taken from its provider. get() asks the provider on every call, so each new view model gets
 * whatever the provider returns at that moment. get() ends in newInstance(), a plain constructor
 * call taking the handler first and the arguments second.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubChangeMatchFragment;

import com.ixdezo.common.errors.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FanClubChangeMatchViewModel_Factory {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public FanClubChangeMatchViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public FanClubChangeMatchViewModel get(FanClubChangeMatchFragment.Arguments args) {
    return newInstance(errorHandlerProvider.get(), args);
  }

  public static FanClubChangeMatchViewModel_Factory create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new FanClubChangeMatchViewModel_Factory(errorHandlerProvider);
  }

  public static FanClubChangeMatchViewModel newInstance(ErrorHandler errorHandler,
      FanClubChangeMatchFragment.Arguments args) {
    return new FanClubChangeMatchViewModel(errorHandler, args);
  }
}
