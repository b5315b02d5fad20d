/*
 * Dagger factory for the key string of TournamentHistoryAndStatDialogViewModel. get() delegates to
 * the static provide(), which calls KeyModule.provide() and rejects a null result. create() takes
 * no arguments and returns one shared instance.
 */
package by.meldazo.olimpbattle.fragments.tournaments.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentHistoryAndStatDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentHistoryAndStatDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of passing a null key into the set.
    return Preconditions.checkNotNullFromProvides(TournamentHistoryAndStatDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first use of create() through JVM class loading, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final TournamentHistoryAndStatDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentHistoryAndStatDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
