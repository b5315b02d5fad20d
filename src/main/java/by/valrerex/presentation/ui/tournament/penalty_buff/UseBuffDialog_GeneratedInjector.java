/*
 * Declares injection into a UseBuffDialog that already exists, not creating one.
 */
package by.valrerex.presentation.ui.tournament.penalty_buff;

public interface UseBuffDialog_GeneratedInjector {
  void injectUseBuffDialog(UseBuffDialog dialog);
}
