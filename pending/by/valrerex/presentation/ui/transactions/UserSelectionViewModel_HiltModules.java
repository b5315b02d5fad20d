/*
 * Registers UserSelectionViewModel with Dagger: the abstract BindsModule maps its class-name key
 * to the injected instance in a ViewModel map, and KeyModule adds the same string to a set of keys
 * that matches the map's entry.
 */
package by.valrerex.presentation.ui.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserSelectionViewModel_HiltModules {
  private UserSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.transactions.UserSelectionViewModel")
    public abstract ViewModel binds(UserSelectionViewModel vm);
  }

  /**
   * Its only method is static, so the module never needs an instance.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.transactions.UserSelectionViewModel";
    }
  }
}
