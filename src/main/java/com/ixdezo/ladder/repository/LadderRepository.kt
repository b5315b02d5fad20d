/*
 * Loads the user's ladder status for the activity banner.
 */
package com.ixdezo.ladder.repository

import com.ixdezo.ladder.model.LadderStatus

interface LadderRepository {
    suspend fun getLadderStatus(): LadderStatus
}
