/*
 * Wraps RefundTransactionViewModel's key string as a Dagger Factory<String>: get() forwards to the
 * static provide(), which calls the module method and throws if it returns null.
 */
package by.valrerex.presentation.ui.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefundTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RefundTransactionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first create(), giving one lazily built, thread-safe shared instance.
   */
  private static final class InstanceHolder {
    private static final RefundTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
