/*
 * Forwards each no-argument invocation unchanged to the supplied save handler.
 */
package com.ixdezo.team.ui.settings

private class SaveClickCallback(
  private val onSaveClick: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onSaveClick()
  }
}
