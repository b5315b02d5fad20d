package com.ixdezo.search.model

/** The search's query and the type of result it looks for. */
data class FilterState(
    val type: SearchType,
    val search: String,
)
