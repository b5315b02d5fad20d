/*
 * Pairs old and new scores, both held as strings, with optional timeline users.
 */
package com.example.buff_timeline.model

data class AdditionalInfo(
    val oldScore: String,
    val newScore: String,
    val users: List<TimeLineUser>?
)
