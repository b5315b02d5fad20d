/*
 * Exposes KeyModule's key string as a Dagger Factory. get and provide both return the same
 * class-name string, and create hands out one lazily built factory.
 */
package by.valrerex.presentation.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSettingsNameDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSettingsNameDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a plain @Provides
    // result may not be null.
    return Preconditions.checkNotNullFromProvides(ProfileSettingsNameDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileSettingsNameDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingsNameDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
