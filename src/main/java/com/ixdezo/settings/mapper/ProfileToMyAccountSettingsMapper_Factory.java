/*
 * Supplies new ProfileToMyAccountSettingsMapper objects, which need no dependencies, through one
 * shared factory; get() builds a fresh mapper on each call.
 */
package com.ixdezo.settings.mapper;

import dagger.internal.Factory;

public final class ProfileToMyAccountSettingsMapper_Factory implements Factory<ProfileToMyAccountSettingsMapper> {
  @Override
  public ProfileToMyAccountSettingsMapper get() {
    return newInstance();
  }

  public static ProfileToMyAccountSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileToMyAccountSettingsMapper newInstance() {
    return new ProfileToMyAccountSettingsMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first call to create(), so the single factory is
     * built lazily and only once.
     */
    private static final ProfileToMyAccountSettingsMapper_Factory INSTANCE = new ProfileToMyAccountSettingsMapper_Factory();
  }
}
