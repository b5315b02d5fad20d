/*
 * Registers RulesViewModel by its fully qualified class name: BindsModule puts the instance into a
 * string-keyed map of ViewModel, and KeyModule adds the same string to a set. Moving or renaming
 * the class therefore means updating both literals together.
 */
package by.meldazo.olimpbattle.view.model.tournaments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RulesViewModel_HiltModules {
  private RulesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.RulesViewModel")
    public abstract ViewModel binds(RulesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.tournaments.RulesViewModel";
    }
  }
}
