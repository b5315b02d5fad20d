/*
 * Registers CommentsViewModel with Dagger: KeyModule contributes its fully qualified class name to
 * a multibound Set<String>, and BindsModule enters the view model into a Map<String, ViewModel>
 * keyed by the same string.
 */
package by.meldazo.olimpbattle.view.model.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentsViewModel_HiltModules {

  private CommentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.comments.CommentsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * This key has to match KeyModule's string exactly so each set entry resolves to a map entry.
     */
    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.comments.CommentsViewModel")
    public abstract ViewModel binds(CommentsViewModel vm);
  }
}
