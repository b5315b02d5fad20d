/*
 * Creates ChooseOptionFragment with its no-argument constructor: get and newInstance each return a
 * new fragment, while create hands out one shared factory.
 */
package by.valrerex.presentation.ui.common;

import dagger.internal.Factory;

public final class ChooseOptionFragment_Factory implements Factory<ChooseOptionFragment> {
  @Override
  public ChooseOptionFragment get() {
    return newInstance();
  }

  public static ChooseOptionFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseOptionFragment newInstance() {
    return new ChooseOptionFragment();
  }

  /**
   * The holder class puts off building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ChooseOptionFragment_Factory INSTANCE = new ChooseOptionFragment_Factory();
  }
}
