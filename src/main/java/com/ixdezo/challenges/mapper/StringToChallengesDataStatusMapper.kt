/*
 * Maps a status string to ChallengesData.Status by exact, case-sensitive match, with ACTIVE and
 * COMPLETED mapped directly and every other string giving NotActive.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.challenges.model.ChallengesData
import javax.inject.Inject

class StringToChallengesDataStatusMapper @Inject constructor() :
    Mapper<String, ChallengesData.Status> {
    override fun invoke(from: String): ChallengesData.Status {
        return when (from) {
            "ACTIVE" -> ChallengesData.Status.Active
            "COMPLETED" -> ChallengesData.Status.Completed
            else -> ChallengesData.Status.NotActive
        }
    }
}
