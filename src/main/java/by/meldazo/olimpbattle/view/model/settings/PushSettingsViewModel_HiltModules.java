/*
 * Registers PushSettingsViewModel for Hilt. BindsModule adds it to the HiltViewModelMap-qualified
 * map under its fully qualified class name, and KeyModule adds that name to the
 * HiltViewModelMap.KeySet set.
 */
package by.meldazo.olimpbattle.view.model.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushSettingsViewModel_HiltModules {
  private PushSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.view.model.settings.PushSettingsViewModel")
    public abstract ViewModel binds(PushSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.settings.PushSettingsViewModel";
    }
  }
}
