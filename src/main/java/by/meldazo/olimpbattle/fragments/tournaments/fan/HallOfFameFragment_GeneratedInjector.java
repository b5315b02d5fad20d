package by.meldazo.olimpbattle.fragments.tournaments.fan;

/**
 * Declares injection into a HallOfFameFragment that already exists.
 */
public interface HallOfFameFragment_GeneratedInjector {
  void injectHallOfFameFragment(HallOfFameFragment hallOfFameFragment);
}
