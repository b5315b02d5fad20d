/*
 * Holds two composable lambdas that call TeamCard, one with a fully built sample TeamState and one
 * with null. Both Date() calls read the current time whenever the lambda runs, so the dates differ
 * between compositions.
 */
package com.ixdezo.team.ui.view

import androidx.compose.runtime.Composable
import com.ixdezo.model.ShortUserWithGroups
import com.ixdezo.model.TeamRole
import com.ixdezo.model.UserGroups
import com.ixdezo.team.model.PredictionsViewSettings
import com.ixdezo.team.model.TeamById
import com.ixdezo.team.model.TeamRelation
import com.ixdezo.team.model.TeamRelationStatus
import com.ixdezo.team.model.TeamStats
import com.ixdezo.team.ui.state.TeamState
import java.util.Date

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsTeamCardKt {
  internal var lambda_1: @Composable (() -> Unit) =
    @Composable {
      // The sample has an empty balance list and a captain whose groups come from
      // UserGroups.create().
      TeamCard(
        TeamState(
          TeamById(
            1,
            "Team name",
            null,
            1,
            Date(),
            false,
            true,
            "ru",
            PredictionsViewSettings.AllPlayers
          ),
          listOf(),
          ShortUserWithGroups(
            1369,
            "Sample Player",
            "",
            null,
            UserGroups.create()
          ),
          TeamRelation(
            TeamRole.None,
            TeamRelationStatus.Member,
            Date()
          ),
          TeamStats(
            4,
            5,
            12
          )
        )
      )
    }

  // Card without a team state
  internal var lambda_2: @Composable (() -> Unit) =
    @Composable {
      // Passing null requires TeamCard to take a nullable TeamState.
      TeamCard(null)
    }
}
