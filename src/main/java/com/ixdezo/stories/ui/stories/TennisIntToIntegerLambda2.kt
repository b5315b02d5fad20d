/*
 * Identity mapping for integers: the input value is returned as is.
 */
package com.ixdezo.stories.ui.stories


internal object TennisIntToIntegerLambda2 : Function1<Int, Int> {
    override fun invoke(value: Int) = value
}
