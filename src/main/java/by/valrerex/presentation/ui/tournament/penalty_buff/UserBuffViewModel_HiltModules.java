package by.valrerex.presentation.ui.tournament.penalty_buff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserBuffViewModel_HiltModules {
  private UserBuffViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds() exactly, because the set entry and the map entry are
      // matched by this string.
      return "by.valrerex.presentation.ui.tournament.penalty_buff.UserBuffViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes UserBuffViewModel as a ViewModel map value under that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.tournament.penalty_buff.UserBuffViewModel")
    public abstract ViewModel binds(UserBuffViewModel vm);
  }
}
