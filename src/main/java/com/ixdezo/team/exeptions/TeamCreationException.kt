/*
 * Sealed set of team-creation validation failures, so a when over them can be exhaustive.
 */
package com.ixdezo.team.exeptions

import com.ixdezo.common.errors.exception.BofpException

sealed class TeamCreationException : BofpException() {
    data object TeamAvatarIsEmpty : TeamCreationException()
    data object TeamNameIsEmpty : TeamCreationException()
    data object TeamNameIsToShort : TeamCreationException()
}
