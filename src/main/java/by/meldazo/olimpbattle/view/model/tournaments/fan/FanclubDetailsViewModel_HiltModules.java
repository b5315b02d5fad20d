/*
 * Registers FanclubDetailsViewModel in Hilt's view model collections. KeyModule adds the class's
 * fully qualified name to the set marked @HiltViewModelMap.KeySet. BindsModule binds the view
 * model into the @HiltViewModelMap map under the same string, and these qualifiers keep the
 * entries apart from unqualified string sets and view model maps.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FanclubDetailsViewModel_HiltModules {
  private FanclubDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.tournaments.fan.FanclubDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.fan.FanclubDetailsViewModel")
    public abstract ViewModel binds(FanclubDetailsViewModel vm);
  }
}
