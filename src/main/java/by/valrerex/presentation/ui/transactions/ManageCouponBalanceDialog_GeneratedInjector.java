/*
 * Declares injection into a ManageCouponBalanceDialog that already exists, not creating one.
 */
package by.valrerex.presentation.ui.transactions;

public interface ManageCouponBalanceDialog_GeneratedInjector {
  void injectManageCouponBalanceDialog(ManageCouponBalanceDialog dialog);
}
