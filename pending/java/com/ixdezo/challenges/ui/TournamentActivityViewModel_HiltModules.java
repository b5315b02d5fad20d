/*
 * Registers TournamentActivityViewModel for Hilt's view-model lookup. BindsModule puts the view
 * model into a map of ViewModel under a string key, and KeyModule adds that same string to a set
 * of keys.
 */
package java.com.ixdezo.challenges.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentActivityViewModel_HiltModules {
  private TournamentActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("java.com.ixdezo.challenges.ui.TournamentActivityViewModel")
    public abstract ViewModel binds(TournamentActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This concatenation equals the @StringKey above, and the two must stay identical, or the
      // set entry has no matching map entry.
      return "java.com.ixdezo.challenges.ui" + "."+ "TournamentActivityViewModel";
    }
  }
}
