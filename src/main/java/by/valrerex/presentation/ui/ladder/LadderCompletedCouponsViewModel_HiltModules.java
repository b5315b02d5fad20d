/*
 * Registers the completed coupons view model with Hilt: KeyModule adds its class name to the key
 * set qualified by HiltViewModelMap.KeySet, and BindsModule maps the same name to the injected
 * instance in the map qualified by HiltViewModelMap, which Hilt's view model factory reads.
 */
package by.valrerex.presentation.ui.ladder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LadderCompletedCouponsViewModel_HiltModules {
  private LadderCompletedCouponsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "by.valrerex.presentation.ui.ladder.LadderCompletedCouponsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("by.valrerex.presentation.ui.ladder.LadderCompletedCouponsViewModel")
    public abstract ViewModel binds(LadderCompletedCouponsViewModel viewModel);
  }
}
