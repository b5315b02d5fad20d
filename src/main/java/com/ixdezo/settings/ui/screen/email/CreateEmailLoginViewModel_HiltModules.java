/*
 * Registers a CreateEmailLoginViewModel from the authorization.ui package with Hilt's view model
 * lookup, even though this module sits in the settings email package. BindsModule maps the view
 * model under its fully qualified name, and KeyModule contributes the same name to the key set.
 */
package com.ixdezo.settings.ui.screen.email;

import androidx.lifecycle.ViewModel;

import com.ixdezo.authorization.ui.CreateEmailLoginViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateEmailLoginViewModel_HiltModules {
  private CreateEmailLoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.ixdezo.authorization.ui.CreateEmailLoginViewModel")
    public abstract ViewModel binds(CreateEmailLoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key names the authorization.ui class, not this package, and must equal the StringKey
      // on binds.
      return "com.ixdezo.authorization.ui.CreateEmailLoginViewModel";
    }
  }
}
