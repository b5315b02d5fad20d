package by.meldazo.olimpbattle.fragments.betting;

/**
 * Declares injection into a LiveMatchesFragment that already exists.
 */
public interface LiveMatchesFragment_GeneratedInjector {
  void injectLiveMatchesFragment(LiveMatchesFragment liveMatchesFragment);
}
