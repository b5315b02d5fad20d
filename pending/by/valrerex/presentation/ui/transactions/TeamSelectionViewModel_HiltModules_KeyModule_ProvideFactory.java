/*
 * Makes TeamSelectionViewModel's key string available as a Factory<String>; get() delegates to
 * provide(), which calls the module and throws NullPointerException on a null return.
 */
package by.valrerex.presentation.ui.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
