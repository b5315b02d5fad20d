package by.meldazo.olimpbattle.presentation.ui.transfer;

/**
 * Declares injection into a ChangeFanclubFragment that already exists.
 */
public interface ChangeFanclubFragment_GeneratedInjector {
  void injectChangeFanclubFragment(ChangeFanclubFragment changeFanclubFragment);
}
