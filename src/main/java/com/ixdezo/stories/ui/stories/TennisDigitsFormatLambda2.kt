/*
 * Wraps an integer in single spaces, so 42 yields " 42 ".
 */
package com.ixdezo.stories.ui.stories


internal object TennisDigitsFormatLambda2 : Function1<Int, String> {
    override fun invoke(value: Int) = " $value "
}
