/*
 * Exposes FilterCustomizeViewModel's key string as a stateless Dagger Factory whose get() and
 * static provide() both return KeyModule.provide(), throwing NullPointerException if that result
 * were null.
 */
package by.meldazo.olimpbattle.view.model.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterCustomizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterCustomizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterCustomizeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create() first runs, and class
   * initialization makes that creation happen exactly once.
   */
  private static final class InstanceHolder {
    private static final FilterCustomizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterCustomizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
