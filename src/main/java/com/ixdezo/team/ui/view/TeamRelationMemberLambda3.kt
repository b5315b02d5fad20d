/*
 * Singleton no-argument callback whose invoke has an empty body, with no effect.
 */
package com.ixdezo.team.ui.view

internal object TeamRelationMemberLambda3 : () -> Unit {
  override fun invoke() {}
}
