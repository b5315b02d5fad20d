package by.meldazo.olimpbattle.presentation.ui.team.achievements;

/**
 * Declares injection into a TeamAchievementsFragment that already exists.
 */
public interface TeamAchievementsFragment_GeneratedInjector {
  void injectTeamAchievementsFragment(TeamAchievementsFragment teamAchievementsFragment);
}
