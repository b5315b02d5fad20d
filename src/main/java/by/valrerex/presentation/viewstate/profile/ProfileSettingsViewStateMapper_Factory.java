/*
 * Supplies ProfileSettingsViewStateMapper objects that need no dependencies, so get only delegates
 * to newInstance and returns a new mapper on each call.
 */
package by.valrerex.presentation.viewstate.profile;

import dagger.internal.Factory;

public final class ProfileSettingsViewStateMapper_Factory implements Factory<ProfileSettingsViewStateMapper> {
  @Override
  public ProfileSettingsViewStateMapper get() {
    return newInstance();
  }

  public static ProfileSettingsViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileSettingsViewStateMapper newInstance() {
    return new ProfileSettingsViewStateMapper();
  }

  /**
   * The holder class keeps one shared factory, which the JVM creates when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ProfileSettingsViewStateMapper_Factory INSTANCE = new ProfileSettingsViewStateMapper_Factory();
  }
}
