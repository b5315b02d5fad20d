/*
 * Declares injection into a StoreBuyBoxDialog that already exists, not creating one.
 */
package by.valrerex.presentation.ui.store;

public interface StoreBuyBoxDialog_GeneratedInjector {
  void injectStoreBuyBoxDialog(StoreBuyBoxDialog bofpStoreDialogFragment);
}
