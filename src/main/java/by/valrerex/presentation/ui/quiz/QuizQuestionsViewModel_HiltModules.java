/*
 * Registers QuizQuestionsViewModel with Hilt's view-model lookup through two Dagger modules. The
 * BindsModule entry adds the view model to the ViewModel map under its class name, and the
 * KeyModule entry adds that name to the accompanying key set.
 */
package by.valrerex.presentation.ui.quiz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizQuestionsViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because the outer class exists only to group
   * BindsModule and KeyModule.
   */
  private QuizQuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string from KeyModule.provide() must both match the fully qualified
     * class name, since the lookup is done by name. A mismatch means the view model cannot be
     * found when requested.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.quiz.QuizQuestionsViewModel")
    public abstract ViewModel binds(QuizQuestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.quiz.QuizQuestionsViewModel";
    }
  }
}
