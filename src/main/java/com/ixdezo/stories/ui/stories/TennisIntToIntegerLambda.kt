/*
 * Returns its integer argument unchanged wherever an Int-to-Int mapping is required.
 */
package com.ixdezo.stories.ui.stories


internal object TennisIntToIntegerLambda : Function1<Int, Int> {
    override fun invoke(value: Int) = value
}
