package by.meldazo.olimpbattle.presentation.ui.team.players;

/**
 * Declares injection into a ManageTeamCaptainFragment that already exists.
 */
public interface ManageTeamCaptainFragment_GeneratedInjector {
  void injectManageTeamCaptainFragment(ManageTeamCaptainFragment manageTeamCaptainFragment);
}
