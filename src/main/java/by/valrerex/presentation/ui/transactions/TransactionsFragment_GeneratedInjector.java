package by.valrerex.presentation.ui.transactions;

/**
 * Declares injection into a TransactionsFragment that already exists.
 */
public interface TransactionsFragment_GeneratedInjector {
  void injectTransactionsFragment(TransactionsFragment fragment);
}
