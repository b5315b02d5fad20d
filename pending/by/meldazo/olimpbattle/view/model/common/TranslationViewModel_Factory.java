/*
 * Builds TranslationViewModel instances for Dagger, pulling a TranslationRepository from a
 * provider on each get() and passing it to the constructor through newInstance().
 */
package by.meldazo.olimpbattle.view.model.common;

import by.meldazo.olimpbattle.repository.translation.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationViewModel_Factory implements Factory<TranslationViewModel> {
  /**
   * Queried on every get(), so each view model receives whatever repository this provider returns
   * at that moment; whether calls share one repository depends on the provider's scope.
   */
  private final Provider<TranslationRepository> repositoryProvider;

  public TranslationViewModel_Factory(Provider<TranslationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TranslationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TranslationViewModel_Factory create(
      Provider<TranslationRepository> repositoryProvider) {
    return new TranslationViewModel_Factory(repositoryProvider);
  }

  public static TranslationViewModel newInstance(TranslationRepository repository) {
    return new TranslationViewModel(repository);
  }
}
