/*
 * Supplies KeyModule's class-name string as a Factory, using one shared stateless instance.
 */
package by.valrerex.presentation.ui.paid_promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TennisPaidPromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TennisPaidPromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which the JVM creates when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(TennisPaidPromotionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TennisPaidPromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TennisPaidPromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
