/*
 * Registers TeamSelectionViewModel with Dagger: BindsModule contributes the injected instance to a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that identical
 * string to a string set, so the two multibindings use the same key.
 */
package by.valrerex.presentation.ui.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamSelectionViewModel_HiltModules {
  private TeamSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.transactions.TeamSelectionViewModel")
    public abstract ViewModel binds(TeamSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.transactions.TeamSelectionViewModel";
    }
  }
}
