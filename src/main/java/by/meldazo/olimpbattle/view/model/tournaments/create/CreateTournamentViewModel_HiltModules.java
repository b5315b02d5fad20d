/*
 * Registers CreateTournamentViewModel with Hilt. BindsModule binds the injected instance as a
 * ViewModel into the map keyed by its qualified class name, and KeyModule contributes that same
 * name to the key set.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

public final class CreateTournamentViewModel_HiltModules {
  private CreateTournamentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentViewModel")
    public abstract ViewModel binds(CreateTournamentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The same string as the @StringKey in BindsModule, including the create subpackage.
      // Changing one without the other breaks the pairing of the key and the binding.
      return "by.meldazo.olimpbattle.view.model.tournaments.create.CreateTournamentViewModel";
    }
  }
}
