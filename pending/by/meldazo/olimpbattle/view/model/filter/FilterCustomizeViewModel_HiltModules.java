/*
 * Registers FilterCustomizeViewModel with Dagger. BindsModule contributes the instance to a map of
 * ViewModel bindings under its class-name key, and KeyModule contributes the same name to a string
 * set.
 */
package by.meldazo.olimpbattle.view.model.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterCustomizeViewModel_HiltModules {
  private FilterCustomizeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide() character for character, because the set and the map
     * are looked up by the same string.
     */
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.filter.FilterCustomizeViewModel")
    public abstract ViewModel binds(FilterCustomizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.filter.FilterCustomizeViewModel";
    }
  }
}
