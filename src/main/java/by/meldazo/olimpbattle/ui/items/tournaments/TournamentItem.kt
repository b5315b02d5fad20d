/*
 * Renders one tournament card in a list: renderView reads the TournamentBean held in the ViewState
 * and runs a fixed sequence of setters. Each setter uses the mode, type, rules type, status, join
 * state and tab type to decide whether its views are shown and what text, color or listener they
 * get. GROUPED tournaments take a short path that hides nearly every detail view, and all other
 * modes go through the full setter chain. Taps are forwarded through the nullable callback fields,
 * which the owner assigns; the join button needs actionEvent to be set before binding, or it stays
 * hidden. Most setters both show and hide their views and reset their text, so state from a reused
 * row does not carry over; recycleView clears the image request, and the diff methods compare
 * tournaments by id and by the whole bean.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTournamentBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTint
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.utils.BalanceFormatterHelper
import by.valrerex.presentation.utils.StageParser
import by.valrerex.presentation.viewstate.fanclub.HintStatus
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.FanClubStatus
import by.meldazo.olimpbattle.beans.tournament.PaidPromotion
import by.meldazo.olimpbattle.beans.tournament.Phase
import by.meldazo.olimpbattle.beans.tournament.StandingPhases
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentStatus
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.view.model.tournaments.TournamentTabViewModel
import com.ixdezo.core.resources.strings.R as ResourcesStringsR
import com.ixdezo.legacy.strings.R as CoreStringsR
import com.ixdezo.ui.comon.convertDate
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textForegroundColor
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Calendar
import kotlin.math.log2
import kotlin.math.pow
import kotlin.NotImplementedError

/**
 * The only state changed during a render is sharedElement. The tab flags below are computed once,
 * when the item is built.
 */
class TournamentItem(override val viewState: ViewState) : BaseListItem<ItemTournamentBinding, TournamentItem.ViewState> {

    /**
     * Called with the tournament and adapter position when the join or predict button is tapped.
     * Both join setters require it to be non-null, so while it is null the button is hidden.
     */
    var actionEvent: ((TournamentBean, Int) -> Unit)? = null
    /**
     * Shared by the live badge and the timer, which both forward the same tournament and position.
     */
    var liveMatchesListener: ((TournamentBean, Int) -> Unit)? = null
    /**
     * Invoked with the tournament when the paid-promotion icon is tapped, whatever its ticket
     * status.
     */
    var paidPromotionListener: ((TournamentBean) -> Unit)? = null
    /**
     * Receives the tooltip, predict and calendar requests from the leaderboard icon and the
     * fan-status container. Events are dropped while it is null.
     */
    var tooltipEvent: ((HintStatus) -> Unit)? = null
    /**
     * Rebuilt on every render with the icon and root views paired with their transition names. A
     * caller can use it to start a shared-element transition from the most recently bound views.
     */
    var sharedElement = listOf<Pair<View, String>>()

    /**
     * Read through viewState on each access, so it always returns the bean this item was created
     * with.
     */
    val tournament: TournamentBean
        get() = viewState.tournament
    private val tabType: TournamentTabViewModel.Type
        get() = viewState.tabType
    private val stageParser: StageParser
        get() = viewState.stageParser
    /**
     * These flags are evaluated once at construction from the tab type in viewState. Showing the
     * same tournament under another tab therefore takes a new item.
     */
    private val isComplete = tabType == TournamentTabViewModel.Type.COMPLETED
    private val isActive = tabType == TournamentTabViewModel.Type.ACTIVE
    private val isJoined = tabType == TournamentTabViewModel.Type.JOINED
    /**
     * True for a team tournament in GUARANTEED mode. Several setters hide their rows when this
     * holds and the card is on the joined tab; the level setter also hides it on the active tab.
     */
    private val isHideGuaranteed: Boolean =
        tournament.mode == TournamentMode.GUARANTEED && tournament.type == TournamentType.TEAM

    override val viewId: Int get() = R.layout.item_tournament

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTournamentBinding
        get() = ItemTournamentBinding::inflate

    /**
     * Clears the Glide request on the icon when the row is recycled, so a reused view does not
     * later receive the previous tournament's image.
     */
    override fun recycleView(binding: ItemTournamentBinding) {
        binding?.icon?.let { anImage ->
            GlideApp.with(anImage).clear(anImage)
        }
    }

    /**
     * Binds the whole card. Every render rewrites the views it touches, because the bound views
     * may still hold another tournament's row. Each setter writes its own views, so the order of
     * the calls below matters only where two setters touch the same view.
     */
    override fun renderView(binding: ItemTournamentBinding, positionInAdapter: Int) {

        // A local helper, so it can use binding directly. The click listener is attached before
        // the status check, so even a hidden icon keeps its listener. For the three known ticket
        // statuses, the icon shows only when the tournament has a fan club, with a tint and
        // drawable chosen per status. A missing promotion hides it.
        fun setWildCardIcon() {
            binding.paidPromotion.setOnClickListener { paidPromotionListener?.invoke(tournament) }
            when (tournament.paidPromotion?.ticketStatus) {
                PaidPromotion.TicketStatus.ACTIVE -> {
                    binding.paidPromotion.show(tournament.fanClub != null)
                    binding.paidPromotion.setBackgroundTintById(PresentationR.color.positive_background)
                    binding.paidPromotion.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            PresentationR.drawable.ic_auction_success
                        )
                    )
                }
                PaidPromotion.TicketStatus.INACTIVE -> {
                    binding.paidPromotion.show(tournament.fanClub != null)
                    binding.paidPromotion.setBackgroundTintById(PresentationR.color.negative_background)
                    binding.paidPromotion.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            PresentationR.drawable.ic_auction_fail
                        )
                    )
                }
                PaidPromotion.TicketStatus.NO_TICKET -> {
                    binding.paidPromotion.show(tournament.fanClub != null)
                    binding.paidPromotion.setBackgroundTintById(PresentationR.color.accent_secondary)
                    binding.paidPromotion.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            PresentationR.drawable.ic_auction_buy
                        )
                    )
                }
                else -> binding.paidPromotion.gone()
            }
        }

        // The names come from the tournament id; for example, id 42 gives tournament_card_42 and
        // tournament_img_42. Each row's views therefore get names that another screen can match by
        // id.
        ViewCompat.setTransitionName(binding.root,
            "tournament_card_${tournament.id}")
        ViewCompat.setTransitionName(binding.icon,
            "tournament_img_${tournament.id}")

        // These pairs repeat the names set just above, so a change to the name pattern must be
        // made in both places.
        sharedElement = mutableListOf(
            Pair(binding.icon, "tournament_img_${tournament.id}"),
            Pair(binding.root, "tournament_card_${tournament.id}")
        )

        // The image fades in from the previous drawable and is cropped to a circle. tournament.img
        // is passed to load unchanged.
        Glide.with(binding.icon)
            .load(tournament.img)
            .transition(DrawableTransitionOptions.withCrossFade())
            .circleCrop()
            .into(binding.icon)

        binding.name.text = tournament.name
        // These setters run for every mode, including GROUPED, so the indicator, join button,
        // listeners, sport line, leaderboard icon and type label are bound on every card.
        setIndicator(binding)
        setJoinAction(binding, positionInAdapter)
        setLiveMatchesListener(binding, positionInAdapter)
        setTournamentSport(binding)
        setLeaderboardIcon(binding)
        setTournamentType(binding)

        // GROUPED cards hide the detail rows and stop the countdown instead of running the full
        // chain below.
        if (tournament.mode == TournamentMode.GROUPED) {
            setGroupedTournament(binding)
        } else {
            setTimer(binding)
            setFanClubOrTeam(binding)
            setLeftToPredict(binding)
            setLevel(binding)
            setPredicted(binding)
            setParticipantCount(binding)
            setLeaderboard(binding)
            setMatches(binding)
            setQualifiedCount(binding)
            setWinnersCount(binding)
            setRewards(binding)
            setComments(binding)
            setWildCardIcon()
            setFirstLine(binding)
            setSecondLine(binding)
            setThirdLine(binding)
            setFanOrBigFiveStatus(binding)
            setStage(binding)
            setResultsForCompleteTournament(binding)
        }
    }

    /**
     * Shows either the live badge or the countdown. The running countdown is cancelled first,
     * because the timer view may still be counting for a previously bound tournament.
     */
    private fun setTimer(binding: ItemTournamentBinding) {
        if (binding.root.context == null) return
        binding.timer.cancelTimer()
        binding.timer.invalidate()
        // When there are live events and the tab is not completed, the timer hides. The live badge
        // shows only if live streams also exist; for example, live events with no streams leave
        // both views hidden.
        if (!tournament.liveEventIds.isNullOrEmpty() && !isComplete) {
            binding.live.show(!tournament.liveStreamEventIds.isNullOrEmpty())
            binding.timer.gone()

        } else {
            binding.live.gone()
            // FAN, BIG_FIVE and NATIONAL need a timer date that is not earlier than now. Every
            // other mode counts as not passed, so for those modes only a non-null date and a
            // non-completed tab decide visibility.
            val dateNotPassed = when (tournament.mode) {
                TournamentMode.FAN, TournamentMode.BIG_FIVE, TournamentMode.NATIONAL -> {
                    tournament.timerDate != null && tournament.timerDate!! >= Calendar.getInstance().time
                }
                else -> true
            }
            binding.timer.show(tournament.timerDate != null && dateNotPassed && !isComplete)
            // The date is handed to the timer even when the timer stays hidden.
            tournament.timerDate?.let {
                binding.timer.setDate(it)
            }
        }
    }

    /**
     * Hides each detail view that the full path would fill. It also calls cancelTimer before
     * hiding the timer, so a countdown started for an earlier non-grouped row is stopped.
     */
    private fun setGroupedTournament(binding: ItemTournamentBinding) {
        binding.fanClubOrTeam.gone()
        binding.leftToPredict.gone()
        binding.level.gone()
        binding.predicted.gone()
        binding.matchesPlayed.gone()
        binding.participants.gone()
        binding.leaderboard.gone()
        binding.qualified.gone()
        binding.winners.gone()
        binding.rewards.gone()
        binding.comments.gone()
        binding.firstLine.gone()
        binding.secondLine.gone()
        binding.thirdLine.gone()
        binding.containerFanStatus.gone()
        binding.resultContainer.gone()
        binding.timer.cancelTimer()
        binding.stage.gone()
        binding.live.gone()
        binding.timer.gone()
    }

    /**
     * Only ACTIVE tournaments show a stage, and never on the completed tab. A playoff that is
     * neither NATIONAL nor GROUPED gets its label from stageParser, using the stage and playoff
     * size. Otherwise a non-blank round name is shown, and with neither available the view hides.
     */
    private fun setStage(binding: ItemTournamentBinding) {
        if (tournament.status == TournamentStatus.ACTIVE) {
            if (tournament.rulesType == RulesType.PLAYOFF &&
                tournament.mode != TournamentMode.NATIONAL &&
                tournament.mode != TournamentMode.GROUPED &&
                !isComplete
            ) {
                binding.stage.show()
                binding.stage.setText(stageParser.parsePlayOffRulesType(
                    tournament.stage,
                    tournament.playoff,
                    binding.root.context)
                )
            } else if (!tournament.roundName.isNullOrBlank() && !isComplete) {
                binding.stage.setText(tournament.roundName)
                binding.stage.show()
            } else {
                binding.stage.gone()
            }

        } else {
            binding.stage.gone()
        }
    }

    /**
     * Colors the side indicator by mode. NATIONAL shares GUARANTEED's color and GROUPED shares
     * BIG_FIVE's. Any mode not listed falls back to transparent.
     */
    private fun setIndicator(binding: ItemTournamentBinding) {
        binding.indicator.setBackgroundColor(ContextCompat.getColor(
            binding.root.context,
            when (tournament.mode) {
                TournamentMode.SPONSORED -> PresentationR.color.accent_primary
                TournamentMode.EXPRESS -> PresentationR.color.yellow_foreground
                TournamentMode.GUARANTEED, TournamentMode.NATIONAL -> PresentationR.color.guaranteed_foreground
                TournamentMode.FIFTY_FIFTY -> PresentationR.color.purple_foreground
                TournamentMode.FAN -> PresentationR.color.fanclubs_foreground
                TournamentMode.BIG_FIVE -> PresentationR.color.positive_foreground
                TournamentMode.GROUPED -> PresentationR.color.positive_foreground
                else -> android.R.color.transparent
            }
        ))
    }

    /**
     * Sets the sport icon's image level and the sport name followed by the date range. A mixed
     * tournament takes priority over its sport value. Any sport not listed, including football or
     * an unknown one, uses level 1 and the sports_1 string.
     */
    private fun setTournamentSport(binding: ItemTournamentBinding) {
        when {
            tournament.isMixed -> {
                binding.sportIcon.setImageLevel(5)
                binding.sportName.text = binding.root.context.getTournamentNameWithDate(CoreStringsR.string.sports_mixed)
            }
            else -> {
                val (sportLevel, sportNameResId) =
                    when (tournament.sport()) {
                        Sport.TENNIS -> 2 to CoreStringsR.string.sports_3
                        Sport.BASKETBALL -> 3 to CoreStringsR.string.sports_5
                        Sport.HOCKEY -> 4 to CoreStringsR.string.sports_2
                        Sport.SPECIAL -> 7 to CoreStringsR.string.sports_7
                        else -> 1 to CoreStringsR.string.sports_1
                    }
                binding.sportIcon.setImageLevel(sportLevel)
                binding.sportName.text = binding.root.context.getTournamentNameWithDate(sportNameResId)
            }
        }
    }

    /**
     * The icon appears only when countPoints is exactly true, so a null value hides it just as
     * false does.
     */
    private fun setLeaderboardIcon(binding: ItemTournamentBinding) {
        if (tournament.countPoints == true) {
            binding.leaderboardIcon.show()
            binding.leaderboardIcon.setOnClickListener {
                val rect = Rect()
                // The tooltip is anchored at the icon's top center in global visible coordinates.
                // For example, a rect from x 100 to 300 with top 50 gives x 200 and y 50.
                it.getGlobalVisibleRect(rect)
                tooltipEvent?.invoke(
                    HintStatus.Hint(
                        text = binding.root
                            .resources
                            .getString(CoreStringsR.string.tournament_leaderboard_icon_hint),
                        x = (rect.left + rect.right) / 2,
                        y = rect.top
                    )
                )
            }
        } else {
            binding.leaderboardIcon.gone()
        }
    }

    /**
     * Builds the colored type label. The two when expressions have no else branch, so every
     * TournamentType and TournamentMode value must be listed for this to compile. A new enum value
     * needs a branch here.
     */
    private fun setTournamentType(binding: ItemTournamentBinding) {
        val context = binding.root.context

        // Despite the Res suffix, these values hold resolved strings, each paired with a resolved
        // color.
        val (typeTextRes, typeTextColor) = when (tournament.type) {
            TournamentType.SINGLE -> context.getString(CoreStringsR.string.tournament_card_type_1) to
                    ContextCompat.getColor(context, PresentationR.color.single_foreground)
            TournamentType.TEAM -> context.getString(CoreStringsR.string.tournament_card_type_2) to
                    ContextCompat.getColor(context, PresentationR.color.positive_foreground)
            TournamentType.TENNIS_PAIRS -> context.getString(CoreStringsR.string.tournament_type_3) to
                    ContextCompat.getColor(context, PresentationR.color.purple_foreground)
        }

        val (modeTextRes, modeTextColor) = when (tournament.mode) {
            TournamentMode.SPONSORED -> context.getString(CoreStringsR.string.tournament_card_mode_3) to
                    ContextCompat.getColor(context, PresentationR.color.accent_primary)
            TournamentMode.EXPRESS -> context.getString(CoreStringsR.string.tournament_card_mode_4) to
                    ContextCompat.getColor(context, PresentationR.color.yellow_foreground)
            TournamentMode.GUARANTEED -> context.getString(CoreStringsR.string.tournament_card_mode_5) to
                    ContextCompat.getColor(context, PresentationR.color.guaranteed_foreground)
            TournamentMode.NATIONAL -> context.getString(CoreStringsR.string.tournament_card_mode_11) to
                    ContextCompat.getColor(context, PresentationR.color.guaranteed_foreground)
            TournamentMode.FIFTY_FIFTY -> context.getString(CoreStringsR.string.tournament_card_mode_6) to
                    ContextCompat.getColor(context, PresentationR.color.purple_foreground)
            TournamentMode.FAN -> context.getString(CoreStringsR.string.tournament_card_mode_8) to
                    ContextCompat.getColor(context, PresentationR.color.fanclubs_foreground)
            TournamentMode.BIG_FIVE, TournamentMode.GROUPED -> context.getString(CoreStringsR.string.tournament_card_mode_10) to
                    ContextCompat.getColor(context, PresentationR.color.positive_foreground)
            TournamentMode.FREE -> context.getString(CoreStringsR.string.tournament_card_mode_1) to
                    ContextCompat.getColor(context, PresentationR.color.text_secondary)
            TournamentMode.BUY_IN -> context.getString(CoreStringsR.string.tournament_card_mode_2) to
                    ContextCompat.getColor(context, PresentationR.color.text_secondary)
        }

        // The header is reset to the content background on every bind because the expert branch
        // below tints it. Without this reset, a reused row would keep the yellow tint.
        binding.header.setBackgroundColor(context.getColorById(PresentationR.color.background_content))

        // SPONSORED and GUARANTEED show only the type. EXPRESS, NATIONAL, FAN, BIG_FIVE and
        // GROUPED show only the mode. The remaining three modes show the type and mode together.
        val typeText = when (tournament.mode) {
            TournamentMode.SPONSORED, TournamentMode.GUARANTEED -> {
                SpannableString(typeTextRes).apply {
                    textForegroundColor(typeTextColor, typeTextRes)
                }
            }
            TournamentMode.EXPRESS, TournamentMode.NATIONAL, TournamentMode.FAN, TournamentMode.BIG_FIVE, TournamentMode.GROUPED -> {
                SpannableString(modeTextRes).apply {
                    textForegroundColor(modeTextColor, modeTextRes)
                }
            }
            TournamentMode.FIFTY_FIFTY, TournamentMode.FREE, TournamentMode.BUY_IN -> {
                if (tournament.expert == true) {
                    val expertTitle = context.getString(CoreStringsR.string.tournament_card_expert)
                    val expertColor =
                        ContextCompat.getColor(context, PresentationR.color.yellow_foreground)
                    // Expert cards get a yellow header at alpha 30 out of 255, about 12 percent
                    // opacity.
                    binding.header.setBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(
                                context,
                                PresentationR.color.yellow_foreground
                            ), 30
                        )
                    )
                    // The expert label is built inline as expert, type and mode separated by
                    // commas. Each part is then passed with its own color to textForegroundColor.
                    SpannableString("$expertTitle, $typeTextRes, $modeTextRes").apply {
                        textForegroundColor(expertColor, expertTitle)
                        textForegroundColor(typeTextColor, typeTextRes)
                        textForegroundColor(modeTextColor, modeTextRes)
                    }
                } else {
                    // Non-expert labels use the comma format resource to join the type and mode.
                    val typeWithMode = context.getString(PresentationR.string.format_two_string_with_comma, typeTextRes, modeTextRes)
                    SpannableString(typeWithMode).apply {
                        textForegroundColor(typeTextColor, typeTextRes)
                        textForegroundColor(modeTextColor, modeTextRes)
                    }
                }
            }
        }
        binding.type.text = typeText
    }

    /**
     * For non-grouped tournaments, returns the sport name followed by the formatted date range;
     * grouped ones get the name alone. When either date is null, an empty string is passed as the
     * date argument and the format still runs.
     */
    private fun Context.getTournamentNameWithDate(tournamentNameResId: Int): String {

        val tournamentDate = when {
            tournament.startDate != null && tournament.endDate != null -> convertDate(this@getTournamentNameWithDate,
                tournament.startDate!!,
                tournament.endDate!!)
            else -> ""
        }
        return if (tournament.isGrouped) {
            this@getTournamentNameWithDate.getString(tournamentNameResId)
        } else {
            this@getTournamentNameWithDate.getString(PresentationR.string.format_two_string_with_comma,
                this@getTournamentNameWithDate.getString(tournamentNameResId),
                tournamentDate)
        }
    }

    /**
     * Hides comments for the listed modes when the tab is not completed, and for guaranteed team
     * cards on the joined tab. Because && binds tighter than ||, SPONSORED hides only with CUSTOM
     * or SINGLE_WINNER rules, and the guaranteed team check applies even on the completed tab.
     * Otherwise, the count shows only for joined tournaments with non-null comments.
     */
    private fun setComments(binding: ItemTournamentBinding) {
        val customRules = tournament.rulesType == RulesType.CUSTOM || tournament.rulesType == RulesType.SINGLE_WINNER
        if (!isComplete && (tournament.mode == TournamentMode.FAN ||
                tournament.mode == TournamentMode.BIG_FIVE ||
                tournament.mode == TournamentMode.GROUPED ||
                tournament.mode == TournamentMode.NATIONAL ||
                tournament.mode == TournamentMode.SPONSORED && customRules) || (isHideGuaranteed && isJoined))
        {
            binding.comments.gone()
            binding.comments.text = ""
        }
        else {

            if (tournament.isJoinedTrue == true && tournament.comments != null) {
                binding.comments.text = binding.root.context.getString(CoreStringsR.string.tournament_card_comments, tournament.comments.format())
                binding.comments.show()
            } else {
                binding.comments.text = ""
                binding.comments.gone()
            }
        }
    }

    /**
     * Visibility follows four rule groups. The first three need the user to be not joined, or the
     * tab to be completed; the last shows guaranteed playoff cards only on the completed tab. For
     * example, a joined FREE tournament hides the count on the active tab but shows it on the
     * completed tab.
     */
    private fun setParticipantCount(binding: ItemTournamentBinding) {

        val available = when {
            tournament.mode in listOf(TournamentMode.FREE, TournamentMode.BUY_IN) &&
                    (tournament.isJoinedTrue != true || isComplete) -> {
                true
            }

            tournament.mode in listOf(
                TournamentMode.SPONSORED,
                TournamentMode.GUARANTEED,
                TournamentMode.FIFTY_FIFTY
            ) &&
                    tournament.rulesType in listOf(
                RulesType.CUSTOM,
                RulesType.SINGLE_WINNER,
                RulesType.WIN_RANGE
            ) &&
                    (tournament.isJoinedTrue != true || isComplete) -> {
                true
            }

            tournament.mode in listOf(
                TournamentMode.FAN,
                TournamentMode.BIG_FIVE,
                TournamentMode.NATIONAL
            ) &&
                    tournament.rulesType == RulesType.CUSTOM &&
                    (tournament.isJoinedTrue != true || isComplete) -> {
                true
            }

            tournament.mode == TournamentMode.GUARANTEED &&
                    tournament.rulesType == RulesType.PLAYOFF &&
                    isComplete -> {
                true
            }

            else -> false
        }

        // The text is set whether or not the row is visible. A joined count of 0 or less shows the
        // dash string instead of the number.
        binding.participants.show(available)
        binding.participants.text =
            binding.root.resources.getString(
                getParticipantRes(),
                if (tournament.joined > 0) tournament.joined else binding.root.context.getString(
                    PresentationR.string.common_dash)
            )
    }

    /**
     * Requires a joined user outside the completed tab. Playoff and double elimination show the
     * row only in the qualification phase, and LOC only when the current phase's standing type is
     * groups or table. Other rules show it unless the tournament is express, and a null
     * leaderboardPosition hides it in every case.
     */
    private fun setLeaderboard(binding: ItemTournamentBinding) {
        val available = when {
            !tournament.isJoinedTrue || isComplete -> false
            tournament.rulesType == RulesType.PLAYOFF || tournament.rulesType == RulesType.DOUBLE_ELIMINATION -> {
                tournament.phase == Phase.QUALIFICATION.position
            }
            tournament.rulesType == RulesType.LOC -> {
                // Finds the standing phase whose phase equals the tournament's. No match, or a
                // null standingPhases, gives a null type and hides the row.
                val type = tournament.standingPhases?.find { it.phase == tournament.phase }?.type
                type == StandingPhases.Type.GROUPS || type == StandingPhases.Type.TABLE
            }
            else -> !tournament.isExpress
        }

        binding.leaderboard.show(available && tournament.leaderboardPosition != null)
        // NATIONAL, FAN and BIG_FIVE pass the position through toString, which gives the text null
        // when the position is absent; the other modes substitute 0. A null position hides the row
        // in every case.
        binding.leaderboard.text = when (tournament.mode) {
            TournamentMode.NATIONAL -> {
                binding.root.resources.getString(
                    CoreStringsR.string.tournament_card_leaderboard_11,
                    tournament.leaderboardPosition.toString(), tournament.joined.toString()
                )
            }
            TournamentMode.FAN -> {
                binding.root.resources.getString(
                    CoreStringsR.string.tournament_card_leaderboard_8,
                    tournament.leaderboardPosition.toString(), tournament.joined.toString()
                )
            }
            TournamentMode.BIG_FIVE -> {
                binding.root.resources.getString(
                    CoreStringsR.string.tournament_card_leaderboard_10,
                    tournament.leaderboardPosition.toString(), tournament.joined.toString()
                )
            }
            else -> {
                binding.root.resources.getString(
                    CoreStringsR.string.tournament_card_leaderboard,
                    (tournament.leaderboardPosition ?: 0).toString(), tournament.joined.toString()
                )
            }
        }
    }

    /**
     * Shown for playoff and double-elimination tournaments at stage 0 or once they are COMPLETE.
     * Guaranteed playoff cards on the completed tab are excluded; for those, setParticipantCount
     * shows the count instead.
     */
    private fun setQualifiedCount(binding: ItemTournamentBinding) {
        val list = listOf(
            RulesType.PLAYOFF,
            RulesType.DOUBLE_ELIMINATION
        )
        if (tournament.rulesType in list && (tournament.stage == 0 || tournament.status == TournamentStatus.COMPLETE) && !(tournament.mode == TournamentMode.GUARANTEED && tournament.rulesType == RulesType.PLAYOFF && isComplete)) {
            val count = binding.root.context.getQualifiedString()
            binding.qualified.show(count != null)
            binding.qualified.text = count ?: ""
        } else {
            binding.qualified.gone()
            binding.qualified.text = ""
        }
    }

    /**
     * Playoff and double elimination format the playoff size, or 0 when it is null, together with
     * the joined count. LOC formats the group and returns null when the group is null. Any other
     * rules return null, and a null result hides the row.
     */
    private fun Context.getQualifiedString(): String? {
        return when (tournament.rulesType) {
            RulesType.PLAYOFF, RulesType.DOUBLE_ELIMINATION -> {
                this.getString(
                    CoreStringsR.string.tournament_card_playoff,
                    tournament.playoff ?: 0,
                    tournament.joined
                )
            }
            RulesType.LOC -> {
                tournament.group?.let {
                    this.getString(R.string.tournament_to_groups, it)
                }
            }
            else -> return null
        }
    }

    /**
     * Winner counts never show for the fan-club modes. Elsewhere they appear only on the completed
     * tab: for complex tournaments past qualification, or for others that are neither FREE nor
     * express. A null winners value is formatted as -1, and the row can still be visible then.
     */
    private fun setWinnersCount(binding: ItemTournamentBinding) {

        if (tournament.mode == TournamentMode.FAN || tournament.mode == TournamentMode.BIG_FIVE || tournament.mode == TournamentMode.NATIONAL) {

            binding.winners.text = ""
            binding.winners.gone()
        } else {
            val availability = isComplete && when {
                tournament.isComplex -> tournament.phase != Phase.QUALIFICATION.position
                else -> tournament.mode != TournamentMode.FREE && !tournament.isExpress
            }
            binding.winners.show(availability)
            binding.winners.text = binding.root.resources.getString(
                R.string.common_winners,
                tournament.winners ?: -1
            )
        }
    }

    /**
     * Because && binds tighter than ||, BUY_IN is always eligible. Only the guaranteed team custom
     * case is subject to the check for guaranteed team cards on the joined tab.
     */
    private fun setRewards(binding: ItemTournamentBinding) {
        val available = tournament.mode == TournamentMode.BUY_IN ||
                (tournament.mode == TournamentMode.GUARANTEED &&
                        tournament.type == TournamentType.TEAM &&
                        tournament.rulesType == RulesType.CUSTOM) && !(isHideGuaranteed && isJoined)

        if (available) {
            // A null string hides the row; for example, custom rules with no winners count give
            // null.
            val str = binding.root.context.getRewardsStr()
            binding.rewards.text = str ?: ""
            if (str == null) binding.rewards.gone() else binding.rewards.show()

        } else {
            binding.rewards.gone()
            binding.rewards.text = ""
        }
    }

    /**
     * Builds the reward line by rules type. Custom rules use a plural on the winners count (3
     * winners selects the plural form for 3 and inserts 3), and single winner uses a fixed string.
     * Win range inserts rulesWin as a percent; a missing value or any other rules type gives null.
     */
    private fun Context.getRewardsStr(): String? {
        return when (tournament.rulesType) {
            RulesType.CUSTOM -> {
                val winners = tournament.winners ?: return null

                this.getString(
                    CoreStringsR.string.tournament_card_reward,
                    this.resources.getQuantityString(
                        CoreStringsR.plurals.tournament_card_reward_custom,
                        winners, winners
                    )
                )
            }
            RulesType.SINGLE_WINNER -> {
                this.getString(
                    CoreStringsR.string.tournament_card_reward,
                    this.getString(CoreStringsR.string.tournament_card_reward_one_winner)
                )
            }
            RulesType.WIN_RANGE -> {
                val percent = tournament.rulesWin ?: return null
                this.getString(
                    CoreStringsR.string.tournament_card_reward,
                    this.getString(CoreStringsR.string.tournament_card_reward_percent, percent.toString())
                )
            }
            else -> return null
        }
    }

    /**
     * Picks the participants format. The fan-club modes have their own strings, and other modes
     * depend on type, with single and tennis pairs sharing one string. The inner when has no else
     * branch, so every type must stay listed.
     */
    @StringRes
    private fun getParticipantRes(): Int =
        when (tournament.mode) {
            TournamentMode.NATIONAL -> {
                CoreStringsR.string.tournament_card_joined_11
            }
            TournamentMode.FAN -> {
                CoreStringsR.string.tournament_card_joined_8
            }
            TournamentMode.BIG_FIVE -> {
                CoreStringsR.string.tournament_card_joined_10
            }
            else -> {
                when (tournament.type) {
                    TournamentType.SINGLE, TournamentType.TENNIS_PAIRS -> {
                        CoreStringsR.string.tournament_card_joined_single
                    }
                    TournamentType.TEAM -> {
                        CoreStringsR.string.tournament_card_joined_team
                    }
                }
            }
        }

    /**
     * Only FAN, BIG_FIVE and NATIONAL show the user's fan club name, each with its own format. A
     * missing fan club or name hides and clears the row, and every other mode always does.
     */
    private fun setFanClubOrTeam(binding: ItemTournamentBinding) {
        when {
            tournament.mode == TournamentMode.FAN -> {
                tournament.fanClub?.name?.let { teamName ->
                    binding.fanClubOrTeam.show()
                    binding.fanClubOrTeam.text =
                        binding.root.resources.getString(
                            CoreStringsR.string.tournament_card_your_team_8,
                            teamName
                        )
                } ?: run {
                    binding.fanClubOrTeam.gone()
                    binding.fanClubOrTeam.text = ""
                }
            }
            tournament.mode == TournamentMode.BIG_FIVE -> {
                tournament.fanClub?.name?.let { teamName ->
                    binding.fanClubOrTeam.show()
                    binding.fanClubOrTeam.text =
                        binding.root.resources.getString(
                            CoreStringsR.string.tournament_card_your_team_10,
                            teamName
                        )
                } ?: run {
                    binding.fanClubOrTeam.gone()
                    binding.fanClubOrTeam.text = ""
                }
            }
            tournament.mode == TournamentMode.NATIONAL -> {
                tournament.fanClub?.name?.let { teamName ->
                    binding.fanClubOrTeam.show()
                    binding.fanClubOrTeam.text =
                        binding.root.resources.getString(
                            CoreStringsR.string.tournament_card_your_team_11,
                            teamName
                        )
                } ?: run {
                    binding.fanClubOrTeam.gone()
                    binding.fanClubOrTeam.text = ""
                }
            }
            else -> {
                binding.fanClubOrTeam.gone()
                binding.fanClubOrTeam.text = ""
            }
        }
    }

    /**
     * Hidden for the fan-club modes. Otherwise it shows when leftToPredict is non-null and the
     * mode is not GROUPED; a null value is formatted as -1 but is hidden.
     */
    private fun setLeftToPredict(binding: ItemTournamentBinding) {
        if (tournament.mode == TournamentMode.FAN ||
            tournament.mode == TournamentMode.BIG_FIVE ||
            tournament.mode == TournamentMode.NATIONAL
        ) {
            binding.leftToPredict.gone()
            binding.leftToPredict.text = ""
        } else {
            binding.leftToPredict.text = binding.root.resources.getString(
                CoreStringsR.string.tournament_card_to_predict,
                (tournament.leftToPredict ?: -1).toString()
            )
            binding.leftToPredict.show(tournament.leftToPredict != null && tournament.mode != TournamentMode.GROUPED)
        }
    }

    /**
     * All hide conditions are collected in one expression. Because && binds tighter than ||, each
     * clause keeps its own extra checks: for example, BUY_IN hides only for a joined user outside
     * the completed tab, and a playoff past stage 0 hides only outside that tab.
     */
    private fun setLevel(binding: ItemTournamentBinding) {

        val customRules = tournament.rulesType == RulesType.CUSTOM || tournament.rulesType == RulesType.SINGLE_WINNER
        val stage = tournament.stage
        val hide = (tournament.mode == TournamentMode.FAN ||
                tournament.mode == TournamentMode.BIG_FIVE ||
                tournament.mode == TournamentMode.NATIONAL ||
                tournament.mode == TournamentMode.GROUPED ||
                tournament.mode == TournamentMode.SPONSORED && customRules && !isComplete ||
                tournament.mode == TournamentMode.BUY_IN && tournament.isJoinedTrue == true && !isComplete ||
                (tournament.rulesType == RulesType.PLAYOFF && stage != null && stage > 0 && !isComplete)
                || (isHideGuaranteed && (isActive || isJoined)))
        if (hide) {
            binding.level.gone()
            binding.level.text = ""
        } else {
            binding.level.text = binding.root.resources.getString(
                CoreStringsR.string.tournament_card_level,
                tournament.level.toString()
            )
            // Even when not hidden by the rules above, the level needs a non-null value and a
            // non-completed tab. The completed tab therefore never shows it.
            binding.level.show(tournament.level != null && !isComplete)
        }
    }

    /**
     * Shows the predicted count out of the events count only on the completed tab. It applies to
     * non-complex GUARANTEED or FIFTY_FIFTY tournaments, and the guaranteed team custom
     * combination is excluded.
     */
    private fun setPredicted(binding: ItemTournamentBinding) {
        val available = tournament.mode != TournamentMode.GROUPED &&
                !tournament.isComplex &&
                isComplete &&
                (tournament.mode == TournamentMode.GUARANTEED ||
                        tournament.mode == TournamentMode.FIFTY_FIFTY) &&
                (tournament.mode != TournamentMode.GUARANTEED ||
                        tournament.type != TournamentType.TEAM ||
                        tournament.rulesType != RulesType.CUSTOM)

        binding.predicted.show(available)
        binding.predicted.text = binding.root.resources.getString(
            ResourcesStringsR.string.common_predicted_with_param,
            tournament.predictedCount.toString(), tournament.eventsCount.toString()
        )
    }

    /**
     * Matches played appear on the completed tab for the listed modes with LOC or
     * double-elimination rules. The number shown is predictedCount, and the text is set even when
     * the row is hidden.
     */
    private fun setMatches(binding: ItemTournamentBinding) {
        val modes = listOf(TournamentMode.FREE, TournamentMode.BUY_IN, TournamentMode.EXPRESS, TournamentMode.GUARANTEED, TournamentMode.FIFTY_FIFTY)
        val rulesTypes = listOf(RulesType.LOC, RulesType.DOUBLE_ELIMINATION)
        binding.matchesPlayed.show(isComplete && tournament.mode in modes &&
                tournament.rulesType in rulesTypes )
        binding.matchesPlayed.text = binding.root.resources.getString(R.string.tournaments_matches_played, tournament.predictedCount)
    }

    /**
     * The first line is the entry cost. It hides for the fan-club and grouped modes, for a joined
     * guaranteed playoff outside the completed tab, and for guaranteed team cards on the joined
     * tab. The active tab shows it for every other card, and other tabs only for buy-in. A null or
     * zero cost also hides it.
     */
    private fun setFirstLine(binding: ItemTournamentBinding) {
        if (tournament.mode == TournamentMode.FAN ||
            tournament.mode == TournamentMode.BIG_FIVE ||
            tournament.mode == TournamentMode.GROUPED ||
            tournament.mode == TournamentMode.NATIONAL ||
            (tournament.mode == TournamentMode.GUARANTEED &&
                    tournament.rulesType == RulesType.PLAYOFF &&
                    tournament.isJoinedTrue &&
                    !isComplete) || (isHideGuaranteed && isJoined)
        ) {
            binding.firstLine.gone()
            binding.firstLine.text = ""
        }
        else if (isActive) {

            binding.firstLine.show(tournament.cost != null && tournament.cost!! > 0)
            binding.firstLine.text = binding.root.context.getString(
                when (tournament.type) {
                    TournamentType.SINGLE -> CoreStringsR.string.tournament_card_cost
                    TournamentType.TEAM -> CoreStringsR.string.tournament_card_cost_team
                    TournamentType.TENNIS_PAIRS -> CoreStringsR.string.tournament_card_cost_tennis_pairs
                },
                BalanceFormatterHelper.format(binding.root.context!!, tournament.cost,
                    tournament.useCouponCurrency)
            )
        } else if (tournament.isBuyIn) {

            binding.firstLine.show(tournament.cost != null && tournament.cost!! > 0)
            binding.firstLine.text = binding.root.context.getString(
                when (tournament.type) {
                    TournamentType.SINGLE -> CoreStringsR.string.tournament_card_cost
                    TournamentType.TEAM -> CoreStringsR.string.tournament_card_cost_team
                    TournamentType.TENNIS_PAIRS -> CoreStringsR.string.tournament_card_cost_tennis_pairs
                },
                BalanceFormatterHelper.format(binding.root.context!!, tournament.cost,
                    tournament.useCouponCurrency)
            )
        }
        else {
            binding.firstLine.gone()
        }
    }

    /**
     * The second line shows the express jackpot in yellow when the cost is positive, or the
     * fifty-fifty guaranteed prize in purple. The fan-club and grouped modes and every other case
     * hide and clear it.
     */
    private fun setSecondLine(binding: ItemTournamentBinding) {
        if (tournament.mode == TournamentMode.FAN ||
            tournament.mode == TournamentMode.BIG_FIVE ||
            tournament.mode == TournamentMode.GROUPED ||
            tournament.mode == TournamentMode.NATIONAL) {
            binding.secondLine.gone()
            binding.secondLine.text = ""
        }
        else if (tournament.mode == TournamentMode.EXPRESS && tournament.cost != null && tournament.cost!! > 0) {
            binding.secondLine.text = binding.root.context?.getString(
                PresentationR.string.format_string_space_coin,
                binding.root.context?.getString(
                    CoreStringsR.string.tournament_card_jackpot,
                    tournament.jackpot?.format())
            )
            binding.secondLine.setTextColor(binding.root.context.getColorById(PresentationR.color.yellow_foreground))
            binding.secondLine.show()
        }
        else if (tournament.mode == TournamentMode.FIFTY_FIFTY && tournament.guaranteed != null) {
            binding.secondLine.text = binding.root.context?.getString(
                CoreStringsR.string.tournament_card_prize,
                BalanceFormatterHelper.format(
                    binding.root.context!!, tournament.guaranteed,
                    tournament.useCouponCurrency
                )
            )
            binding.secondLine.setTextColor(binding.root.context.getColorById(PresentationR.color.purple_foreground))
            binding.secondLine.show()
        }
        else {
            binding.secondLine.text = ""
            binding.secondLine.gone()
        }
    }

    /**
     * The third line shows a prize or a pool. Branch order matters: the guaranteed team custom
     * case is checked before the general SPONSORED/GUARANTEED prize branch, so it gets its own
     * handling for active and complete status.
     */
    private fun setThirdLine(binding: ItemTournamentBinding) {
        when {
            tournament.mode == TournamentMode.FAN ||
                    tournament.mode == TournamentMode.BIG_FIVE ||
                    tournament.mode == TournamentMode.GROUPED ||
                    tournament.mode == TournamentMode.NATIONAL -> {
                // For the fan-club and grouped modes, the prize appears only on active LOC
                // tournaments that the user has not joined.
                if (tournament.rulesType == RulesType.LOC &&
                    tournament.status == TournamentStatus.ACTIVE &&
                    !tournament.isJoinedTrue &&
                    tournament.prize != null) {
                    binding.thirdLine.text = binding.root.context?.getString(
                        CoreStringsR.string.tournament_card_prize,
                        BalanceFormatterHelper.format(
                            binding.root.context!!, tournament.prize, tournament.useCouponCurrency
                        )
                    )
                    binding.thirdLine.show()
                }
                else {
                    binding.thirdLine.gone()
                    binding.thirdLine.text = ""
                }
            }
            // Buy-in shows the current pool while ACTIVE and the final pool in any other status.
            tournament.mode == TournamentMode.BUY_IN &&
                    tournament.currentPool != null -> {
                binding.thirdLine.text =
                    if (tournament.status == TournamentStatus.ACTIVE) {
                        binding.root.context?.getString(
                            CoreStringsR.string.tournament_card_pool,
                            BalanceFormatterHelper.format(
                                binding.root.context!!,
                                tournament.currentPool,
                                tournament.useCouponCurrency
                            )
                        )
                    } else {
                        binding.root.context?.getString(
                            CoreStringsR.string.tournament_card_pool_final,
                            BalanceFormatterHelper.format(
                                binding.root.context!!,
                                tournament.currentPool,
                                tournament.useCouponCurrency
                            )
                        )
                    }
                binding.thirdLine.show()
            }
            // ACTIVE shows the prize and COMPLETE shows the final pool. Any other status, or a
            // missing value, hides the line.
            tournament.mode == TournamentMode.GUARANTEED && tournament.type == TournamentType.TEAM && tournament.rulesType == RulesType.CUSTOM -> {
                if (tournament.status == TournamentStatus.ACTIVE && tournament.prize != null) {
                    binding.thirdLine.text = binding.root.context?.getString(
                        CoreStringsR.string.tournament_card_prize, BalanceFormatterHelper.format(
                            binding.root.context!!, tournament.prize, tournament.useCouponCurrency
                        )
                    )
                    binding.thirdLine.show()
                } else if (tournament.status == TournamentStatus.COMPLETE && tournament.currentPool != null) {
                    binding.thirdLine.text = binding.root.context?.getString(
                        CoreStringsR.string.tournament_card_pool_final,
                        BalanceFormatterHelper.format(
                            binding.root.context!!,
                            tournament.currentPool, tournament.useCouponCurrency
                        )
                    )
                    binding.thirdLine.show()
                } else {
                    binding.thirdLine.gone()
                    binding.thirdLine.text = null
                }
            }
            (tournament.mode == TournamentMode.SPONSORED ||
                    tournament.mode == TournamentMode.GUARANTEED) && tournament.prize != null -> {
                binding.thirdLine.text = binding.root.context?.getString(
                    CoreStringsR.string.tournament_card_prize, BalanceFormatterHelper.format(
                        binding.root.context!!, tournament.prize, tournament.useCouponCurrency
                    )
                )
                binding.thirdLine.show()
            }
            else -> {
                binding.thirdLine.text = ""
                binding.thirdLine.gone()
            }
        }
    }

    /**
     * Shows the fan-club status row for joined cards in the fan-club or grouped modes that have a
     * status, outside the completed tab. Each status maps to a text and hint resource pair, where
     * -1 means no resource. Statuses that differ by mode have strings only for NATIONAL, FAN and
     * BIG_FIVE, and any other mode reaching them throws through error().
     */
    private fun setFanOrBigFiveStatus(binding: ItemTournamentBinding) {
        if (tournament.isJoinedTrue && tournament.fanClubStatus != null && (tournament.mode == TournamentMode.FAN || tournament.mode == TournamentMode.BIG_FIVE || tournament.mode == TournamentMode.GROUPED || tournament.mode == TournamentMode.NATIONAL) && !isComplete) {
            val (statusTextRes, hintRes) = when (tournament.fanClubStatus) {
                // This null branch keeps the when exhaustive over the nullable property; the
                // enclosing check has already ruled null out.
                null -> throw NotImplementedError()
                FanClubStatus.WAITING_MATCH -> when (tournament.mode) {
                    TournamentMode.NATIONAL -> {
                        CoreStringsR.string.tournament_fc_status_11_0 to CoreStringsR.string.tournament_fc_status_hint_11_0
                    }
                    TournamentMode.FAN -> {
                        CoreStringsR.string.tournament_fc_status_8_0 to CoreStringsR.string.tournament_fc_status_hint_8_0
                    }
                    TournamentMode.BIG_FIVE -> {
                        CoreStringsR.string.tournament_fc_status_10_0 to CoreStringsR.string.tournament_fc_status_hint_10_0
                    }
                    else -> {
                        error("Unknown pair status = ${tournament.fanClubStatus} and ${tournament.mode}")
                    }
                }
                // Waiting for the lineup has no resource pair here; its text and plural hint are
                // set separately below.
                FanClubStatus.WAITING_LINEUP -> -1 to -1
                FanClubStatus.WAITING_FOR_AUCTION_ENDS -> CoreStringsR.string.tournament_fc_status_9 to CoreStringsR.string.tournament_fc_status_hint_9
                FanClubStatus.WAITING_STAGE -> when (tournament.mode) {
                    TournamentMode.NATIONAL -> CoreStringsR.string.tournament_fc_status_11_8 to CoreStringsR.string.tournament_fc_status_hint_11_8
                    TournamentMode.FAN -> CoreStringsR.string.tournament_fc_status_8_8 to CoreStringsR.string.tournament_fc_status_hint_8_8
                    TournamentMode.BIG_FIVE -> CoreStringsR.string.tournament_fc_status_10_8 to CoreStringsR.string.tournament_fc_status_hint_10_8
                    else -> {
                        error("Unknown pair status = ${tournament.fanClubStatus} and ${tournament.mode}")
                    }
                }
                FanClubStatus.TO_PREDICT -> CoreStringsR.string.tournament_fc_status_2 to -1
                FanClubStatus.PREDICTED -> CoreStringsR.string.tournament_fc_status_3 to -1
                FanClubStatus.COMPLETED -> CoreStringsR.string.tournament_fc_status_5 to -1
                FanClubStatus.NOT_PLAYING -> when (tournament.mode) {
                    TournamentMode.NATIONAL -> CoreStringsR.string.tournament_fc_status_11_1 to CoreStringsR.string.tournament_fc_status_hint_11_1
                    TournamentMode.FAN -> CoreStringsR.string.tournament_fc_status_8_1 to CoreStringsR.string.tournament_fc_status_hint_8_1
                    TournamentMode.BIG_FIVE -> CoreStringsR.string.tournament_fc_status_10_1 to CoreStringsR.string.tournament_fc_status_hint_10_1
                    else -> {
                        error("Unknown pair status = ${tournament.fanClubStatus} and ${tournament.mode}")
                    }
                }
                FanClubStatus.ACTIVE_NOT_PREDICTED -> CoreStringsR.string.tournament_fc_status_4 to CoreStringsR.string.tournament_fc_status_hint_4
                FanClubStatus.RED_CARD -> CoreStringsR.string.tournament_fc_status_6 to CoreStringsR.string.tournament_fc_status_hint_6
            }

            // The three waiting statuses are orange and waiting for a stage is yellow. To predict
            // uses the negative color, predicted the positive color, and all other statuses the
            // secondary text color.
            val statusColor = when (tournament.fanClubStatus) {
                FanClubStatus.WAITING_MATCH,
                FanClubStatus.WAITING_LINEUP,
                FanClubStatus.WAITING_FOR_AUCTION_ENDS -> {
                    ContextCompat.getColor(
                        binding.root.context!!,
                        PresentationR.color.orange_foreground
                    )
                }
                FanClubStatus.WAITING_STAGE -> {
                    ContextCompat.getColor(
                        binding.root.context!!,
                        PresentationR.color.yellow_foreground
                    )
                }
                FanClubStatus.TO_PREDICT -> {
                    ContextCompat.getColor(
                        binding.root.context!!,
                        PresentationR.color.negative_foreground
                    )
                }
                FanClubStatus.PREDICTED -> {
                    ContextCompat.getColor(
                        binding.root.context!!,
                        PresentationR.color.positive_foreground
                    )
                }
                else -> {
                    ContextCompat.getColor(
                        binding.root.context!!,
                        PresentationR.color.text_secondary
                    )
                }
            }

            // To predict and predicted get an arrow icon, completed gets no icon (-1), and every
            // other status gets a question mark.
            val icQuestionStatusResId = when (tournament.fanClubStatus) {
                FanClubStatus.TO_PREDICT, FanClubStatus.PREDICTED -> PresentationR.drawable.ic_arrow_status
                FanClubStatus.COMPLETED -> -1
                else -> PresentationR.drawable.ic_question_status
            }

            binding.fanStatus.setTextColor(statusColor)
            if (tournament.fanClubStatus == FanClubStatus.WAITING_LINEUP) {
                // A null fixationInterval counts as 0. For example, an interval of 5 selects the
                // plural form for 5 and inserts 5 into the hint.
                val fixationInterval = tournament.fixationInterval ?: 0
                binding.fanStatus.setText(CoreStringsR.string.tournament_fc_status_7)
                val hintText = binding.root.resources.getQuantityString(
                    CoreStringsR.plurals.tournament_fc_status_hint_7,
                    fixationInterval,
                    fixationInterval
                )
                initFanClubContainer(
                    binding,
                    tournament.fanClubStatus!!,
                    icQuestionStatusResId,
                    statusColor,
                    null,
                    hintText
                )

            } else {
                binding.fanStatus.setText(statusTextRes)
                initFanClubContainer(
                    binding,
                    tournament.fanClubStatus!!,
                    icQuestionStatusResId,
                    statusColor,
                    hintRes,
                    null
                )
            }

            binding.containerFanStatus.show()
        } else {
            binding.containerFanStatus.gone()
        }
    }

    /**
     * Sets the status icon and its tint, then wires the container click. Despite its name, colorId
     * carries a resolved color, because the caller passes a ContextCompat.getColor result.
     */
    private fun initFanClubContainer(
        binding: ItemTournamentBinding,
        fanClubStatus: FanClubStatus,
        @DrawableRes iconId: Int,
        colorId: Int,
        popupTextId: Int?,
        text: String?
    ) {
        // An iconId of -1 sets a null drawable, which also clears any image left from a reused
        // row.
        val drawable = if (iconId != -1) ContextCompat.getDrawable(
            binding.root.context!!,
            iconId
        ) else null
        binding.icFanStatusImage.setImageDrawable(drawable)
        binding.icFanStatusImage.setTint(colorId)

        binding.containerFanStatus.setOnClickListener {
            // To predict sends a Predict request with the tournament and event ids and a flag that
            // is true for BIG_FIVE. Predicted sends a Calendar request. Other statuses build a
            // tooltip anchored at the container's top center.
            val status = when (fanClubStatus) {
                FanClubStatus.TO_PREDICT -> {
                    HintStatus.Predict(
                        tournament.id, tournament.fanClubEventId,
                        tournament.mode == TournamentMode.BIG_FIVE
                    )
                }
                FanClubStatus.PREDICTED -> {
                    HintStatus.Calendar(
                        tournament.calendarId
                    )
                }
                else -> {
                    val rect = Rect()
                    it.getGlobalVisibleRect(rect)
                    // A string resource id takes precedence over the plain text. A null or -1 id
                    // falls back to the text, and a null or blank result sends nothing.
                    val text1 = if (popupTextId != null && popupTextId != -1) binding.root.resources.getString(
                        popupTextId
                    ) else text
                    if (text1 != null && text1.isNotBlank()) {
                        HintStatus.Hint(
                            text1,
                            (rect.left + rect.right) / 2,
                            rect.top
                        )
                    } else null
                }
            }
            status?.let { tooltipEvent?.invoke(it) }
        }
    }

    /**
     * Fills the result block on the completed tab only. The cash modes are FREE, BUY_IN,
     * SPONSORED, GUARANTEED and FIFTY_FIFTY, and the coin modes add EXPRESS. Express shows the win
     * count; other modes show place and points. Each card shows the reward when rewards exist, and
     * the coin modes also show expenses.
     */
    private fun setResultsForCompleteTournament(binding: ItemTournamentBinding) {
        if (isComplete) {
            val isCash =
                tournament.mode == TournamentMode.FREE || tournament.mode == TournamentMode.BUY_IN ||
                        tournament.mode == TournamentMode.SPONSORED || tournament.mode == TournamentMode.GUARANTEED ||
                        tournament.mode == TournamentMode.FIFTY_FIFTY
            val isCoins = isCash || tournament.mode == TournamentMode.EXPRESS

            binding.resultContainer.show()

            binding.matchesWinTitle.show(
                tournament.isExpress && tournament.rewards?.winCount != null
            )
            binding.matchesWin.show(
                tournament.isExpress && tournament.rewards?.winCount != null
            )
            // Double elimination never shows a place row, and express uses the win count instead.
            binding.yourPlaceTitle.show(
                !tournament.isExpress &&
                        tournament.rulesType != RulesType.DOUBLE_ELIMINATION && tournament.rewards?.place != null
            )
            binding.yourPlace.show(
                !tournament.isExpress &&
                        tournament.rulesType != RulesType.DOUBLE_ELIMINATION && tournament.rewards?.place != null
            )
            binding.pointsWinTitle.show(isCash && tournament.rewards?.points != null)
            binding.pointsWin.show(isCash && tournament.rewards?.points != null)
            binding.expenses.show(isCoins && tournament.rewards != null)
            binding.expensesTitle.show(isCoins && tournament.rewards != null)
            binding.coinsWinTitle.show(tournament.rewards != null)
            binding.coinsWin.show(tournament.rewards != null)

            val context = binding.root.context

            // Express clears the place and points text. The win count's toString gives the text
            // null when rewards are missing, but the row is hidden then.
            if (tournament.isExpress) {

                binding.yourPlace.text = ""
                binding.pointsWin.text = ""

                binding.matchesWin.text = tournament.rewards?.winCount.toString()
                binding.expenses.text = context.getString(R.string.common_coins,
                    tournament.rewards?.expenses.format())
                binding.coinsWin.text = context.getString(R.string.common_coins, tournament.rewards?.reward.format())

            } else {
                binding.expenses.text = context.getString(R.string.common_coins,
                    tournament.rewards?.expenses.format())
                binding.coinsWin.text = context.getString(R.string.common_coins, tournament.rewards?.reward.format())
                // The place title depends on the team type and on whether the rules are playoff,
                // double elimination or LOC; getPlaceTitle makes the choice.
                tournament.rewards?.let { rewards ->
                    rewards.place?.let {
                        binding.yourPlaceTitle.text = context.getPlaceTitle(
                            tournament.type == TournamentType.TEAM,
                            it,
                            tournament.rulesType == RulesType.PLAYOFF || tournament.rulesType == RulesType.DOUBLE_ELIMINATION || tournament.rulesType == RulesType.LOC
                        )
                    }
                }

                // a play-off or phase-less result shows the place, any other phase shows where it was lost
                val place: String? = tournament.rewards?.place?.let { place ->
                    when (val phase = tournament.rewards!!.phase) {
                        Phase.PLAY_OFF.position, Phase.NONE.position ->
                            stageParser.parseLostInPlace(place, context, true)
                        else -> stageParser.parseLostInPhase(phase, context, true)
                    }
                }

                binding.yourPlace.text = place

                binding.pointsWin.text = tournament.rewards?.points.format()
                binding.matchesWin.text = ""
            }
        } else {
            binding.resultContainer.gone()
        }
    }

    /**
     * A positive place always shows the team or personal place title. A zero or negative place
     * shows the lost-in title for the playoff-like rules and the same team or personal title
     * otherwise. For example, place 0 with LOC gives the lost-in title, and place 3 gives your
     * place.
     */
    private fun Context.getPlaceTitle(isForTeam: Boolean, place: Int, isPlayOff: Boolean): String {
        return if (place <= 0) {
            when {
                isPlayOff -> {
                    this.getString(CoreStringsR.string.completed_tournament_card_lost_in)
                }
                isForTeam -> {
                    this.getString(CoreStringsR.string.completed_tournament_card_team_place)
                }
                else -> {
                    this.getString(CoreStringsR.string.completed_tournament_card_your_place)
                }
            }
        } else if (isForTeam) {
            this.getString(CoreStringsR.string.completed_tournament_card_team_place)
        } else {
            this.getString(CoreStringsR.string.completed_tournament_card_your_place)
        }
    }

    /**
     * Express cards offer predict and other cards offer join; both call actionEvent.
     */
    private fun setJoinAction(binding: ItemTournamentBinding, positionInAdapter: Int) {
        if (tournament.isExpress) {
            setJoinActionExpress(binding, positionInAdapter)
        } else {
            setJoinActionTournament(binding, positionInAdapter)
        }
    }

    /**
     * Shown only while the tournament is ACTIVE, a listener is set, and the start time is not in
     * the past. A null startDate counts as 0 ms, which is always earlier than now, so the button
     * hides. A hidden button also loses its click listener.
     */
    private fun setJoinActionExpress(binding: ItemTournamentBinding, positionInAdapter: Int) {
        val needShow =
            tournament.status == TournamentStatus.ACTIVE && actionEvent != null &&
                    (tournament.startDate?.time ?: 0L) >= System.currentTimeMillis()
        if (needShow) {
            binding.joinAction.show()
            binding.joinAction.text =  binding.root.context.getString(CoreStringsR.string.common_button_predict)
            binding.joinAction.setOnClickListener {
                actionEvent?.invoke(tournament, positionInAdapter)
            }
        } else {
            binding.joinAction.gone()
            binding.joinAction.setOnClickListener(null)
        }
    }

    /**
     * Join is offered for active tournaments that the user has not joined, when joinPossibility is
     * true and a listener is set.
     */
    private fun setJoinActionTournament(binding: ItemTournamentBinding, positionInAdapter: Int) {
        val needShow =
            tournament.status == TournamentStatus.ACTIVE && !tournament.isJoinedTrue && actionEvent != null && tournament.joinPossibility
        if (needShow) {
            binding.joinAction.show()
            binding.joinAction.text =  binding.root.context.getString(CoreStringsR.string.common_button_join)
            binding.joinAction.setOnClickListener {
                actionEvent?.invoke(tournament, positionInAdapter)
            }
        } else {
            binding.joinAction.gone()
            binding.joinAction.setOnClickListener(null)
        }
    }

    /**
     * Builds a double-elimination stage label from the brackets; null brackets give null, and the
     * grand final takes priority over losers. The stage is compared with log2 of the playoff size.
     * For example, playoff 16 at stage 2 gives 16 / 2^2 = 4 for the label, while stage 4 equals
     * log2(16) and picks the finals text.
     */
    private fun getDoubleStage(context: Context, tournament: TournamentBean): String? {
        return tournament.brackets?.let {
            when {
                it.contains(Bracket.GRAND_FINAL) -> {
                    context.getString(R.string.tournaments_double_g_finals, tournament.round)
                }
                it.contains(Bracket.LOSERS) -> {
                    if ((log2((tournament.playoff ?: 0).toDouble()).toInt() != tournament.stage)) {
                        context.getString(R.string.tournaments_double_loser_finals, ((tournament.playoff ?: 0) / 2.0.pow((tournament.stage ?: 0))).toInt(), tournament.round)
                    } else {
                        context.getString(R.string.tournaments_double_l_finals, tournament.round)
                    }
                }
                else -> {
                    if ((log2((tournament.playoff ?: 0).toDouble()).toInt() != tournament.stage)) {
                        val stage = (tournament.playoff ?: 0) / 2.0.pow((tournament.stage ?: 0))
                        // In the winners bracket, stage 0 selects the lost-in-qualification text
                        // instead of the playoff-size label.
                        if (tournament.stage != null && tournament.stage == 0) {
                            context.getString(CoreStringsR.string.common_tu_status_lost_in_qual)
                        } else {
                            context.getString(CoreStringsR.string.tournament_stage_playoff, stage.toInt())
                        }
                    } else {
                        context.getString(R.string.tournaments_double_w_finals)
                    }
                }
            }
        }
    }

    /**
     * The live badge and the timer open the same live-matches callback. With a null callback, taps
     * do nothing.
     */
    private fun setLiveMatchesListener(binding: ItemTournamentBinding, positionInAdapter: Int) {
        binding.live.setOnClickListener {
            liveMatchesListener?.invoke(tournament, positionInAdapter)
        }
        binding.timer.setOnClickListener {
            liveMatchesListener?.invoke(tournament, positionInAdapter)
        }
    }

    /**
     * Items are the same when the old item's tournament id is non-null and equals this one; a null
     * old id gives false.
     */
    override fun areItemsTheSame(oldItem: BaseListItem<*, ViewState>): Boolean {
        return oldItem?.viewState?.tournament?.id?.let { tournament.id == it } == true
    }

    /**
     * Content equality relies on TournamentBean's equals. The tab type and stage parser are not
     * compared.
     */
    override fun areContentsTheSame(oldItem: BaseListItem<*, ViewState>): Boolean {
        return viewState.tournament == oldItem?.viewState?.tournament
    }

    /**
     * Holds everything the item needs to render. As a data class, its equality covers all three
     * fields.
     */
    data class ViewState(
        internal val tournament: TournamentBean,
        internal val tabType: TournamentTabViewModel.Type,
        internal val stageParser: StageParser
    )
}
