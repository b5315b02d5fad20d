/*
 * Declares injection into a TeamLogDialog that already exists, not creating one.
 */
package by.valrerex.presentation.ui.team;

public interface TeamLogDialog_GeneratedInjector {
  void injectTeamLogDialog(TeamLogDialog dialog);
}
