/*
 * Registers StoriesViewModel with Hilt's view model map. BindsModule puts the class into the map
 * as a ViewModel under its fully qualified name, and KeyModule adds that same name to the key set.
 * Renaming one string means changing the other too.
 */
package com.ixdezo.stories.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoriesViewModel_HiltModules {
  private StoriesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.stories.ui.StoriesViewModel")
    public abstract ViewModel binds(StoriesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdezo.stories.ui.StoriesViewModel";
    }
  }
}
