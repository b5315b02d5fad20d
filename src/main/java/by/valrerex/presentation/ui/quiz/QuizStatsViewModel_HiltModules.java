/*
 * Registers QuizStatsViewModel with Hilt's view-model lookup. BindsModule places the view model in
 * the ViewModel map under its class name, and KeyModule puts the same name into the key set that
 * accompanies the map.
 */
package by.valrerex.presentation.ui.quiz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizStatsViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated and serves only as a
   * container for the modules.
   */
  private QuizStatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the value returned by KeyModule.provide() must be the same fully
     * qualified class name, because lookups are done by that name. If they diverge, the view model
     * cannot be resolved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.quiz.QuizStatsViewModel")
    public abstract ViewModel binds(QuizStatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.quiz.QuizStatsViewModel";
    }
  }
}
