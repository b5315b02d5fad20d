/*
 * Exposes KeyModule's class-name string as a Factory through one shared, stateless instance.
 */
package by.valrerex.presentation.ui.paid_promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WildcardAndTeamIpoPaidPromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WildcardAndTeamIpoPaidPromotionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same instance, built once by the JVM when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(WildcardAndTeamIpoPaidPromotionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WildcardAndTeamIpoPaidPromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WildcardAndTeamIpoPaidPromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
