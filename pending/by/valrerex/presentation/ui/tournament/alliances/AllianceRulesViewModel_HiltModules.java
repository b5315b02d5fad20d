/*
 * Registers AllianceRulesViewModel with Dagger: BindsModule binds the view model into a multibound
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a multibound string set.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllianceRulesViewModel_HiltModules {
  private AllianceRulesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one returned by KeyModule.provide must stay identical, or the map
     * entry and its set entry stop lining up.
     */
    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.tournament.alliances.AllianceRulesViewModel")
    public abstract ViewModel binds(AllianceRulesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.tournament.alliances.AllianceRulesViewModel";
    }
  }
}
