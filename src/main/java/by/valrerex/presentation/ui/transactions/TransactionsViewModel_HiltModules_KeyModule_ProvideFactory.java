/*
 * Turns TransactionsViewModel's key string into a Dagger Factory<String>: get() and the static
 * provide() call the key module and throw if it returns null, and create() returns the one lazily
 * built instance.
 */
package by.valrerex.presentation.ui.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first runs, which makes creation of the single instance lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final TransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
