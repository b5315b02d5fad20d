/*
 * Registers MyExpressPredictionPreviewViewModel with Dagger under a single string key. BindsModule
 * puts the instance into the String-keyed ViewModel map, and KeyModule contributes the identical
 * string to a set of keys. The map key and the set entry must stay equal to the class's fully
 * qualified name, so renaming the class means editing both literals.
 */
package by.meldazo.olimpbattle.view.model.tournaments.express;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyExpressPredictionPreviewViewModel_HiltModules {

  private MyExpressPredictionPreviewViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("by.meldazo.olimpbattle.view.model.tournaments.express.MyExpressPredictionPreviewViewModel")
    public abstract ViewModel binds(MyExpressPredictionPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "by.meldazo.olimpbattle.view.model.tournaments.express.MyExpressPredictionPreviewViewModel";
    }
  }
}
