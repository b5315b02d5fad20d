/*
 * Turns a BonusReceivedEvent into a BonusViewState, copying the ids and name as they are and
 * mapping each reward through PriceViewStateMapper.
 */
package by.valrerex.presentation.viewstate.bonus

import by.valrerex.presentation.viewstate.common.PriceViewStateMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.missions.socket.BonusReceivedEvent
import javax.inject.Inject

class BonusViewStateMapper @Inject constructor(
    private val priceViewStateMapper: PriceViewStateMapper
) : Mapper<BonusReceivedEvent, BonusViewState> {
    override fun invoke(from: BonusReceivedEvent): BonusViewState {
        // The method reference resolves to the one-argument mapFrom overload, so rewards keep
        // their order and count, and an empty reward list gives an empty list.
        return BonusViewState(
            tournamentId = from.tournamentId,
            tournamentName = from.tournamentName,
            rewards = from.rewards.map(priceViewStateMapper::mapFrom),
            calendarId = from.calendarId
        )
    }
}
