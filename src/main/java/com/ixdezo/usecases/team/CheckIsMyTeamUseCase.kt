/*
 * Declares a suspending, function-style check that maps an Int teamId to a Boolean.
 */
package com.ixdezo.usecases.team

interface CheckIsMyTeamUseCase {
    suspend operator fun invoke(teamId: Int): Boolean
}
