/*
 * Supplies the CoroutineDispatcher from DataModule.ProvidesModule through a factory that holds no
 * state.
 */
package by.meldazo.olimpbattle.di.data;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DataModule_ProvidesModule_ProvidesIODispatcherFactory create() {
    // One factory instance serves all callers because it has no fields; the holder class puts off
    // building it until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final DataModule_ProvidesModule_ProvidesIODispatcherFactory INSTANCE = new DataModule_ProvidesModule_ProvidesIODispatcherFactory();
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // A null dispatcher from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.ProvidesModule.INSTANCE.providesIODispatcher());
  }
}
