/*
 * Registers FanTopViewModel with Dagger under its fully qualified class name. KeyModule adds that
 * string to a set, and BindsModule puts the view model into a String-to-ViewModel map under the
 * identical string, so a key taken from the set finds the binding.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FanTopViewModel_HiltModules {
  private FanTopViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.tournaments.fan.FanTopViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.fan.FanTopViewModel")
    public abstract ViewModel binds(FanTopViewModel vm);
  }
}
