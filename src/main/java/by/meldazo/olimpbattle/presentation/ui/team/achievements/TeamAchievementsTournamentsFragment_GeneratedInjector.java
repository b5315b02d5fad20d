package by.meldazo.olimpbattle.presentation.ui.team.achievements;

/**
 * Declares injection into a TeamAchievementsTournamentsFragment that already exists.
 */
public interface TeamAchievementsTournamentsFragment_GeneratedInjector {
  void injectTeamAchievementsTournamentsFragment(TeamAchievementsTournamentsFragment teamAchievementsTournamentsFragment);
}
