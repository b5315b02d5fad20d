/*
 * Singleton no-argument callback; invoking it returns Unit without side effects.
 */
package com.ixdezo.team.ui.view

internal object TeamCardLambda4 : () -> Unit {
  override fun invoke() {}
}
