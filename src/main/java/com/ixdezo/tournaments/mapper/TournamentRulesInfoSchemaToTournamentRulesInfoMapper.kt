/*
 * Converts a tournament rules info schema into TournamentRulesInfo. It copies rulesType, royalty,
 * text and rulesWin directly, and turns each rules entry into a TournamentRules in the same order.
 * Nothing is computed or defaulted here, so every value the model holds comes straight from the
 * schema.
 */
package com.ixdezo.tournaments.mapper

import com.ixdezo.api.v2.shemas.tournament.TournamentRulesInfoSchema
import com.ixdezo.api.v2.shemas.tournament.TournamentRulesSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.tournaments.model.rules.TournamentRules
import com.ixdezo.tournaments.model.rules.TournamentRulesInfo
import javax.inject.Inject

internal class TournamentRulesInfoSchemaToTournamentRulesInfoMapper @Inject constructor() :
    Mapper<TournamentRulesInfoSchema, TournamentRulesInfo> {

    override fun invoke(from: TournamentRulesInfoSchema): TournamentRulesInfo {
        return TournamentRulesInfo(
            rulesType = from.rulesType,
            royalty = from.royalty,
            text = from.text,
            rulesWin = from.rulesWin,
            rules = from.rules.map { mapTournamentRulesSchema(it) }
        )
    }

    /**
     * Place, win, percent, points, stage and roundedPercents are copied one to one. Any rounding
     * is already present in the schema's roundedPercents value and is not derived from percent.
     */
    private fun mapTournamentRulesSchema(from: TournamentRulesSchema): TournamentRules {
        return TournamentRules(
            place = from.place,
            win = from.win,
            percent = from.percent,
            points = from.points,
            stage = from.stage,
            roundedPercents = from.roundedPercents
        )
    }

}
