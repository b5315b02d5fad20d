/*
 * Supplies KeyModule's class-name string to Dagger through a stateless factory, shared as a single
 * lazily created instance.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeLeagueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeLeagueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays creating the shared instance until create() first runs, relying on JVM
    // class initialisation happening once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, which its constant string
    // never does.
    return Preconditions.checkNotNullFromProvides(ChangeLeagueViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeLeagueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeLeagueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
