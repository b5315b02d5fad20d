/*
 * Declares injection into a LadderCompletedCouponsDialogFragment that already exists, passed in.
 */
package by.valrerex.presentation.ui.ladder;

public interface LadderCompletedCouponsDialogFragment_GeneratedInjector {
  void injectLadderCompletedCouponsDialogFragment(LadderCompletedCouponsDialogFragment dialog);
}
