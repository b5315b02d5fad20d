/*
 * Declares the tournament navigation routes as a sealed hierarchy, each carrying a typed input and
 * a result that is assigned later.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.presentation.base.navigation.Route

import com.ixdezo.team.model.TeamWalletRefillingDialogArgs

sealed class TournamentRoute<IN, OUT> : Route<IN, OUT> {
    class TeamWalletRefilling(override var input: Boolean) :
        TournamentRoute<Boolean, TeamWalletRefillingDialogArgs>() {
        /**
         * lateinit: reading output before it is assigned throws.
         */
        override lateinit var output: TeamWalletRefillingDialogArgs
    }

    class Tournament(override var input: Long) : TournamentRoute<Long, TournamentBean>() {
        override lateinit var output: TournamentBean
    }
}
