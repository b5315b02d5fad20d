/*
 * Supplies AtpWtaSelectionDialog instances through Dagger's Factory interface. The dialog takes no
 * dependencies, so get simply calls newInstance, which builds a new dialog on every call.
 */
package by.valrerex.presentation.ui.popups;

import dagger.internal.Factory;

public final class AtpWtaSelectionDialog_Factory implements Factory<AtpWtaSelectionDialog> {
  @Override
  public AtpWtaSelectionDialog get() {
    return newInstance();
  }

  public static AtpWtaSelectionDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtpWtaSelectionDialog newInstance() {
    return new AtpWtaSelectionDialog();
  }

  /**
   * The JVM initializes INSTANCE once, on the first create call, and create returns that same
   * factory from then on.
   */
  private static final class InstanceHolder {
    private static final AtpWtaSelectionDialog_Factory INSTANCE = new AtpWtaSelectionDialog_Factory();
  }
}
