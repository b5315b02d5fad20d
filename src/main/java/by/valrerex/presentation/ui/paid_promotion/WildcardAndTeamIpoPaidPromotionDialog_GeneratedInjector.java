/*
 * Declares injection into a WildcardAndTeamIpoPaidPromotionDialog that already exists, passed in.
 */
package by.valrerex.presentation.ui.paid_promotion;

public interface WildcardAndTeamIpoPaidPromotionDialog_GeneratedInjector {
  void injectWildcardAndTeamIpoPaidPromotionDialog(WildcardAndTeamIpoPaidPromotionDialog dialog);
}
