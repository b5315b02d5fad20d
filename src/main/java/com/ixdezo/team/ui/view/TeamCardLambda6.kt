/*
 * Single-instance String callback that discards its argument and does nothing.
 */
package com.ixdezo.team.ui.view

internal object TeamCardLambda6 : (String) -> Unit {
  override fun invoke(p1: String) {}
}
