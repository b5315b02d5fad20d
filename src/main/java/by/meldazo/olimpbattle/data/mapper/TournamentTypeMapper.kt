package by.meldazo.olimpbattle.data.mapper

import android.content.Context
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import com.ixdezo.legacy.strings.R
import javax.inject.Inject

/**
 * The type line of the tournament screen, labelled as the tournament cards label it: sponsored and
 * guaranteed tournaments show their type, the fan-club and special modes their mode, the rest
 * both.
 */
class TournamentTypeMapper @Inject constructor() {

    /**
     * Both labels are resolved from the tournament's type and mode, and then the mode decides
     * which of them is returned. For example, a SINGLE FREE tournament gives "<type 1> · <mode
     * 1>", while a FAN tournament gives only its mode label.
     */
    operator fun invoke(tournament: TournamentBean, context: Context): String {
        // The type label is resolved on every call, even when the mode returns only its mode
        // label.
        val type = context.getString(
            when (tournament.type) {
                TournamentType.SINGLE -> R.string.tournament_card_type_1
                TournamentType.TEAM -> R.string.tournament_card_type_2
                TournamentType.TENNIS_PAIRS -> R.string.tournament_type_3
            }
        )
        val mode = context.getString(
            when (tournament.mode) {
                TournamentMode.FREE -> R.string.tournament_card_mode_1
                TournamentMode.BUY_IN -> R.string.tournament_card_mode_2
                TournamentMode.SPONSORED -> R.string.tournament_card_mode_3
                TournamentMode.EXPRESS -> R.string.tournament_card_mode_4
                TournamentMode.GUARANTEED -> R.string.tournament_card_mode_5
                TournamentMode.FIFTY_FIFTY -> R.string.tournament_card_mode_6
                TournamentMode.FAN -> R.string.tournament_card_mode_8
                // BIG_FIVE and GROUPED share one mode label.
                TournamentMode.BIG_FIVE, TournamentMode.GROUPED -> R.string.tournament_card_mode_10
                TournamentMode.NATIONAL -> R.string.tournament_card_mode_11
            }
        )
        // Each mode is assigned to exactly one of the three layouts. A new TournamentMode has to
        // be added both to the label lookup above and to one of these branches.
        return when (tournament.mode) {
            TournamentMode.SPONSORED, TournamentMode.GUARANTEED -> type
            TournamentMode.EXPRESS, TournamentMode.NATIONAL, TournamentMode.FAN,
            TournamentMode.BIG_FIVE, TournamentMode.GROUPED -> mode
            // The type and mode labels are joined with a middle dot between single spaces.
            TournamentMode.FIFTY_FIFTY, TournamentMode.FREE, TournamentMode.BUY_IN -> "$type · $mode"
        }
    }
}
