/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the ProfileChooseCountryViewModel key after checkNotNullFromProvides, which throws on a null
 * result.
 */
package by.valrerex.presentation.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileChooseCountryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized once by the JVM on the first create call; create hands back this instance every
   * time.
   */
  private static final class InstanceHolder {
    private static final ProfileChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
