/*
 * Registers MakePredictionsViewModel with Hilt's ViewModel lookup: BindsModule places it in the
 * ViewModel map and KeyModule adds its key to the key set. Both use the class's fully qualified
 * name as the key.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MakePredictionsViewModel_HiltModules {
  private MakePredictionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.predictions.MakePredictionsViewModel")
    public abstract ViewModel binds(MakePredictionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the key set and the map entry will
      // not match.
      return "by.meldazo.olimpbattle.presentation.ui.predictions.MakePredictionsViewModel";
    }
  }
}
