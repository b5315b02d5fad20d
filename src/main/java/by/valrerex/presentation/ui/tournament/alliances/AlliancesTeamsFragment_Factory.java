/*
 * Builds AlliancesTeamsFragment by constructor injection; get reads the
 * AlliancesTeamsViewModel.Factory provider on each call and newInstance passes the result to the
 * fragment constructor.
 */
package by.valrerex.presentation.ui.tournament.alliances;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlliancesTeamsFragment_Factory implements Factory<AlliancesTeamsFragment> {
  /**
   * The fragment receives the factory rather than a view model, so it can build one later from a
   * fraction id and a tournament id through create(long, long).
   */
  private final Provider<AlliancesTeamsViewModel.Factory> assistedFactoryProvider;

  public AlliancesTeamsFragment_Factory(
      Provider<AlliancesTeamsViewModel.Factory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public AlliancesTeamsFragment get() {
    return newInstance(assistedFactoryProvider.get());
  }

  public static AlliancesTeamsFragment_Factory create(
      Provider<AlliancesTeamsViewModel.Factory> assistedFactoryProvider) {
    return new AlliancesTeamsFragment_Factory(assistedFactoryProvider);
  }

  public static AlliancesTeamsFragment newInstance(
      AlliancesTeamsViewModel.Factory assistedFactory) {
    return new AlliancesTeamsFragment(assistedFactory);
  }
}
