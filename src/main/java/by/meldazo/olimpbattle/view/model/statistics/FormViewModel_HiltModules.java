/*
 * Registers FormViewModel with Hilt multibindings. BindsModule adds the view model to the
 * HiltViewModelMap map, keyed by its fully qualified name, and KeyModule adds that same name to
 * the key set.
 */
package by.meldazo.olimpbattle.view.model.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FormViewModel_HiltModules {
  private FormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.statistics.FormViewModel")
    public abstract ViewModel binds(FormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.statistics.FormViewModel";
    }
  }
}
