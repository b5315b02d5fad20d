/*
 * Registers ManageTeamBalanceFromPersonalTransactionsViewModel through two Dagger multibinding
 * modules. KeyModule adds its fully qualified class name to a Set<String>, and BindsModule maps
 * that same name to the view model instance in a Map<String, ViewModel>.
 */
package by.valrerex.presentation.ui.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageTeamBalanceFromPersonalTransactionsViewModel_HiltModules {
  private ManageTeamBalanceFromPersonalTransactionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.valrerex.presentation.ui.transactions.ManageTeamBalanceFromPersonalTransactionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Neither this map entry nor the set entry has a qualifier annotation, so both join the
     * unqualified String-keyed collections. The key text must match KeyModule.provide character
     * for character.
     */
    @Binds
    @IntoMap
    @StringKey("by.valrerex.presentation.ui.transactions.ManageTeamBalanceFromPersonalTransactionsViewModel")
    public abstract ViewModel binds(ManageTeamBalanceFromPersonalTransactionsViewModel vm);
  }
}
