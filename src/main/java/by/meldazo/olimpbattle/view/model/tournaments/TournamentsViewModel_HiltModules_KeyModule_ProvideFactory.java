/*
 * Presents KeyModule.provide as a Dagger Factory<String>, and create always hands out the single
 * instance built on first use of InstanceHolder.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so get never yields a null key.
    return Preconditions.checkNotNullFromProvides(TournamentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TournamentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
