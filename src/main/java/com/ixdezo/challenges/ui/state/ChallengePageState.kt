package com.ixdezo.challenges.ui.state

import com.ixdezo.challenges.model.ChallengeData

/**
 * isLoading is a var, so it changes in place without copy().
 */
data class ChallengePageState(
    var isLoading: Boolean = false,
    val data: ChallengeData? = null,
    val description: String? = null,
)
