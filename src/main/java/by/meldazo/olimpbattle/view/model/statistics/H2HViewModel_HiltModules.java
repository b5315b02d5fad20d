/*
 * Registers H2HViewModel for Hilt. The BindsModule entry places it in the
 * HiltViewModelMap-qualified view model map, and the KeyModule entry places its class name in the
 * qualified key set.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class H2HViewModel_HiltModules {
  private H2HViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.statistics.H2HViewModel")
    public abstract ViewModel binds(H2HViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The blank line after the qualifier does not detach it: it still applies to provide(), so the
     * string goes into the KeySet-qualified set.
     */
    @HiltViewModelMap.KeySet

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.statistics.H2HViewModel";
    }
  }
}
