/*
 * Registers TeamWalletRefillingViewModel with Hilt: BindsModule contributes the injected instance
 * to the @HiltViewModelMap map under its class name, and KeyModule contributes that exact string
 * to the @HiltViewModelMap.KeySet string set.
 */
package by.valrerex.presentation.ui.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamWalletRefillingViewModel_HiltModules {
  private TeamWalletRefillingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With the qualifier, the entry goes into Hilt's view model map, separate from any plain
     * string-keyed ViewModel map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.transactions.TeamWalletRefillingViewModel")
    public abstract ViewModel binds(TeamWalletRefillingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.transactions.TeamWalletRefillingViewModel";
    }
  }
}
