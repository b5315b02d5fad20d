package com.ixdezo.challenges.ui.state

import com.ixdezo.challenges.model.ChallengeData

/**
 * The challenge page: shimmer while Loading, the challenge once it has come.
 */
sealed interface ChallengePageState {
    data object Loading : ChallengePageState
    data class Success(val data: ChallengeData) : ChallengePageState
}
