/*
 * Registers QuizLeaderboardViewModel with Hilt's view-model lookup. BindsModule maps the view
 * model's class name to the ViewModel binding, and KeyModule contributes the same name to the key
 * set consulted with that map.
 */
package by.valrerex.presentation.ui.quiz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizLeaderboardViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the class only holds the two nested
   * modules.
   */
  private QuizLeaderboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must stay identical to the string returned by KeyModule.provide(), and
     * both must equal the class's fully qualified name. Renaming or moving the view model without
     * updating both breaks its lookup.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.quiz.QuizLeaderboardViewModel")
    public abstract ViewModel binds(QuizLeaderboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.quiz.QuizLeaderboardViewModel";
    }
  }
}
