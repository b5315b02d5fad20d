/*
 * Declares injection into a PenaltyPrizeSelectorFragment that already exists, passed in.
 */
package by.valrerex.presentation.ui.penalty;

public interface PenaltyPrizeSelectorFragment_GeneratedInjector {
  void injectPenaltyPrizeSelectorFragment(PenaltyPrizeSelectorFragment dialog);
}
