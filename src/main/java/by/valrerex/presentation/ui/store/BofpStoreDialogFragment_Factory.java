/*
 * Dagger factory that builds BofpStoreDialogFragment through its no-argument constructor, so each
 * get call returns a new fragment.
 */
package by.valrerex.presentation.ui.store;

import dagger.internal.Factory;

public final class BofpStoreDialogFragment_Factory implements Factory<BofpStoreDialogFragment> {
  @Override
  public BofpStoreDialogFragment get() {
    return newInstance();
  }

  public static BofpStoreDialogFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BofpStoreDialogFragment newInstance() {
    return new BofpStoreDialogFragment();
  }

  /**
   * The holder class delays building the shared factory until create first runs, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BofpStoreDialogFragment_Factory INSTANCE = new BofpStoreDialogFragment_Factory();
  }
}
