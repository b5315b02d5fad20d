package by.meldazo.olimpbattle.fragments.tournaments.create;

/**
 * Declares injection into a CreateTournamentFragment that already exists.
 */
public interface CreateTournamentFragment_GeneratedInjector {
  void injectCreateTournamentFragment(CreateTournamentFragment createTournamentFragment);
}
