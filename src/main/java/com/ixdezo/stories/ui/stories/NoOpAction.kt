/*
 * Shared callback object whose invoke does nothing, for any () -> Unit parameter.
 */
package com.ixdezo.stories.ui.stories

internal object NoOpAction : () -> Unit {
	override fun invoke() {
	}
}
