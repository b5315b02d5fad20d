/*
 * Registers ManageTeamRolesTabViewModel with Dagger in two paired ways: BindsModule puts the view
 * model into a multibound map of ViewModel keyed by its fully qualified class name, and KeyModule
 * adds that same name to a multibound set of strings.
 */
package by.valrerex.presentation.ui.team;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageTeamRolesTabViewModel_HiltModules {
  private ManageTeamRolesTabViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here must equal the string KeyModule.provide returns; if one is renamed without
     * the other, the set entry and the map key no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.team.ManageTeamRolesTabViewModel")
    public abstract ViewModel binds(ManageTeamRolesTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.team.ManageTeamRolesTabViewModel";
    }
  }
}
