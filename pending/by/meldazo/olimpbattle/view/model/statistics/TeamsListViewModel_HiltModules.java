/*
 * Registers TeamsListViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the instance into a string-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * strings, so the map key and the set entry must stay identical.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamsListViewModel_HiltModules {
  private TeamsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.statistics.TeamsListViewModel")
    public abstract ViewModel binds(TeamsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.statistics.TeamsListViewModel";
    }
  }
}
