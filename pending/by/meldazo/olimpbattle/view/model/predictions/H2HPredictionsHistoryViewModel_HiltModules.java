/*
 * Registers H2HPredictionsHistoryViewModel with Dagger multibindings. BindsModule adds the view
 * model to a String-to-ViewModel map, and KeyModule adds its class-name key to a String set.
 */
package by.meldazo.olimpbattle.view.model.predictions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class H2HPredictionsHistoryViewModel_HiltModules {
  private H2HPredictionsHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.predictions.H2HPredictionsHistoryViewModel")
    public abstract ViewModel binds(H2HPredictionsHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.predictions.H2HPredictionsHistoryViewModel";
    }
  }
}
