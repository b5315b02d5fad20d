/*
 * Turns a mission-cup-completed response into a socket event, throwing IllegalArgumentException as
 * soon as the id, interval type, cup name or expiration date is null. The interval string is
 * matched against the enum constants. Each reward is converted by the injected price mapper.
 */
package com.ixdezo.missions.mapper

import com.ixdezo.api.v2.responses.missions.MissionCupCompletedResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.PriceResponseToPriceMapper
import com.ixdezo.missions.model.MissionsCup
import com.ixdezo.missions.socket.MissionCupCompletedEvent

import javax.inject.Inject

internal class MissionCupCompletedResponseToMissionCupCompletedEventMapper @Inject constructor(
    private val priceResponseToPriceMapper: PriceResponseToPriceMapper
) : Mapper<MissionCupCompletedResponse, MissionCupCompletedEvent> {

    override fun invoke(from: MissionCupCompletedResponse): MissionCupCompletedEvent {
        val id = from.missionCupUserId ?: throw IllegalArgumentException("info.missionCupUserId is null")
        val intervalType = from.intervalType ?: throw IllegalArgumentException("info.intervalType is null")
        val interval = mapIntervalType(intervalType)
        val name = from.cupName ?: throw IllegalArgumentException("info.name is null")
        val expirationDate = from.expirationDate ?: throw IllegalArgumentException("info.expirationDate is null")
        // The rewards are not null-checked here. Each reward response becomes one Price, kept in
        // list order.
        val rewards = from.rewards.map(priceResponseToPriceMapper::invoke)

        return MissionCupCompletedEvent(id, name, interval, expirationDate, rewards)
    }

    // Unknown interval values fall back to OTHER
    private fun mapIntervalType(type: String): MissionsCup.IntervalType {
        // This scans every constant and keeps the first whose value equals the string. A non-null
        // string with no match becomes OTHER, not an exception.
        return MissionsCup.IntervalType.values()
            .find { it.value == type } ?: MissionsCup.IntervalType.OTHER
    }

}
