/*
 * Supplies the view-model key string from KeyModule.provide() to the graph and throws if that
 * value is null.
 */
package java.com.ixdezo.challenges.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TournamentActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TournamentActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory; the JVM's class-initialization rules create INSTANCE on first
   * use by create() and give every thread the same object.
   */
  private static final class InstanceHolder {
    private static final TournamentActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TournamentActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
