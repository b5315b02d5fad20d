package by.meldazo.olimpbattle.presentation.ui.team.players;

/**
 * Declares injection into a ManageTeamViceCaptainTabFragment that already exists.
 */
public interface ManageTeamViceCaptainTabFragment_GeneratedInjector {
  void injectManageTeamViceCaptainTabFragment(ManageTeamViceCaptainTabFragment manageTeamViceCaptainTabFragment);
}
