/*
 * Declares team creation from an optional name and optional photo URI.
 */
package com.ixdezo.team.usecase

interface CreateTeamUseCase {
    suspend operator fun invoke(name: String?, photoUri: String?)
}
