/*
 * Forwards each new name string, unchanged, to the supplied name-change handler.
 */
package com.ixdezo.team.ui.settings

private class NameChangeAction(
  private val onNameChange: (String) -> Unit,
) : (String) -> Unit {
  override fun invoke(newValue: String) {
    onNameChange(newValue)
  }
}
