/*
 * Copies a fan club schema into FanclubInfo, turning the sport id into a Sport through the int
 * mapper and the nested tournament into a TournamentInfo. The background color stays an unparsed
 * string, and the career card mapper parses it later.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.api.v2.shemas.FanclubInfoSchema
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.TournamentInfo
import com.ixdezo.profile.models.FanclubInfo
import javax.inject.Inject

class FanclubInfoSchemaToFanclubInfoMapper @Inject constructor(
    private val intToSportMapper: IntToSportMapper,
) : Mapper<FanclubInfoSchema, FanclubInfo> {
    override fun invoke(from: FanclubInfoSchema): FanclubInfo =
        FanclubInfo(
            id = from.id,
            name = from.name,
            img = from.img,
            backgroundColor = from.backgroundColor,
            sport = intToSportMapper(from.sportId),
            tournament = TournamentInfo(from.tournament.id, from.tournament.name, from.tournament.img),
        )
}
