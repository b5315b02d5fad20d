/*
 * Builds FanTopViewModel instances for Dagger from five providers: a PlayedRoundNameMapper,
 * CheckIsMeUseCase, GetProfileUseCase, GetUpdateFanclubRoundTopStreamUseCase and SavedStateHandle.
 * create() wraps the providers in a factory, and get() pulls one value from each provider and
 * passes them to newInstance(). newInstance() calls the view model constructor directly, so a
 * caller that already holds the dependencies can skip the providers.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.socket.GetUpdateFanclubRoundTopStreamUseCase;

import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanTopViewModel_Factory implements Factory<FanTopViewModel> {
  /**
   * The providers are only stored here and are not read until get(), so any error from resolving a
   * dependency surfaces when a view model is requested, not when the factory is built.
   */
  private final Provider<PlayedRoundNameMapper> playerRoundNameMapperProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetUpdateFanclubRoundTopStreamUseCase> getUpdateFanclubRoundTopStreamUseCaseProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public FanTopViewModel_Factory(Provider<PlayedRoundNameMapper> playerRoundNameMapperProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUpdateFanclubRoundTopStreamUseCase> getUpdateFanclubRoundTopStreamUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.playerRoundNameMapperProvider = playerRoundNameMapperProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUpdateFanclubRoundTopStreamUseCaseProvider = getUpdateFanclubRoundTopStreamUseCaseProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public FanTopViewModel get() {
    // Each call asks every provider again, so whether two view models share a dependency depends
    // on that provider's scope. The arguments must keep the constructor's order: mapper,
    // check-is-me, profile, stream, state handle.
    return newInstance(playerRoundNameMapperProvider.get(), checkIsMeUseCaseProvider.get(), getProfileUseCaseProvider.get(), getUpdateFanclubRoundTopStreamUseCaseProvider.get(), stateHandleProvider.get());
  }

  public static FanTopViewModel_Factory create(
      Provider<PlayedRoundNameMapper> playerRoundNameMapperProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUpdateFanclubRoundTopStreamUseCase> getUpdateFanclubRoundTopStreamUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new FanTopViewModel_Factory(playerRoundNameMapperProvider, checkIsMeUseCaseProvider, getProfileUseCaseProvider, getUpdateFanclubRoundTopStreamUseCaseProvider, stateHandleProvider);
  }

  public static FanTopViewModel newInstance(PlayedRoundNameMapper playerRoundNameMapper,
      CheckIsMeUseCase checkIsMeUseCase, GetProfileUseCase getProfileUseCase,
      GetUpdateFanclubRoundTopStreamUseCase getUpdateFanclubRoundTopStreamUseCase,
      SavedStateHandle stateHandle) {
    // Argument order mirrors the FanTopViewModel constructor, so adding or reordering a
    // constructor parameter means changing this signature, get() and create() together.
    return new FanTopViewModel(playerRoundNameMapper, checkIsMeUseCase, getProfileUseCase, getUpdateFanclubRoundTopStreamUseCase, stateHandle);
  }
}
