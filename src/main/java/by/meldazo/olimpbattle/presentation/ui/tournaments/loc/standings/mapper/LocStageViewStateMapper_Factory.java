/*
 * Creates LocStageViewStateMapper objects from an injected Android Context. create wraps the
 * Context Provider, get() resolves it once per call, and newInstance passes it to the mapper's
 * constructor.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocStageViewStateMapper_Factory implements Factory<LocStageViewStateMapper> {
  private final Provider<Context> contextProvider;

  public LocStageViewStateMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocStageViewStateMapper get() {
    // A new mapper is built on every get(); only the Context it receives depends on the Provider's
    // scoping.
    return newInstance(contextProvider.get());
  }

  public static LocStageViewStateMapper_Factory create(Provider<Context> contextProvider) {
    return new LocStageViewStateMapper_Factory(contextProvider);
  }

  public static LocStageViewStateMapper newInstance(Context context) {
    return new LocStageViewStateMapper(context);
  }
}
