/*
 * Supplies AlliancesColumnMapper objects, which have no dependencies; get() and newInstance() each
 * build a fresh one, and create() hands back a single shared factory.
 */
package by.valrerex.presentation.viewstate.tournament.alliances;

import dagger.internal.Factory;

public final class AlliancesColumnMapper_Factory
    implements Factory<AlliancesColumnMapper> {
  @Override
  public AlliancesColumnMapper get() {
    return new AlliancesColumnMapper();
  }

  public static AlliancesColumnMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlliancesColumnMapper newInstance() {
    return new AlliancesColumnMapper();
  }

  /**
   * Initialized on the first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final AlliancesColumnMapper_Factory INSTANCE =
        new AlliancesColumnMapper_Factory();
  }
}
