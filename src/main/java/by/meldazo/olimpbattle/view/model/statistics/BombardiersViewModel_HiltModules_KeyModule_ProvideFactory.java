/*
 * Returns BombardiersViewModel's key string through a Dagger Factory. Both get() and the static
 * provide() delegate to KeyModule.provide(), with a null check that throws NullPointerException.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BombardiersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BombardiersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BombardiersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class delays building the single shared instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final BombardiersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BombardiersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
