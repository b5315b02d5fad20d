/*
 * Makes CountrySelectionViewStateMapper objects, which take no arguments, through either get() or
 * the static newInstance(); create() returns one shared factory.
 */
package by.valrerex.presentation.viewstate.profile.dialog;

import dagger.internal.Factory;

public final class CountrySelectionViewStateMapper_Factory
    implements Factory<CountrySelectionViewStateMapper> {
  @Override
  public CountrySelectionViewStateMapper get() {
    return new CountrySelectionViewStateMapper();
  }

  public static CountrySelectionViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountrySelectionViewStateMapper newInstance() {
    return new CountrySelectionViewStateMapper();
  }

  /**
   * The holder class is initialized on first access from create(), so the shared factory is built
   * once and only when it is first asked for.
   */
  private static final class InstanceHolder {
    private static final CountrySelectionViewStateMapper_Factory
        INSTANCE =
            new CountrySelectionViewStateMapper_Factory();
  }
}
