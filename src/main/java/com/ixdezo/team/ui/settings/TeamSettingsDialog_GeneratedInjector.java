/*
 * Hilt_TeamSettingsDialog casts its component to this to inject the dialog.
 */
package com.ixdezo.team.ui.settings;

public interface TeamSettingsDialog_GeneratedInjector {
  void injectTeamSettingsDialog(TeamSettingsDialog teamSettingsDialog);
}
