/*
 * Builds the legend shown under a fan-tournament leaderboard from the values passed to the
 * constructor. Callers create the helper with all inputs up front and then call renderView, which
 * binds the view and sets the headline text. Unless the mode is NATIONAL with CUSTOM rules, it
 * also fills the ex-champions and previous-promotion rows, then the promotion container.
 * addPromotions clears that container and adds one cell per titled promotion, with the bids nested
 * inside each cell, plus an optional ticket footnote. addPaidPromotionView then appends a
 * clickable ticket cell that calls promotionListener.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.text.toSpannable
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.databinding.ItemLeaderboardLegendBinding
import by.valrerex.legacy.presentation.databinding.ItemLeaderboardLegendCellBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTint
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.meldazo.olimpbattle.beans.tournament.fan.CupTournamentsResponse
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.extensions.getColor

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.textAppearance
import com.ixdezo.ui.comon.textForegroundColor
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

import by.valrerex.legacy.app.R as AppR
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.core.resources.strings.R as CoreStringsR

class FanLeaderboardLegendHelper(
    private val myClub: FanClubBean?,
    private val sport: Sport,
    private val mode: TournamentMode,
    private val rulesType: RulesType?,
    private val isOverall: Boolean,
    private val promotions: List<FanClubBean.FanClubBeanLegend>?,
    private val hasExChampions: Boolean,
    private val hasPromotion: Boolean,
    private val hasTicket: Boolean,
    private val ticketCount: Int?,
    private val ticketNumber: Int?,
    private val cupTournaments: List<CupTournamentsResponse>?,
    private val promotionListener: () -> Unit,

    ) {

    /**
     * Set only by renderView, and every other method reads it, so none of them may run before
     * renderView.
     */
    private lateinit var binding: ItemLeaderboardLegendBinding

    fun renderView(view: View) {
        binding = ItemLeaderboardLegendBinding.bind(view)
        setLegendText()

        // NATIONAL with CUSTOM rules keeps only the headline text: the ex-champions row is hidden
        // and no promotion or ticket cells are built.
        if (mode == TournamentMode.NATIONAL && rulesType == RulesType.CUSTOM) {
            binding.illExChampions.gone()
        } else {
            binding.illExChampions.show(hasExChampions)
            // Only BIG_FIVE and FAN have an ex-champions caption; in any other mode the caption
            // view is hidden while the row itself still depends on hasExChampions.
            when (mode) {
                TournamentMode.BIG_FIVE -> {
                    binding.illExChampionsText.text =
                        binding.root.context.getString(R.string.tournament_table_teams_legend_champions_10)
                }

                TournamentMode.FAN -> {
                    binding.illExChampionsText.text =
                        binding.root.context.getString(R.string.tournament_table_teams_legend_champions_8)
                }

                else -> {
                    binding.illExChampionsText.gone()
                }
            }
            binding.illPrevPromotion.show(hasPromotion)

            val context = binding.root.context
            val inflater = LayoutInflater.from(context)

            // Order matters: addPromotions starts with container.removeAllViews(), so the
            // paid-promotion cell must be added after it or it would be removed again.
            addPromotions(inflater)
            addPaidPromotionView(inflater)
        }
    }


    /**
     * The first six branches need a non-NATIONAL mode or LOC rules and pick the string by sport
     * and the current/overall flag. For example, HOCKEY with isOverall in FAN mode gives
     * tournament_table_teams_legend_overall_2. NATIONAL with any rules other than LOC falls
     * through to legend_11_1. A sport other than the three listed, in a non-NATIONAL mode, leaves
     * the text empty.
     */
    private fun setLegendText() {
        binding.illText.text =
            if (sport == Sport.FOOTBALL && !isOverall && (mode != TournamentMode.NATIONAL || rulesType == RulesType.LOC)) {
                binding.root.context.getString(R.string.tournament_table_teams_legend_current_1)
            } else if (sport == Sport.FOOTBALL && isOverall && (mode != TournamentMode.NATIONAL || rulesType == RulesType.LOC)) {
                binding.root.context.getString(R.string.tournament_table_teams_legend_overall_1)
            } else if (sport == Sport.HOCKEY && !isOverall && (mode != TournamentMode.NATIONAL || rulesType == RulesType.LOC)) {
                binding.root.context.getString(R.string.tournament_table_teams_legend_current_2)
            } else if (sport == Sport.HOCKEY && isOverall && (mode != TournamentMode.NATIONAL || rulesType == RulesType.LOC)) {
                binding.root.context.getString(R.string.tournament_table_teams_legend_overall_2)
            } else if (sport == Sport.BASKETBALL && !isOverall && (mode != TournamentMode.NATIONAL || rulesType == RulesType.LOC)) {
                binding.root.context.getString(R.string.tournament_table_teams_legend_current_5)
            } else if (sport == Sport.BASKETBALL && isOverall && (mode != TournamentMode.NATIONAL || rulesType == RulesType.LOC)) {
                binding.root.context.getString(R.string.tournament_table_teams_legend_overall_5)
            } else if (mode == TournamentMode.NATIONAL) {
                binding.root.context.getString(R.string.tournament_table_teams_legend_11_1)
            } else {
                ""
            }
    }

    private fun addPromotions(inflater: LayoutInflater) {
        with(binding) {
            container.removeAllViews()
            // A null promotions list adds no promotion cells, but the ticket footnote below can
            // still be added.
            promotions?.forEach { promotion ->
                val promotionBinding =
                    ItemLeaderboardLegendCellBinding.inflate(inflater, container, false)
                val promotionColor = promotion.color.getColor()

                // The cell is attached to container only inside this block, so a promotion with a
                // null title produces no visible row, even though its bids are still built into
                // the detached cell below.
                promotion.title?.let { title ->
                    promotionBinding.vDelimiter.show()
                    promotionBinding.ivIndicator.setTint(
                        binding.root.context.getColorById(
                            promotionColor
                        )
                    )
                    // A promotion whose targetLeagueNumber matches a cup tournament's leagueNumber
                    // gets a tinted, tagged title; otherwise the title is shown as is.
                    val cupTournament = cupTournaments?.find {
                        it.leagueNumber == promotion.targetLeagueNumber?.toInt()
                    }

                    if (cupTournament != null) {
                        // The title is split around the character 0x2192. For "X<sep>Y", the text
                        // becomes "X", then the separator, then "Y" coloured accent_primary.
                        val tournamentsName =
                            title.substringAfter(0x2192.toChar().toString())
                        val spannableTitle = tournamentsName.toSpannable()
                        spannableTitle.textForegroundColor(
                            binding.root.context.getColorById(
                                PresentationR.color.accent_primary
                            ), spannableTitle.toString()
                        )
                        val titleWithArrow = title.substringBefore(0x2192.toChar().toString())

                        promotionBinding.tvText.text =
                            SpannableStringBuilder(titleWithArrow)
                                .append(0x2192.toChar().toString())
                                .append(spannableTitle)
                        // This tag marks the row; no click listener is attached to it in this
                        // class.
                        promotionBinding.root.tag = "CLICKABLE_TOURNAMENT_PART"

                    } else {
                        promotionBinding.tvText.text = title
                    }

                    container.addView(promotionBinding.root)
                }
                val bids = promotion.bids
                if (!bids.isNullOrEmpty()) {
                    bids.forEach { bid ->
                        val view = TextView(binding.root.context)
                        TextViewCompat.setTextAppearance(
                            view,
                            PresentationR.style.Secondary_Regular_Secondary
                        )
                        // A bid is treated as the user's own only when myClub exists and the team
                        // ids match. Own bids get a highlighted chip with a 12dp start margin, and
                        // all other bids get plain text with a 20dp start margin.
                        val lp = if (myClub != null && bid.teamId == myClub.teamId) {
                            initMyFanclubBid(view, bid.leagueNumber)
                            getLpForMyTeamBid()
                        } else {
                            initFanclubBid(view, bid)
                            getLpForPromotionBid()
                        }
                        // Bid views are nested inside the promotion's cell rather than added to
                        // the outer container, so they appear under that promotion's title.
                        promotionBinding.itemLeaderboardLegendCellContainer.addView(view, lp)
                    }
                }

            }
            // The footnote is added after all promotion cells, reads "* <long dash> <paid
            // promotion title>", and has no indicator or delimiter.
            if (hasTicket) {
                val promotionBinding =
                    ItemLeaderboardLegendCellBinding.inflate(inflater, container, false)
                promotionBinding.ivIndicator.gone()
                promotionBinding.vDelimiter.gone()
                val sb =
                    "* " + binding.root.context.getString(PresentationR.string.common_dash_long) +
                            " " + binding.root.context.getString(R.string.paid_promotion_title_table)
                promotionBinding.tvText.setTextColorById(PresentationR.color.text_subheader)
                promotionBinding.tvText.text = sb
                container.addView(promotionBinding.root)
            }
        }
    }

    /**
     * Differs from getLpForPromotionBid only in the start margin (12dp instead of 20dp). The
     * smaller indent offsets the 8dp horizontal padding that initMyFanclubBid adds to the chip.
     */
    private fun getLpForMyTeamBid(): LinearLayout.LayoutParams {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = binding.root.context.convertDpToPx(2)
        lp.bottomMargin = binding.root.context.convertDpToPx(2)
        lp.marginStart = binding.root.context.convertDpToPx(12)
        lp.marginEnd = binding.root.context.convertDpToPx(8)
        return lp
    }

    private fun getLpForPromotionBid(): LinearLayout.LayoutParams {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = binding.root.context.convertDpToPx(2)
        lp.bottomMargin = binding.root.context.convertDpToPx(2)
        lp.marginStart = binding.root.context.convertDpToPx(20)
        lp.marginEnd = binding.root.context.convertDpToPx(8)
        return lp
    }

    /**
     * Builds "<club name> <arrow string> <league text>", where the league text is formatted with
     * leagueNumber. It is shown on a rounded 8dp background tinted accent_secondary, with
     * accent_primary text.
     */
    private fun initMyFanclubBid(view: TextView, leagueNumber: Int) = view.run {
        updatePadding(
            left = context.convertDpToPx(8),
            top = context.convertDpToPx(4),
            right = context.convertDpToPx(8),
            bottom = context.convertDpToPx(4),
        )
        text = "${myClub?.name} ${context.getString(AppR.string.common_arrow)} ${
            context.getString(
                CoreStringsR.string.common_league_with_param,
                leagueNumber,
            )
        }"
        setBackgroundResource(PresentationR.drawable.shape_rectangle_rounded_8dp)
        setBackgroundTintById(PresentationR.color.accent_secondary)
        setTextColorById(PresentationR.color.accent_primary)
    }

    /**
     * The caller still adds the view even when teamName is null; here it is only set to GONE, so
     * it takes no space.
     */
    private fun initFanclubBid(view: TextView, bid: FanClubBean.BidBean) = view.run {
        val teamName = bid.teamName
        if (teamName == null) {
            visibility = View.GONE
        } else {
            val tempText =
                "$teamName ${context.getString(AppR.string.common_arrow)} ${
                    context.getString(CoreStringsR.string.common_league_with_param, bid.leagueNumber)
                }"
            // The whole line has the Secondary_Regular_Secondary appearance set by the caller. The
            // textAppearance span call receives teamName as its text argument, with the
            // Secondary_Regular_Primary style.
            text = tempText.toSpannable().apply {
                textAppearance(
                    context = context,
                    style = PresentationR.style.Secondary_Regular_Primary,
                    text = teamName,
                )
            }
        }

    }

    private fun addPaidPromotionView(
        inflater: LayoutInflater
    ) {
        // Both ticket values must be present; if either is null, no paid-promotion cell is added.
        if (ticketCount != null && ticketNumber != null) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = binding.root.context.convertDpToPx(8)
            params.marginStart = binding.root.context.convertDpToPx(8)
            params.marginEnd = binding.root.context.convertDpToPx(8)
            params.gravity = Gravity.CENTER_VERTICAL
            val promotionBinding =
                ItemLeaderboardLegendCellBinding.inflate(inflater, binding.container, false)
            promotionBinding.root.tag = "clickable"
            promotionBinding.ivIndicator.setImageResource(getTicketDrawableRes())
            // A count of 0 uses a dedicated string. Any other count goes through the plurals
            // resource, with ticketCount used both as quantity and as format argument; for
            // example, 2 tickets calls getQuantityString(legend_paid_promotions, 2, 2).
            promotionBinding.tvText.text =
                if (ticketCount?.compareTo(0) == 0)
                    binding.root.context.getString(R.string.legend_paid_promotions_zero)
                else binding.root.context.resources.getQuantityString(
                    R.plurals.legend_paid_promotions, ticketCount, ticketCount
                )
            promotionBinding.itemLeaderboardLegendCellContainer.setBackgroundResource(PresentationR.drawable.shape_rectangle_rounded_8dp)
            promotionBinding.itemLeaderboardLegendCellContainer.setBackgroundTintById(PresentationR.color.background_page_secondary)
            // The click handler is placed on the inner container, not the cell root, and it only
            // forwards to promotionListener.
            promotionBinding.itemLeaderboardLegendCellContainer.setOnClickListener {
                promotionListener.invoke()
            }
            binding.container.addView(promotionBinding.root, params)
        }
    }


    @DrawableRes
    private fun getTicketDrawableRes(): Int {
        return when {
            ticketNumber?.compareTo(1) == 0 && ticketCount?.compareTo(0) == 0 -> PresentationR.drawable.ic_promotion_ticket_1_0
            ticketNumber?.compareTo(1) == 0 && ticketCount?.compareTo(1) == 0 -> PresentationR.drawable.ic_promotion_ticket_1_1
            ticketNumber?.compareTo(2) == 0 && ticketCount?.compareTo(0) == 0 -> PresentationR.drawable.ic_promotion_ticket_2_0
            ticketNumber?.compareTo(2) == 0 && ticketCount?.compareTo(1) == 0 -> PresentationR.drawable.ic_promotion_ticket_2_1
            ticketNumber?.compareTo(2) == 0 && ticketCount?.compareTo(2) == 0 -> PresentationR.drawable.ic_promotion_ticket_2_2
            ticketNumber?.compareTo(3) == 0 && ticketCount?.compareTo(0) == 0 -> PresentationR.drawable.ic_promotion_ticket_3_0
            ticketNumber?.compareTo(3) == 0 && ticketCount?.compareTo(1) == 0 -> PresentationR.drawable.ic_promotion_ticket_3_1
            ticketNumber?.compareTo(3) == 0 && ticketCount?.compareTo(2) == 0 -> PresentationR.drawable.ic_promotion_ticket_3_2
            ticketNumber?.compareTo(3) == 0 && ticketCount?.compareTo(3) == 0 -> PresentationR.drawable.ic_promotion_ticket_3_3
            ticketNumber?.compareTo(4) == 0 && ticketCount?.compareTo(0) == 0 -> PresentationR.drawable.ic_promotion_ticket_4_0
            ticketNumber?.compareTo(4) == 0 && ticketCount?.compareTo(1) == 0 -> PresentationR.drawable.ic_promotion_ticket_4_1
            ticketNumber?.compareTo(4) == 0 && ticketCount?.compareTo(2) == 0 -> PresentationR.drawable.ic_promotion_ticket_4_2
            ticketNumber?.compareTo(4) == 0 && ticketCount?.compareTo(3) == 0 -> PresentationR.drawable.ic_promotion_ticket_4_3
            ticketNumber?.compareTo(4) == 0 && ticketCount?.compareTo(4) == 0 -> PresentationR.drawable.ic_promotion_ticket_4_4
            else -> 0
        }
    }
}
