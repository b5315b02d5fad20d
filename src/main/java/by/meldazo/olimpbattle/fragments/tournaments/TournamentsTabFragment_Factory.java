/*
 * Makes TournamentsTabFragment objects through the no-argument constructor. The factory holds no
 * state, so a single shared instance serves all callers.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

import dagger.internal.Factory;

public final class TournamentsTabFragment_Factory implements Factory<TournamentsTabFragment> {
  @Override
  public TournamentsTabFragment get() {
    return newInstance();
  }

  public static TournamentsTabFragment_Factory create() {
    // Returned from a holder class, so the factory is built once, on the first call to create().
    return InstanceHolder.INSTANCE;
  }

  public static TournamentsTabFragment newInstance() {
    return new TournamentsTabFragment();
  }

  private static final class InstanceHolder {
    private static final TournamentsTabFragment_Factory INSTANCE = new TournamentsTabFragment_Factory();
  }
}
