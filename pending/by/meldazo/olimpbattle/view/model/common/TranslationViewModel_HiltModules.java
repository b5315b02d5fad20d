/*
 * Registers TranslationViewModel with Dagger in two parts. BindsModule puts the instance into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same string to a set of keys, so
 * both must carry the identical fully qualified class name.
 */
package by.meldazo.olimpbattle.view.model.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TranslationViewModel_HiltModules {
  private TranslationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.common.TranslationViewModel")
    public abstract ViewModel binds(TranslationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.common.TranslationViewModel";
    }
  }
}
