/*
 * Registers TennisPaidPromotionViewModel with Hilt's view model lookup. BindsModule adds the view
 * model to the multibound map keyed by its class name, and KeyModule adds the same name to the key
 * set. Both strings are the class's fully qualified name and must change together if the class is
 * moved or renamed.
 */
package by.valrerex.presentation.ui.paid_promotion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TennisPaidPromotionViewModel_HiltModules {
  private TennisPaidPromotionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.paid_promotion.TennisPaidPromotionViewModel")
    public abstract ViewModel binds(TennisPaidPromotionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.paid_promotion.TennisPaidPromotionViewModel";
    }
  }
}
