/*
 * Declares injection into a PenaltyModeSelectorFragment that already exists, passed in.
 */
package by.valrerex.presentation.ui.penalty;

public interface PenaltyModeSelectorFragment_GeneratedInjector {
  void injectPenaltyModeSelectorFragment(PenaltyModeSelectorFragment dialog);
}
