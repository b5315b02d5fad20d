/*
 * Copies the two cost figures of a doubles tennis tournament, the user's and the teammate's, into
 * DoubleTennisCost.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.tournaments.DoubleTennisCost
import com.ixdezo.api.v2.shemas.tournament.GetDoubleTennisTournamentCostResponseSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class GetDoubleTennisTournamentCostResponseSchemaToDoubleTennisCostMapper @Inject constructor() :
    Mapper<GetDoubleTennisTournamentCostResponseSchema, DoubleTennisCost> {

    /**
     * Neither figure is summed or adjusted here, so any total is left to the caller.
     */
    override fun invoke(from: GetDoubleTennisTournamentCostResponseSchema) =
        DoubleTennisCost(costForUser = from.costForUser, costForTeammate = from.costForTeammate)
}
