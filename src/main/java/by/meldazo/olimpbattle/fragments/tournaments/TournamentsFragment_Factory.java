/*
 * Produces TournamentsFragment objects through the no-argument constructor; with no dependencies,
 * one lazily created factory is shared.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

import dagger.internal.Factory;

public final class TournamentsFragment_Factory implements Factory<TournamentsFragment> {
  @Override
  public TournamentsFragment get() {
    // Every call returns a new fragment; only the factory itself is shared.
    return newInstance();
  }

  public static TournamentsFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TournamentsFragment newInstance() {
    return new TournamentsFragment();
  }

  private static final class InstanceHolder {
    private static final TournamentsFragment_Factory INSTANCE = new TournamentsFragment_Factory();
  }
}
