/*
 * Declares injection into a LadderCouponHistoryDialog that already exists, passed in.
 */
package by.valrerex.presentation.ui.ladder;

public interface LadderCouponHistoryDialog_GeneratedInjector {
  void injectLadderCouponHistoryDialog(LadderCouponHistoryDialog dialog);
}
