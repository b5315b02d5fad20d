/*
 * Registers AccountSettingsViewModel with Hilt's view model lookup. BindsModule places the view
 * model into a map of ViewModel entries keyed by its fully qualified class name, and KeyModule
 * adds that same name to a key set.
 */
package com.ixdezo.settings.ui.screen.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSettingsViewModel_HiltModules {
  private AccountSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel")
    public abstract ViewModel binds(AccountSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must match the StringKey on binds exactly, or the key set and the map will
      // name different entries.
      return "com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel";
    }
  }
}
