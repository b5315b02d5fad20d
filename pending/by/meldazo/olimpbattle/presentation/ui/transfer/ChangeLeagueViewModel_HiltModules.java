/*
 * Registers ChangeLeagueViewModel with Hilt's view-model lookup in two matching halves.
 * BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule adds the same
 * fully qualified class name to a set of keys.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeLeagueViewModel_HiltModules {
  private ChangeLeagueViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The key string equals the one KeyModule.provide returns, so the map entry and the set entry
    // name the same view model.
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.transfer.ChangeLeagueViewModel")
    public abstract ViewModel binds(ChangeLeagueViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes one element to a String set; because it is a set, the same string contributed
    // twice appears once.
    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.presentation.ui.transfer.ChangeLeagueViewModel";
    }
  }
}
