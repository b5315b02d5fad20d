/*
 * Registers AwardsViewModel with Hilt. BindsModule puts the view model into a map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a set of keys. Both strings
 * must stay identical to each other and to the class's real name.
 */
package by.meldazo.olimpbattle.presentation.ui.awards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AwardsViewModel_HiltModules {
  private AwardsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.awards.AwardsViewModel")
    public abstract ViewModel binds(AwardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.presentation.ui.awards.AwardsViewModel";
    }
  }
}
