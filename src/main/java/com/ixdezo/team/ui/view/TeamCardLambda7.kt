/*
 * Single-instance Int callback that ignores the given number and returns Unit.
 */
package com.ixdezo.team.ui.view

internal object TeamCardLambda7 : (Int) -> Unit {
  override fun invoke(p1: Int) {}
}
