/*
 * Registers NewsTabViewModel in a string-keyed map of ViewModel bindings and adds the same
 * class-name string to a set of keys.
 */
package by.meldazo.olimpbattle.presentation.ui.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsTabViewModel_HiltModules {
  private NewsTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must stay identical to the string from KeyModule.provide, and both
     * must match the class's qualified name. They are plain strings, so a rename or move leaves
     * them stale.
     */
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.presentation.ui.news.NewsTabViewModel")
    public abstract ViewModel binds(NewsTabViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.presentation.ui.news.NewsTabViewModel";
    }
  }
}
