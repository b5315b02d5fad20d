/*
 * Supplies a key string to Dagger as a Factory<String>: get() and the static provide() both call
 * the ManageTeamBalanceFromPersonalTransactionsViewModel key module and reject a null result,
 * while create() returns one shared instance, which is enough because the factory holds no state.
 */
package by.valrerex.presentation.ui.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageTeamBalanceFromPersonalTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageTeamBalanceFromPersonalTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageTeamBalanceFromPersonalTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create(), so the shared instance is built lazily
   * and thread-safely without locking.
   */
  private static final class InstanceHolder {
    private static final ManageTeamBalanceFromPersonalTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageTeamBalanceFromPersonalTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
