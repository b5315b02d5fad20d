/*
 * Forwards each no-argument invocation unchanged to the supplied change-image handler.
 */
package com.ixdezo.team.ui.settings

private class ChangeImageClickAction(
  private val onChangeImageClick: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onChangeImageClick()
  }
}
