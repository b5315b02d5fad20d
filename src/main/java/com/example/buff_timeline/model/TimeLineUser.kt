package com.example.buff_timeline.model

import com.ixdezo.model.SimpleUser

/**
 * Pairs a user with their score, which is kept as text.
 */
data class TimeLineUser(
    val user: SimpleUser,
    val score: String
)
