package com.ixdezo.calendar.ui.state

/** The statistics header's switch: the match's results or the predicted score (its ordinal is the switch's index). */
enum class FilterType { Result, Score }
