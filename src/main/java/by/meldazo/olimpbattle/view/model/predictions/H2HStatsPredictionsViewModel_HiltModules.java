/*
 * Registers H2HStatsPredictionsViewModel for Hilt's view model lookup. BindsModule places it in
 * the map qualified by HiltViewModelMap, and KeyModule places its class name in the set qualified
 * by HiltViewModelMap.KeySet.
 */
package by.meldazo.olimpbattle.view.model.predictions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class H2HStatsPredictionsViewModel_HiltModules {
  private H2HStatsPredictionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The qualifier routes this entry into Hilt's own view model map rather than an unqualified
     * Map<String, ViewModel>, and the key must equal the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.view.model.predictions.H2HStatsPredictionsViewModel")
    public abstract ViewModel binds(H2HStatsPredictionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.predictions.H2HStatsPredictionsViewModel";
    }
  }
}
