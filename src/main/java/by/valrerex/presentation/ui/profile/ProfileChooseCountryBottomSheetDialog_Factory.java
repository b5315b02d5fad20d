/*
 * Supplies ProfileChooseCountryBottomSheetDialog instances through Dagger's Factory interface. The
 * dialog takes no constructor arguments, so get delegates to newInstance and returns a new dialog
 * on every call.
 */
package by.valrerex.presentation.ui.profile;

import dagger.internal.Factory;

public final class ProfileChooseCountryBottomSheetDialog_Factory implements Factory<ProfileChooseCountryBottomSheetDialog> {
  @Override
  public ProfileChooseCountryBottomSheetDialog get() {
    return newInstance();
  }

  public static ProfileChooseCountryBottomSheetDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileChooseCountryBottomSheetDialog newInstance() {
    return new ProfileChooseCountryBottomSheetDialog();
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this holder, so every create call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final ProfileChooseCountryBottomSheetDialog_Factory INSTANCE = new ProfileChooseCountryBottomSheetDialog_Factory();
  }
}
