/*
 * Registers FanClubPredictionsStatViewModel with Dagger. BindsModule puts the instance into the
 * String-keyed ViewModel map, and KeyModule adds the same key to the key set. Both literals carry
 * the fan package path, so moving the class means updating both strings.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FanClubPredictionsStatViewModel_HiltModules {

  private FanClubPredictionsStatViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubPredictionsStatViewModel")
    public abstract ViewModel binds(FanClubPredictionsStatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.tournaments.fan.FanClubPredictionsStatViewModel";
    }
  }
}
