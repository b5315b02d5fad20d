/*
 * Declares injection into a TennisPaidPromotionDialog that already exists, passed in.
 */
package by.valrerex.presentation.ui.paid_promotion;

public interface TennisPaidPromotionDialog_GeneratedInjector {
  void injectTennisPaidPromotionDialog(TennisPaidPromotionDialog dialog);
}
