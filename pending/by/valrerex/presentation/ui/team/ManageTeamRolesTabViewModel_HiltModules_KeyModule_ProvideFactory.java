/*
 * Supplies the class-name key from ManageTeamRolesTabViewModel_HiltModules.KeyModule through
 * Dagger's Factory interface; get delegates to the static provide, and create always returns the
 * one shared instance kept in InstanceHolder.
 */
package by.valrerex.presentation.ui.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageTeamRolesTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageTeamRolesTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(ManageTeamRolesTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use of INSTANCE, so the factory object is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final ManageTeamRolesTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageTeamRolesTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
