/*
 * Function object that returns its Int argument unchanged, e.g. 7 gives 7.
 */
package com.ixdezo.stories.ui.stories

internal object IntIdentity : (Int) -> Int {

	override fun invoke(int: Int) = int
}
