/*
 * Formats an integer with one space on each side, e.g. 7 becomes " 7 ".
 */
package com.ixdezo.stories.ui.stories


internal object TennisDigitsFormatLambda : Function1<Int, String> {
    override fun invoke(value: Int) = " $value "
}
