/*
 * Registers OverviewViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * view model in the HiltViewModelMap map, and KeyModule adds that name to the KeySet-qualified
 * set.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OverviewViewModel_HiltModules {
  private OverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.statistics.OverviewViewModel")
    public abstract ViewModel binds(OverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Despite the blank line, this qualifier belongs to provide() and marks the contributed string
     * as a Hilt view model key.
     */
    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.statistics.OverviewViewModel";
    }
  }
}
