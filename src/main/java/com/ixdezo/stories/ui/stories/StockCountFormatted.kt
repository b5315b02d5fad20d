package com.ixdezo.stories.ui.stories

import com.ixdezo.ui.comon.format

/**
 * Formats an [Int] as a stock count with leading/trailing spaces.
 */
internal object StockCountFormatted : (Int) -> String {

	/**
	 * Spaces pad both sides of the format() result; StockCountPlain skips format().
	 */
	override fun invoke(count: Int) = " ${count.format()} "
}
