/*
 * Supplies the TeamsListViewModel key string as a Dagger Factory of String. Both get and the
 * static provide return KeyModule.provide wrapped in a non-null check, and create hands out one
 * shared instance kept in a nested holder class.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
