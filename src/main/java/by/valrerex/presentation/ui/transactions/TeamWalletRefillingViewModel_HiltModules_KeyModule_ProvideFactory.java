/*
 * Presents TeamWalletRefillingViewModel's key string as a Factory<String>; get() forwards to
 * provide(), which calls the key module and throws NullPointerException on a null result.
 */
package by.valrerex.presentation.ui.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamWalletRefillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamWalletRefillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamWalletRefillingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: one shared instance, built thread-safely on the first create().
   */
  private static final class InstanceHolder {
    private static final TeamWalletRefillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamWalletRefillingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
