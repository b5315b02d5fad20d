package com.ixdezo.leaderboard.ui.modals

// Number of pages in the filter sheet pager.
internal object FilterPageCount : Function0<Int> {
    /**
     * Must match the pages handled in FilterSheetContent, which are 0 and 1.
     */
    override fun invoke(): Int = 2
}
