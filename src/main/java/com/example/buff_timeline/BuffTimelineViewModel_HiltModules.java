/*
 * Registers BuffTimelineViewModel with Hilt's view-model lookup in two parts that use the same
 * fully qualified class-name string. BindsModule puts the instance into the HiltViewModelMap, and
 * KeyModule adds the matching key to the key set. The two strings must stay identical, or the key
 * will have no binding.
 */
package com.example.buff_timeline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuffTimelineViewModel_HiltModules {
  /**
   * The private constructor means only the nested modules are used.
   */
  private BuffTimelineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.example.buff_timeline.BuffTimelineViewModel")
    public abstract ViewModel binds(BuffTimelineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.buff_timeline.BuffTimelineViewModel";
    }
  }
}
