/*
 * A fan club as the profile lists it, with its background color kept as an unparsed string that
 * may be null.
 */
package com.ixdezo.profile.models

import com.ixdezo.model.Sport
import com.ixdezo.model.TournamentInfo

data class FanclubInfo(
    val id: Int,
    val name: String,
    val img: String,
    val backgroundColor: String?,
    val sport: Sport,
    val tournament: TournamentInfo,
)
