/*
 * Supplies the MyScoreRepository from RepositoryModule.ProvidesModule through a factory that needs
 * no inputs.
 */
package by.meldazo.olimpbattle.di;

import by.meldazo.olimpbattle.repository.score.MyScoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesModule_ProvideMyScoreRepositoryFactory implements Factory<MyScoreRepository> {
  @Override
  public MyScoreRepository get() {
    // Each get() constructs a fresh repository.
    return provideMyScoreRepository();
  }

  public static RepositoryModule_ProvidesModule_ProvideMyScoreRepositoryFactory create() {
    // With no fields to hold, every create() returns the one holder instance, which is built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final RepositoryModule_ProvidesModule_ProvideMyScoreRepositoryFactory INSTANCE = new RepositoryModule_ProvidesModule_ProvideMyScoreRepositoryFactory();
  }

  public static MyScoreRepository provideMyScoreRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.ProvidesModule.INSTANCE.provideMyScoreRepository());
  }
}
