/*
 * Each setTournament call rewrites every part of the head from the given tournament, so one view
 * can show another tournament by calling it again. The tap handlers are installed once at
 * inflation and forward to the two listener properties, which can therefore be set or replaced at
 * any time. setStage and setTimer decide from the tournament's status whether the stage line, the
 * live badge and the countdown appear, and the countdown is stopped before each rebind.
 */
package by.meldazo.olimpbattle.ui.views.tournaments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentStatus
import by.valrerex.legacy.app.R
import by.valrerex.presentation.common.views.TimerView
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.utils.StageParser
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * The head of the tournament screen: the tournament's logo, name, type, sport, stage or timer, its
 * creator and the user's fan club in it, with the creator's delete and the fan club's transfer
 * actions.
 */
class TournamentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Read at tap time rather than at setup, so a listener assigned after construction still
     * receives taps; while null, a tap does nothing.
     */
    var deleteClickListener: (() -> Unit)? = null
    var transferClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // Attaching to this layout puts the inflated views under it, which every later
        // requireViewById relies on.
        LayoutInflater.from(context).inflate(R.layout.tournament_view, this, true)
        requireViewById<View>(R.id.vt_delete).setOnClickListener { deleteClickListener?.invoke() }
        requireViewById<View>(R.id.vt_transfer).setOnClickListener { transferClickListener?.invoke() }
    }

    /**
     * Shows [tournament]. [canDelete] is the creator's right to delete it; [canTransfer] whether a
     * fan-club change is offered.
     */
    fun setTournament(
        tournament: TournamentBean,
        typeText: CharSequence,
        stageParser: StageParser,
        canDelete: Boolean,
        canTransfer: Boolean,
    ) {
        requireViewById<TextView>(R.id.vt_name).text = tournament.name
        requireViewById<TextView>(R.id.vt_type).text = typeText
        requireViewById<TextView>(R.id.vt_sport_name).text = context.getString(sportName(tournament))
        val logo = requireViewById<ImageView>(R.id.vt_logo)
        // The placeholder shows while the image loads and the fallback when img is null, so the
        // logo slot is never left blank.
        GlideApp.with(logo)
            .load(tournament.img)
            .placeholder(PresentationR.drawable.ic_tournament_placeholder)
            .fallback(PresentationR.drawable.ic_tournament_placeholder)
            .into(logo)
        // The strip's colour comes from the tournament's mode, as chosen in indicatorColor.
        requireViewById<View>(R.id.vt_indicator).setBackgroundColor(
            ContextCompat.getColor(context, indicatorColor(tournament.mode))
        )
        setStage(tournament, stageParser)
        setTimer(tournament)

        val creator = tournament.creator
        // The name is set even when there is no creator, so each call overwrites whatever text an
        // earlier tournament left.
        requireViewById<View>(R.id.vt_creator_container).show(creator != null)
        requireViewById<TextView>(R.id.vt_creator_name).text = creator?.profileName.orEmpty()
        // Shown by the caller's flag alone, independently of whether a creator row is visible.
        requireViewById<View>(R.id.vt_delete).show(canDelete)

        val fanClub = tournament.fanClub
        requireViewById<View>(R.id.vt_fan_club_container).show(fanClub != null)
        requireViewById<TextView>(R.id.vt_fan_club_name).text = fanClub?.name.orEmpty()
        // Like delete, visibility follows only the caller's flag, while the fan-club row depends
        // on fanClub being present.
        requireViewById<View>(R.id.vt_transfer).show(canTransfer)
    }

    /**
     * Only active tournaments get a stage line: a play-off shows the parser's text for its stage,
     * any other shows its round name, and a null or blank round hides the line; for example, an
     * active league with roundName "  " shows no stage.
     */
    private fun setStage(tournament: TournamentBean, stageParser: StageParser) {
        val stage = requireViewById<TextView>(R.id.vt_stage)
        when {
            tournament.status != TournamentStatus.ACTIVE -> stage.gone()
            tournament.rulesType == RulesType.PLAYOFF -> {
                stage.text = stageParser.parsePlayOffRulesType(tournament.stage, tournament.playoff, context)
                stage.show()
            }
            !tournament.roundName.isNullOrBlank() -> {
                stage.text = tournament.roundName
                stage.show()
            }
            else -> stage.gone()
        }
    }

    private fun setTimer(tournament: TournamentBean) {
        val timer = requireViewById<TimerView>(R.id.vt_timer)
        val live = requireViewById<View>(R.id.vt_live)
        // Stops a countdown started by an earlier bind before deciding what to show.
        timer.cancelTimer()
        // Live needs at least one live event and ACTIVE status; for example, an active tournament
        // with one live event shows the badge and no timer, whatever its timerDate.
        val isLive = !tournament.liveEventIds.isNullOrEmpty() && tournament.status == TournamentStatus.ACTIVE
        live.show(isLive)
        val date = tournament.timerDate
        timer.show(!isLive && date != null && tournament.status == TournamentStatus.ACTIVE)
        if (!isLive && date != null) timer.setDate(date)
    }

    /**
     * The mixed flag overrides the sport; any sport not listed falls back to sports_1.
     */
    private fun sportName(tournament: TournamentBean): Int = when {
        tournament.isMixed -> StringsR.string.sports_mixed
        else -> when (tournament.sport()) {
            Sport.TENNIS -> StringsR.string.sports_3
            Sport.BASKETBALL -> StringsR.string.sports_5
            Sport.HOCKEY -> StringsR.string.sports_2
            Sport.SPECIAL -> StringsR.string.sports_7
            else -> StringsR.string.sports_1
        }
    }

    /**
     * GUARANTEED and NATIONAL share a colour, as do BIG_FIVE and GROUPED; any other mode gets the
     * secondary text colour.
     */
    private fun indicatorColor(mode: TournamentMode): Int = when (mode) {
        TournamentMode.SPONSORED -> PresentationR.color.accent_primary
        TournamentMode.EXPRESS -> PresentationR.color.yellow_foreground
        TournamentMode.GUARANTEED, TournamentMode.NATIONAL -> PresentationR.color.guaranteed_foreground
        TournamentMode.FIFTY_FIFTY -> PresentationR.color.purple_foreground
        TournamentMode.FAN -> PresentationR.color.fanclubs_foreground
        TournamentMode.BIG_FIVE, TournamentMode.GROUPED -> PresentationR.color.positive_foreground
        else -> PresentationR.color.text_secondary
    }
}
