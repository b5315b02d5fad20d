package com.ixdezo.search.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.strings.R

/**
 * What the search looks for. The filter shows the types in this order and names each by its
 * position (toIndex), as the search route's type does.
 */
enum class SearchType {
    TEAM, TOURNAMENT, USER;

    companion object {
        /** The type at [index]; an index out of range gives the first. */
        fun fromIndex(index: Int): SearchType = entries.getOrElse(index) { TEAM }
    }
}

fun SearchType.toIndex(): Int = ordinal

@Composable
fun SearchType.toFilterString(): String = stringResource(
    when (this) {
        SearchType.TEAM -> R.string.search_segment_teams
        SearchType.TOURNAMENT -> R.string.search_segment_tournaments
        SearchType.USER -> R.string.search_segment_users
    }
)

@Composable
fun SearchType.toPlaceholderString(): String = stringResource(
    when (this) {
        SearchType.TEAM -> R.string.search_placeholder_teams
        SearchType.TOURNAMENT -> R.string.search_placeholder_tournaments
        SearchType.USER -> R.string.search_placeholder_users
    }
)
