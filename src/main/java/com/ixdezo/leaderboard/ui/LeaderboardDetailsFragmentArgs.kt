package com.ixdezo.leaderboard.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

/**
 * The leaderboard details' arguments, in the form Safe Args gives them (the leaderboard's nav
 * graph, whose XML is missing): [id], the user whose leaderboard it is.
 */
data class LeaderboardDetailsFragmentArgs(val id: Long) {

    fun toBundle(): Bundle = bundleOf("id" to id)

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaderboardDetailsFragmentArgs {
            val id = requireNotNull(savedStateHandle.get<Long>("id")) { "Required argument \"id\" is missing" }
            return LeaderboardDetailsFragmentArgs(id)
        }
    }
}
