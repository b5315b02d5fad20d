/*
 * Registers H2HPredictionsContainerViewModel with Dagger in two ways. BindsModule places the
 * instance in a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions.h2h;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class H2HPredictionsContainerViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private H2HPredictionsContainerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.predictions.h2h.H2HPredictionsContainerViewModel")
    public abstract ViewModel binds(H2HPredictionsContainerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is identical to the @StringKey in BindsModule, so moving or renaming the class
      // means changing both.
      return "by.meldazo.olimpbattle.presentation.ui.predictions.h2h.H2HPredictionsContainerViewModel";
    }
  }
}
