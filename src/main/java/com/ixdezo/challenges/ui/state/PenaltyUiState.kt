package com.ixdezo.challenges.ui.state

import com.ixdezo.challenges.model.ChallengeLevelRewards
import com.ixdezo.challenges.model.OpenLootBoxData

/**
 * The penalty game: nothing yet, the gates ready for a kick, the kick's result (the target kicked
 * at and all six), or an opened loot box with the name of the box.
 */
sealed interface PenaltyUiState {
    data object None : PenaltyUiState
    data class Initial(val levelRewards: ChallengeLevelRewards) : PenaltyUiState
    data class Result(
        val mySelection: ChallengeRewardState,
        val rewards: List<ChallengeRewardState>,
    ) : PenaltyUiState
    data class Roulette(val lootBox: OpenLootBoxData, val name: String) : PenaltyUiState
}
