/*
 * Presents KeyModule.provide() as a Factory<String>: get() calls the static provide(), which
 * null-checks the module's name string, and create() returns one shared, lazily built instance.
 */
package by.valrerex.presentation.ui.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TournamentLiveEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentLiveEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(TournamentLiveEventsViewModel_HiltModules.KeyModule.provide());
  }

  // Built once by the JVM when create() first reads it.
  private static final class InstanceHolder {
    private static final TournamentLiveEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentLiveEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
