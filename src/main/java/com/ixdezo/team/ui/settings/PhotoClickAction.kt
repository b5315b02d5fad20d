/*
 * Turns an image-click handler into a no-argument callback that passes the photo from the team
 * state given at construction.
 */
package com.ixdezo.team.ui.settings

import com.ixdezo.team.model.settings.TeamSettingsState

internal class PhotoClickAction(
  private val onImageClick: (String) -> Unit,
  private val myTeam: TeamSettingsState,
) : () -> Unit {
  override fun invoke() {
    onImageClick(myTeam.teamSettingsEditableState.photo)
  }
}
