/*
 * Registers StatsViewModel with Hilt multibindings. BindsModule contributes the view model to the
 * HiltViewModelMap map, and KeyModule contributes its fully qualified class name to the matching
 * key set.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatsViewModel_HiltModules {
  private StatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.statistics.StatsViewModel")
    public abstract ViewModel binds(StatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The qualifier applies to provide() across the blank line, so the string joins the Hilt key
     * set rather than an unqualified Set<String>.
     */
    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.statistics.StatsViewModel";
    }
  }
}
