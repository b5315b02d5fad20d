/*
 * Creates MakePredictionUseCaseImpl objects for Dagger by taking a PredictionRepository and an
 * ActivateBuffUseCase from two stored Providers and passing them to the constructor. get() goes
 * through newInstance, which any caller that already holds both dependencies can also call
 * directly.
 */
package by.meldazo.olimpbattle.domain.usecases.prediction;

import by.valrerex.domain.usecases.tournaments.ActivateBuffUseCase;
import by.meldazo.olimpbattle.domain.repository.prediction.PredictionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakePredictionUseCaseImpl_Factory implements Factory<MakePredictionUseCaseImpl> {
  private final Provider<PredictionRepository> predictionRepositoryProvider;

  private final Provider<ActivateBuffUseCase> activateBuffUseCaseProvider;

  public MakePredictionUseCaseImpl_Factory(
      Provider<PredictionRepository> predictionRepositoryProvider,
      Provider<ActivateBuffUseCase> activateBuffUseCaseProvider) {
    this.predictionRepositoryProvider = predictionRepositoryProvider;
    this.activateBuffUseCaseProvider = activateBuffUseCaseProvider;
  }

  @Override
  public MakePredictionUseCaseImpl get() {
    // Both providers are read afresh on each call, prediction repository first. Two calls
    // therefore yield two use cases, which share dependencies only if the providers return the
    // same objects.
    return newInstance(predictionRepositoryProvider.get(), activateBuffUseCaseProvider.get());
  }

  public static MakePredictionUseCaseImpl_Factory create(
      Provider<PredictionRepository> predictionRepositoryProvider,
      Provider<ActivateBuffUseCase> activateBuffUseCaseProvider) {
    // create() only wraps the providers; nothing is resolved until get() runs.
    return new MakePredictionUseCaseImpl_Factory(predictionRepositoryProvider, activateBuffUseCaseProvider);
  }

  public static MakePredictionUseCaseImpl newInstance(PredictionRepository predictionRepository,
      ActivateBuffUseCase activateBuffUseCase) {
    return new MakePredictionUseCaseImpl(predictionRepository, activateBuffUseCase);
  }
}
