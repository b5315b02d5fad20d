/*
 * Serves the ExpressPredictionsViewModel key string as a Dagger Factory of String. create returns
 * one shared instance, and get delegates to the static provide.
 */
package by.meldazo.olimpbattle.view.model.tournaments.express;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpressPredictionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpressPredictionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a missing key fails when injection happens
    // instead of later.
    return Preconditions.checkNotNullFromProvides(ExpressPredictionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed, which is the first create call, because the JVM
     * initializes nested classes on first use.
     */
    private static final ExpressPredictionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpressPredictionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
