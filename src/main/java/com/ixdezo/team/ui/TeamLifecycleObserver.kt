/*
 * Keeps a team's live-update subscription in step with the screen's lifecycle. The observer joins
 * updates for the current team while resumed and leaves them on pause or when the team changes.
 * Only positive ids are joined or left, so the initial -1 means no team.
 */
package com.ixdezo.team.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixdezo.team.usecase.JoinTeamUpdateUseCase
import com.ixdezo.team.usecase.LeaveTeamUpdateUseCase
import javax.inject.Inject

internal class TeamLifecycleObserver @Inject constructor(
    private val joinTeamUpdateUseCase: JoinTeamUpdateUseCase,
    private val leaveTeamUpdateUseCase: LeaveTeamUpdateUseCase,
) : DefaultLifecycleObserver {

    private var isResumed = false

    private var teamId: Int = -1

    fun updateTeamId(teamId: Int) {
        if (this.teamId == teamId) return

        // The old team is left before the new one is joined. For example, if the observer is
        // resumed on team 5 and then gets team 7, it leaves 5, stores 7 and joins 7.
        if (isResumed && this.teamId > 0) {
            leaveTeamUpdateUseCase(this.teamId)
        }
        this.teamId = teamId

        if (isResumed) {
            connect()
        }
    }

    private fun connect() {
        isResumed = true
        if (teamId > 0) {
            joinTeamUpdateUseCase(teamId)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        connect()
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
        if (teamId > 0) {
            leaveTeamUpdateUseCase(teamId)
        }
    }

}
