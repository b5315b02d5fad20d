/*
 * Declares injection into a TeamPaidPromotionDialog that already exists, passed in.
 */
package by.valrerex.presentation.ui.paid_promotion;

public interface TeamPaidPromotionDialog_GeneratedInjector {
  void injectTeamPaidPromotionDialog(TeamPaidPromotionDialog dialog);
}
