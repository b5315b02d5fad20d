/*
 * Sets the fragment's factory field to a value taken from a provider. injectMembers asks the
 * provider for a value on each call, so what it yields decides whether fragments share one
 * factory.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeFanclubFragment_MembersInjector implements MembersInjector<ChangeFanclubFragment> {
  private final Provider<ChangeFanclubViewModel.Factory> factoryProvider;

  public ChangeFanclubFragment_MembersInjector(Provider<ChangeFanclubViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangeFanclubFragment> create(
      Provider<ChangeFanclubViewModel.Factory> factoryProvider) {
    return new ChangeFanclubFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChangeFanclubFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChangeFanclubFragment instance,
      ChangeFanclubViewModel.Factory factory) {
    // Writes the field directly, which is why the Kotlin property is a public lateinit var.
    instance.factory = factory;
  }
}
