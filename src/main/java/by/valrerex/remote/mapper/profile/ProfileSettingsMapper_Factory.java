/*
 * Creates ProfileSettingsMapper instances, which take no dependencies. create returns the single
 * factory kept in InstanceHolder, and get or newInstance build a new mapper on each call.
 */
package by.valrerex.remote.mapper.profile;

import dagger.internal.Factory;

public final class ProfileSettingsMapper_Factory implements Factory<ProfileSettingsMapper> {
  @Override
  public ProfileSettingsMapper get() {
    return newInstance();
  }

  public static ProfileSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileSettingsMapper newInstance() {
    return new ProfileSettingsMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileSettingsMapper_Factory INSTANCE = new ProfileSettingsMapper_Factory();
  }
}
