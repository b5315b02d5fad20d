/*
 * A single shared no-argument callback; invoking it performs no action.
 */
package com.ixdezo.team.ui.settings

private object TwoLinesSellAction : () -> Unit {
  override fun invoke() {
  }
}
