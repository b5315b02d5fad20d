/*
 * Registers WildcardAndTeamIpoPaidPromotionViewModel with Hilt's view model lookup. BindsModule
 * binds the concrete class as a ViewModel in the map keyed by its fully qualified name, and
 * KeyModule adds that same name to the key set. The two strings must stay equal and must follow
 * the class if it is renamed or moved.
 */
package by.valrerex.presentation.ui.paid_promotion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WildcardAndTeamIpoPaidPromotionViewModel_HiltModules {
  private WildcardAndTeamIpoPaidPromotionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.paid_promotion.WildcardAndTeamIpoPaidPromotionViewModel")
    public abstract ViewModel binds(WildcardAndTeamIpoPaidPromotionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.paid_promotion.WildcardAndTeamIpoPaidPromotionViewModel";
    }
  }
}
