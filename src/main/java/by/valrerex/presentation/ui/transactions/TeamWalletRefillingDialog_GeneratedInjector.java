/*
 * Declares injection into a TeamWalletRefillingDialog that already exists, not creating one.
 */
package by.valrerex.presentation.ui.transactions;

public interface TeamWalletRefillingDialog_GeneratedInjector {
  void injectTeamWalletRefillingDialog(TeamWalletRefillingDialog dialog);
}
