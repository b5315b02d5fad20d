/*
 * Creates PushSettingsViewModel for Dagger with no dependencies. get() returns a new view model on
 * every call, while create() returns one shared factory.
 */
package by.meldazo.olimpbattle.view.model.settings;

import dagger.internal.Factory;

public final class PushSettingsViewModel_Factory implements Factory<PushSettingsViewModel> {
  @Override
  public PushSettingsViewModel get() {
    return newInstance();
  }

  public static PushSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushSettingsViewModel newInstance() {
    return new PushSettingsViewModel();
  }

  /**
   * The JVM initializes this holder lazily, on first access through create().
   */
  private static final class InstanceHolder {
    private static final PushSettingsViewModel_Factory INSTANCE = new PushSettingsViewModel_Factory();
  }
}
