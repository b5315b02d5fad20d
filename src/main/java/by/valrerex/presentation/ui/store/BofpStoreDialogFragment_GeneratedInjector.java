/*
 * Dagger hook that injects members into an existing BofpStoreDialogFragment.
 */
package by.valrerex.presentation.ui.store;

public interface BofpStoreDialogFragment_GeneratedInjector {
  void injectBofpStoreDialogFragment(BofpStoreDialogFragment bofpStoreDialogFragment);
}
