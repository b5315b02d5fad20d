package by.valrerex.presentation.utils

import android.content.Context
import com.ixdezo.legacy.strings.R
import javax.inject.Inject

/**
 * Names the stage of a play-off and where a user's run ended. Phases are numbered as the server
 * numbers them: 1 qualification, 2 play-off, 3 group stage.
 */
class StageParser @Inject constructor() {

    /**
     * The current stage of a play-off of [playoff] places at [stage] (0 for its first round): the
     * final once two remain, otherwise the fraction of the bracket ("1/4", ...).
     */
    fun parsePlayOffRulesType(stage: Int?, playoff: Int?, context: Context): String {
        val remaining = (playoff ?: 0) shr (stage ?: 0)
        return if (remaining <= 2) {
            context.getString(R.string.tournament_stage_final)
        } else {
            context.getString(R.string.tournament_stage_playoff, remaining / 2)
        }
    }

    /** A stage that has live matches now: the stage marked live. */
    fun parseLiveStatus(stage: String, context: Context): String =
        "${context.getString(R.string.common_live)} · $stage"

    /** The final place of a play-off run: the final for places 1 and 2, else the place itself. */
    fun parseLostInPlace(place: Int, context: Context, isShort: Boolean = false): String =
        if (place <= 2 && !isShort) {
            context.getString(R.string.common_tu_status_lost_in_finals)
        } else {
            context.getString(R.string.common_tu_status_place, place)
        }

    /** The phase a run ended in. */
    fun parseLostInPhase(phase: Int?, context: Context, isShort: Boolean = false): String =
        when (phase) {
            PHASE_QUALIFICATION -> context.getString(R.string.common_tu_status_lost_in_qual)
            PHASE_GROUP_STAGE -> context.getString(R.string.common_tu_status_lost_in_group)
            else -> if (isShort) {
                context.getString(R.string.common_tu_status_lost_in_finals)
            } else {
                context.getString(R.string.common_tu_status_lost_in, context.getString(R.string.tournament_stage_0))
            }
        }

    private companion object {
        const val PHASE_QUALIFICATION = 1
        const val PHASE_GROUP_STAGE = 3
    }
}
