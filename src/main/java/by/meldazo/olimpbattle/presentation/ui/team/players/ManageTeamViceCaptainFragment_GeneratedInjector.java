package by.meldazo.olimpbattle.presentation.ui.team.players;

/**
 * Declares injection into a ManageTeamViceCaptainFragment that already exists.
 */
public interface ManageTeamViceCaptainFragment_GeneratedInjector {
  void injectManageTeamViceCaptainFragment(ManageTeamViceCaptainFragment manageTeamViceCaptainFragment);
}
