package com.ixdezo.stories.ui.stories

/**
 * Formats an [Int] as a stock count with leading/trailing spaces (unformatted).
 * Example: 42 → " 42 "
 */
internal object StockCountPlain : (Int) -> String {

	/**
	 * No format() call, so digits stay raw, e.g. 1000 → " 1000 ".
	 */
	override fun invoke(count: Int) = " $count "
}
