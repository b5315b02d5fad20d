/*
 * Registers LocQualificationTabViewModel with Dagger. BindsModule inserts the ViewModel into a map
 * keyed by its fully qualified class name, and KeyModule adds the same name to a string set.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocQualificationTabViewModel_HiltModules {
  /**
   * The constructor is private because only the nested modules are used.
   */
  private LocQualificationTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocQualificationTabViewModel")
    public abstract ViewModel binds(LocQualificationTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal and the @StringKey in BindsModule must change together when the class is
      // renamed or moved.
      return "by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocQualificationTabViewModel";
    }
  }
}
