/*
 * Fills the text views of one tournament series item from a single TournamentSeries. renderSeries
 * is the entry point. It picks either the contestant-result path or a renderer for the series
 * mode, and it always updates the stage label after that. The mode number selects express,
 * fan/big-five/national or tennis rendering, and the fan path finishes in setUserTeam. Each path
 * sets infoView's text, visibility and style, and may show, hide or clear additionalInfoView,
 * mostly for the winner line. Only constructor values are kept, so renderSeries can run again on
 * the same views.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.content.Context
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import by.valrerex.domain.models.tournaments.TournamentSeries
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.utils.StageParser
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

import by.valrerex.legacy.app.R as AppR
import by.valrerex.legacy.presentation.R as PresentationR

/**
 * additionalInfoView and stageView may be null. Every use of them is a safe call or sits behind an
 * early return, so a layout without them only has infoView updated.
 */
class TournamentSeriesHelper(
    private val stageParser: StageParser,
    private val tournamentSeries: TournamentSeries,
    private val infoView: TextView,
    private val additionalInfoView: TextView? = null,
    private val stageView: TextView? = null,
    private val context: Context
) {
    /**
     * A contestant result name takes precedence over the mode. parseContestantResult returns Unit,
     * so the let is non-null and the run block only runs when some link in that chain is null.
     * renderStage runs in both cases.
     */
    fun renderSeries() {
        val itemType = getItemType()
        tournamentSeries.contestant?.result?.name?.let { name ->
            parseContestantResult(name, tournamentSeries.contestant?.name)
        } ?: run {
            when (itemType) {
                TournamentSeriesItem.Type.TENNIS -> renderTennis()
                TournamentSeriesItem.Type.FAN_BIGFIVE_NATIONAL -> renderFan()
                TournamentSeriesItem.Type.EXPRESS -> renderExpress()
            }
        }
        renderStage()
    }

    /**
     * Maps the raw mode number to a render type. Any value matching none of the four
     * TournamentMode values falls through to TENNIS.
     */
    private fun getItemType() = when (tournamentSeries.mode) {
        TournamentMode.EXPRESS.value -> TournamentSeriesItem.Type.EXPRESS
        TournamentMode.FAN.value,
        TournamentMode.BIG_FIVE.value,
        TournamentMode.NATIONAL.value -> TournamentSeriesItem.Type.FAN_BIGFIVE_NATIONAL
        else -> TournamentSeriesItem.Type.TENNIS
    }

    private fun renderStage() {
        if (stageView == null) return
        // For playoff series the stage text comes from the stage and playoff data rather than from
        // roundName.
        if (tournamentSeries.rulesType == RulesType.PLAYOFF.value) {
            stageView.text =
                stageParser.parsePlayOffRulesType(tournamentSeries.stage, tournamentSeries.playoff, context)
            // A null liveEventIds counts as empty. With at least one live event, the playoff text
            // just assigned is read back and passed through parseLiveStatus, so this must follow
            // the assignment above.
            if ((tournamentSeries.liveEventIds?.size ?: 0) != 0) {
                stageView.text = stageParser.parseLiveStatus(stageView.text.toString(), context)
            }
            stageView.show()
        } else if (!tournamentSeries.roundName.isNullOrBlank()) {
            stageView.text = tournamentSeries.roundName
            stageView.show()
        } else {
            stageView.gone()
        }
    }

    private fun renderExpress() {
        // Whether a contestant exists is passed to show. The text below is still set without a
        // contestant, with the counts falling back to 0.
        infoView.show(tournamentSeries.contestant != null)
        when (tournamentSeries.status) {
            TournamentSeries.Status.ACTIVE -> {
                additionalInfoView?.gone()
                additionalInfoView?.text = ""
                infoView.text = context.resources.getQuantityString(
                        R.plurals.tournament_series_predictions,
                        tournamentSeries.contestant?.predictionCount ?: 0,
                        tournamentSeries.contestant?.predictionCount ?: 0)
                infoView.setTextAppearance(
                        PresentationR.style.Base_Regular_Secondary,
                        PresentationR.color.background_page)
            }
            TournamentSeries.Status.COMPLETE -> {
                // Only an exact 0 in either value hides the prize line. A null userCount is not
                // equal to 0, so it reaches the else branch, where the plural quantity falls back
                // to 0.
                if (tournamentSeries.userCount == 0 || tournamentSeries.reward == 0) {
                    additionalInfoView?.gone()
                    additionalInfoView?.text = ""
                } else {
                    additionalInfoView?.show()
                    additionalInfoView?.text = context.resources.getQuantityString(
                            R.plurals.tournament_series_prize,
                            tournamentSeries.userCount ?: 0,
                            tournamentSeries.userCount,
                            context.resources.getString(
                                    AppR.string.common_coins,
                                    tournamentSeries.reward.format()))
                }
                infoView.text = context.resources.getQuantityString(
                        R.plurals.tournament_series_outcomes,
                        tournamentSeries.contestant?.winCount ?: 0,
                        tournamentSeries.contestant?.winCount ?: 0)
                // A missing minPrize makes the threshold 1. For example, winCount 3 with no
                // minPrize gets the accent style, while winCount 0 keeps the secondary style.
                if ((tournamentSeries.contestant?.winCount ?: 0) >=
                    (tournamentSeries.minPrize ?: 1)) {
                    infoView.setTextAppearance(
                            PresentationR.style.Base_Regular_Accent,
                            PresentationR.color.accent_secondary)
                } else {
                    infoView.setTextAppearance(
                            PresentationR.style.Base_Regular_Secondary,
                            PresentationR.color.background_page)
                }
            }
            else -> {
                // Any status other than ACTIVE or COMPLETE leaves both views as they were.
                return
            }
        }
    }

    /**
     * Writes the winner line first, then setUserTeam fills infoView. setUserTeam's ACTIVE and
     * other-status branches hide additionalInfoView again, so the winner line only stays for
     * COMPLETE.
     */
    private fun renderFan() {
        if (tournamentSeries.winner != null) {
            additionalInfoView?.show()
            additionalInfoView?.text = context.getString(
                    R.string.tournament_series_winner,
                    tournamentSeries.winner?.name)
        } else {
            additionalInfoView?.gone()
            additionalInfoView?.text = ""
        }
        setUserTeam()
    }

    private fun parseContestantResult(name: String, contestantName: String?) {
        // For result name "Final" and contestant "Team A" the text becomes "Final: Team A".
        // Without a contestant name it is just "Final".
        infoView.text = contestantName?.let { "$name: $it" } ?: name
        infoView.show()
        if (tournamentSeries.winner != null) {
            additionalInfoView?.show()
            additionalInfoView?.text = context.getString(
                    R.string.tournament_series_winner,
                    tournamentSeries.winner?.name)
        } else {
            additionalInfoView?.gone()
            additionalInfoView?.text = ""
        }
        // Any place below 4, including 0 or negative values, gets the accent style. Places 4 and
        // up, and a missing place, get the secondary style.
        tournamentSeries.contestant?.result?.place?.let { place ->
            if (place < 4) {
                infoView.setTextAppearance(
                        PresentationR.style.Base_Regular_Accent,
                        PresentationR.color.accent_secondary)
            } else {
                infoView.setTextAppearance(
                        PresentationR.style.Base_Regular_Secondary,
                        PresentationR.color.background_page)
            }
        } ?: infoView.setTextAppearance(
                PresentationR.style.Base_Regular_Secondary,
                PresentationR.color.background_page)
    }

    private fun renderTennis() {
        additionalInfoView?.show()
        // Elvis binds tighter than in, so this reads as (place ?: 0) in 1..3. Place 2 counts as a
        // winner, while a null place becomes 0 and does not.
        val isWinner = tournamentSeries.contestant?.result?.place ?: 0 in 1..3
        infoView.show()
        if (isWinner) {
            infoView.setTextAppearance(
                    PresentationR.style.Base_Regular_Accent,
                    PresentationR.color.accent_secondary)
        } else {
            infoView.setTextAppearance(
                    PresentationR.style.Base_Regular_Secondary,
                    PresentationR.color.background_page)
        }
        // A known place is preferred over the phase. Without a place, the phase, possibly null,
        // goes to parseLostInPhase. Without a contestant the line is hidden.
        tournamentSeries.contestant?.result?.place?.let {
            infoView.text = stageParser.parseLostInPlace(it, context)
        } ?: run {
            if (tournamentSeries.contestant != null) {
                infoView.text = stageParser.parseLostInPhase(
                        tournamentSeries.contestant?.result?.phase, context)
            } else {
                infoView.gone()
            }
        }
        // Results are only shown for mode 3 and tennis series
        if (tournamentSeries.mode == 3 || tournamentSeries.isTennis) {
            // For these series, an active one hides the winner line. A finished one shows it only
            // when a winner exists, otherwise hiding and clearing it.
            if (tournamentSeries.status == TournamentSeries.Status.ACTIVE) {
                additionalInfoView?.gone()
            } else if (tournamentSeries.winner != null) {
                additionalInfoView?.show()
                additionalInfoView?.text = context.getString(
                        R.string.tournament_series_winner,
                        tournamentSeries.winner?.name)
            } else {
                additionalInfoView?.gone()
                additionalInfoView?.text = ""
            }
        } else {
            // Outside mode 3 and tennis series, both lines are hidden, so the text and style set
            // above are not visible.
            infoView.gone()
            additionalInfoView?.gone()
        }
    }

    private fun setUserTeam() {
        when (tournamentSeries.status) {
            TournamentSeries.Status.ACTIVE -> {
                additionalInfoView?.gone()
                if (tournamentSeries.contestant != null) {
                    infoView.show()
                    tournamentSeries.contestant?.result?.place?.let {
                        infoView.text = stageParser.parseLostInPlace(it, context)
                        infoView.show()
                    } ?: run {
                        infoView.text = stageParser.parseLostInPhase(
                                tournamentSeries.contestant?.result?.phase, context
                        )
                        infoView.show()
                    }
                } else {
                    infoView.gone()
                }
                // The style depends only on whether a phase exists, not on whether a contestant
                // does. No phase, including no contestant at all, gives the accent style.
                if (tournamentSeries.contestant?.result?.phase == null) {
                    infoView.setTextAppearance(
                            PresentationR.style.Base_Regular_Accent,
                            PresentationR.color.accent_secondary)
                } else {
                    infoView.setTextAppearance(
                            PresentationR.style.Base_Regular_Secondary,
                            PresentationR.color.background_page)
                }
            }
            TournamentSeries.Status.COMPLETE -> {
                // place holds the rendered place or phase text, or an empty string without a
                // contestant, so the combination below falls back to the name or to nothing.
                val place = if (tournamentSeries.contestant != null) {
                    tournamentSeries.contestant?.result?.place?.let {
                        infoView.show()
                        stageParser.parseLostInPlace(it, context)
                    } ?: run {
                        infoView.show()
                        stageParser.parseLostInPhase(
                                tournamentSeries.contestant?.result?.phase, context
                        )
                    }
                } else {
                    infoView.gone()
                    ""
                }
                // Same precedence as in renderTennis: a null place becomes 0, and only places 1 to
                // 3 get the accent style.
                val isWinner = tournamentSeries.contestant?.result?.place ?: 0 in 1..3
                if (isWinner) {
                    infoView.setTextAppearance(
                            PresentationR.style.Base_Regular_Accent,
                            PresentationR.color.accent_secondary)
                } else {
                    infoView.setTextAppearance(
                            PresentationR.style.Base_Regular_Secondary,
                            PresentationR.color.background_page)
                }
                // When both parts are present they go into the two-string format, e.g. place text
                // and "Team A" joined with a space. A name alone gives the name. Otherwise the
                // place text is used, which may be empty.
                val text = if (place.isNotBlank() &&
                        tournamentSeries.contestant?.name.isNullOrBlank().not()) {
                    context.getString(
                            PresentationR.string.format_two_string_with_space,
                            place,
                            tournamentSeries.contestant?.name)
                } else if (tournamentSeries.contestant?.name.isNullOrBlank().not()) {
                    tournamentSeries.contestant?.name
                } else {
                    place
                }
                infoView.text = text
                if (tournamentSeries.winner != null) {
                    additionalInfoView?.show()
                    additionalInfoView?.text = context.getString(
                            R.string.tournament_series_winner,
                            tournamentSeries.winner?.name)
                } else {
                    additionalInfoView?.gone()
                    additionalInfoView?.text = ""
                }
            }
            else -> {
                // Statuses other than ACTIVE and COMPLETE hide both views.
                additionalInfoView?.gone()
                infoView.gone()
            }

        }
    }

    /**
     * A member extension taking two Ints, which matches neither of TextView's own
     * setTextAppearance overloads, so calls in this class resolve here. It applies the style
     * resource through TextViewCompat, then tints the background by color resource id. Callers
     * pair the accent style with accent_secondary and the secondary style with background_page.
     */
    private fun TextView.setTextAppearance(state: Int, backgroundTint: Int) {
        TextViewCompat.setTextAppearance(this, state)
        this.setBackgroundTintById(backgroundTint)
    }
}
