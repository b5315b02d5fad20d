/*
 * Creates ProfileSettingsNameDetailsFragment with its no-argument constructor: get and newInstance
 * return a new fragment on each call, and create returns one shared factory.
 */
package by.valrerex.presentation.ui.profile;

import dagger.internal.Factory;

public final class ProfileSettingsNameDetailsFragment_Factory implements Factory<ProfileSettingsNameDetailsFragment> {
  @Override
  public ProfileSettingsNameDetailsFragment get() {
    return newInstance();
  }

  public static ProfileSettingsNameDetailsFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileSettingsNameDetailsFragment newInstance() {
    return new ProfileSettingsNameDetailsFragment();
  }

  /**
   * The holder class delays building the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ProfileSettingsNameDetailsFragment_Factory INSTANCE = new ProfileSettingsNameDetailsFragment_Factory();
  }
}
