/*
 * Supplies ProfileToUserSettingsMapper instances through Dagger's Factory interface. The mapper
 * takes no dependencies, so one shared factory object serves every request.
 */
package com.ixdezo.settings.mapper;

import dagger.internal.Factory;

public final class ProfileToUserSettingsMapper_Factory implements Factory<ProfileToUserSettingsMapper> {
  @Override
  public ProfileToUserSettingsMapper get() {
    return newInstance();
  }

  public static ProfileToUserSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileToUserSettingsMapper newInstance() {
    return new ProfileToUserSettingsMapper();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ProfileToUserSettingsMapper_Factory INSTANCE = new ProfileToUserSettingsMapper_Factory();
  }
}
