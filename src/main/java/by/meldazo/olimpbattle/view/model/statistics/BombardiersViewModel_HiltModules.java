/*
 * Registers BombardiersViewModel with Hilt. BindsModule contributes it to the
 * HiltViewModelMap-qualified map of view models, and KeyModule contributes its class name to the
 * matching key set.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BombardiersViewModel_HiltModules {
  private BombardiersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is a string literal, so renaming or moving the class means updating this key and
     * KeyModule's string together.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.statistics.BombardiersViewModel")
    public abstract ViewModel binds(BombardiersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.statistics.BombardiersViewModel";
    }
  }
}
