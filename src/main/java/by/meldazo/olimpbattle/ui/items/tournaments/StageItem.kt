/*
 * Renders one row of a tournament stage list, holding a header and two participant rows, and maps
 * touches on it back to a participant. Companion factories create the item with a Type and fill
 * its private state. renderView then looks up every child view of the bound layout, stores them in
 * fields, draws the header and dispatches on Type to one of five render methods. PLACES, PAIRS,
 * FINAL and PARTICIPANTS draw placeholder rows with ordinal or place text. STANDINGS draws real
 * participants with winner and loser styling, coins, Glide avatars and optional goal statistics.
 * checkPosition and recycleView read the view fields stored by the last renderView call, so they
 * see real sizes and avatars only after a render.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.getShortNumber
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.DoubleTennisParticipant
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.StandingBean
import by.meldazo.olimpbattle.beans.tournament.TeamParticipant
import by.meldazo.olimpbattle.beans.tournament.TeamParticipantLOCPlayOff
import by.meldazo.olimpbattle.beans.tournament.UserParticipant
import by.meldazo.olimpbattle.beans.tournament.Winner
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

import io.reactivex.schedulers.Schedulers

/**
 * The constructor is private, so instances come only from the companion factories; type stays
 * fixed and decides which render path runs.
 */
class StageItem private constructor(val type: Type) :
        BaseListItem,
        ClickableDecorator {
    /**
     * Every type inflates this same layout; the five types differ only in what they write into it
     * and what they hide.
     */
    override val viewId: Int
        get() = R.layout.item_stage
    /**
     * View references here and below are null until renderView runs, and each renderView call
     * reassigns all of them, so they point at the view most recently bound.
     */
    private var headerContainerView: LinearLayout? = null
    private var headerTextView: TextView? = null
    private var headerImageView: ImageView? = null
    private var avatarView1: ImageView? = null
    private var avatarView2: ImageView? = null
    private var containerView1: View? = null
    private var containerView2: View? = null
    private var indicator1: View? = null
    private var indicator2: View? = null
    private var position1: TextView? = null
    private var position2: TextView? = null
    private var coins1: TextView? = null
    private var coins2: TextView? = null
    private var loseArrow1: View? = null
    private var loseArrow2: View? = null
    private var loseCross1: ImageView? = null
    private var loseCross2: ImageView? = null
    private var name1: TextView? = null
    private var name2: TextView? = null
    private var team1: TextView? = null
    private var team2: TextView? = null
    private var points1: TextView? = null
    private var points2: TextView? = null
    private var ticket1: TextView? = null
    private var ticket2: TextView? = null
    private var reward1: LinearLayout? = null
    private var reward2: LinearLayout? = null
    private var rewardText1: TextView? = null
    private var rewardText2: TextView? = null
    /**
     * Used by renderParticipant to write each participant's ticket into that row's ticket view.
     */
    private val ticketHelper = TicketHelper()
    private var payedPromotion1: ImageView? = null
    private var payedPromotion2: ImageView? = null
    private var goalsContainer1: LinearLayout? = null
    private var goalsContainer2: LinearLayout? = null
    private var ga1: TextView? = null
    private var ga2: TextView? = null
    private var gaTitle1: TextView? = null
    private var gaTitle2: TextView? = null
    private var gh1: TextView? = null
    private var gh2: TextView? = null
    private var ghTitle1: TextView? = null
    private var ghTitle2: TextView? = null
    private var ppts1: TextView? = null
    private var ppts2: TextView? = null
    /**
     * Pair numbers for PAIRS rows: first goes to row 1, second to row 2. When null, renderPairs
     * leaves both rows untouched.
     */
    private var pairs: Pair<Int, Int>? = null
    /**
     * Place numbers for PLACES rows, used inside the name text and also as position digits when
     * showPlaces is true.
     */
    private var places: Pair<Int, Int>? = null
    /**
     * Reward texts for FINAL rows; only placeReward1 decides whether both reward blocks are shown.
     */
    private var placeReward1: String? = null
    private var placeReward2: String? = null
    /**
     * Coin amount written next to whichever participant won in STANDINGS; null hides that coins
     * view and clears its text.
     */
    private var winnerCoins: Int? = null
    /**
     * Color resource id for the winner's indicator bar; when null, positive_foreground is used
     * instead.
     */
    private var winnerHighlightColorRes: Int? = null
    /**
     * Coin amount for the loser. A non-null value also forces the loser's slot to
     * LooserState.NOTHING, so the position shows instead of an arrow or cross.
     */
    private var looserCoins: Int? = null
    /**
     * Color resource id for the loser's indicator bar; when null the loser's indicator is made
     * invisible rather than colored.
     */
    private var looserHighlightColorRes: Int? = null
    /**
     * Public, so callers can change it after construction; renderHeaderView shows the
     * lost-in-prize header only when it is above zero.
     */
    var loserStageReward: Int? = null
    /**
     * When true, PLACES rows show the place numbers as positions; otherwise both positions show
     * the common_sharp string.
     */
    private var showPlaces: Boolean = false
    /**
     * Game number for the header; when non-null it replaces any loser reward text in the header.
     */
    var gameHeader: Int? = null
    /**
     * Source data for STANDINGS rows, for id and group, and for touch results. Among the
     * factories, only getItemsByStanding and getItemsByLOCStanding set it.
     */
    var standing: StandingBean<out Participant>? = null
    /**
     * What the losing row shows in place of its position in a decided STANDINGS row, unless
     * looserCoins is set.
     */
    private var looserState: LooserState = LooserState.NOTHING
    /**
     * Passed to show() for positions, points and coins; getItemsByLOCStanding sets it to false.
     */
    private var showContent: Boolean = true
    /**
     * Selects the team rather than the user placeholder avatar in the placeholder render methods.
     */
    private var forTeam: Boolean = false
    /**
     * Passed on to renderLocStat, where it flips which of the two goal slots holds goalsFor.
     */
    private var forFanBigFiveNationalsModes: Boolean = false
    /**
     * Game references for PARTICIPANTS rows; when null, renderParticipantPairs draws nothing.
     */
    private var participantPairs: Pair<GameParticipant, GameParticipant>? = null

    /**
     * Accepts a touch at every vertical position; checkPosition then decides which part of the row
     * was hit.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return true
    }

    // Touches above the second row belong to the first participant; the header area maps to no participant.
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {

        // Sum of the header's top and bottom margins; with margins of 8 and 8 this adds 16. A
        // header without margin layout params adds 0.
        val headerContainerMarginsHeight = (headerContainerView?.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { it.topMargin + it.bottomMargin } ?: 0

        // The rows split at header margins plus header height plus containerView2's y. Example:
        // margins 16, header height 40 and containerView2.y 60 give 116, so y = 100 goes to the
        // first row and y = 130 to the second. Unlike the inner check, this sum does not look at
        // header visibility.
        if (y < headerContainerMarginsHeight + (headerContainerView?.height ?: 0) + (containerView2?.y
                        ?: 0f)
        ) {
            // May be null, in which case the whole first-row area reports no participant.
            val participant = standing?.participant1
            // Avatar bounds in x, inclusive at both ends. If the avatar view is absent, both
            // bounds are 0, so only x = 0 counts as an avatar hit.
            val l = avatarView1?.x ?: 0f
            val r = l + (avatarView1?.width?.toFloat() ?: 0f)

            // Touches above the header's bottom edge plus its bottom margin report no participant. So does
            // any touch when participant1 is null. The avatar and content split still applies in
            // both cases.
            return if (y < (headerContainerView?.y ?: 0f) + (headerContainerView?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0) + ((headerContainerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) || participant == null) {
                // Example for the check above: header y 8, visible height 40 and bottom margin 8
                // give 56, so a touch at y = 30 yields a null participant. When the header is not
                // VISIBLE, its height counts as 0 and the limit drops to 16.
                if (l <= x && x <= r) {
                    Pair(ClickableDecorator.Position.AVATAR, null)
                } else {
                    Pair(ClickableDecorator.Position.CONTENT, null)
                }
            } else {
                if (l <= x && x <= r) {
                    Pair(ClickableDecorator.Position.AVATAR, participant)
                } else {
                    Pair(ClickableDecorator.Position.CONTENT, participant)
                }
            }
        } else {
            // Second row: every touch here reports participant2, which is null when standing is
            // unset.
            val l = avatarView2?.x ?: 0f
            val r = l + (avatarView2?.width?.toFloat() ?: 0f)
            return if (l <= x && x <= r) {
                Pair(ClickableDecorator.Position.AVATAR, standing?.participant2)
            } else {
                Pair(ClickableDecorator.Position.CONTENT, standing?.participant2)
            }
        }
    }

    /**
     * Both read straight from standing, so they are null for every item built without one.
     */
    val id: Long?
        get() = standing?.id
    val group: Int?
        get() = standing?.group

    /**
     * Lookups repeat on every bind because the adapter may hand this item a different recycled
     * view each time. The header is drawn first, then the rows for this item's type.
     */
    override fun renderView(view: View, positionInAdapter: Int) {
        headerContainerView = view.findViewById(R.id.header_container)
        headerTextView = view.findViewById(R.id.header_text)
        headerImageView = view.findViewById(R.id.header_img)
        avatarView1 = view.findViewById<ImageView>(R.id.iq_avatar_1)
        avatarView2 = view.findViewById<ImageView>(R.id.iq_avatar_2)
        containerView1 = view.findViewById(R.id.iq_container_1)
        containerView2 = view.findViewById(R.id.iq_container_2)
        loseArrow1 = view.findViewById(R.id.lose_arrow_1)
        loseArrow2 = view.findViewById(R.id.lose_arrow_2)
        indicator1 = view.findViewById(R.id.iq_indicator_1)
        indicator2 = view.findViewById(R.id.iq_indicator_2)
        coins1 = view.findViewById(R.id.iq_coins_1)
        coins2 = view.findViewById(R.id.iq_coins_2)
        loseCross1 = view.findViewById(R.id.lose_cross_1)
        loseCross2 = view.findViewById(R.id.lose_cross_2)
        position1 = view.findViewById(R.id.iq_position_1)
        position2 = view.findViewById(R.id.iq_position_2)
        name1 = view.findViewById(R.id.iq_name_1)
        name2 = view.findViewById(R.id.iq_name_2)
        team1 = view.findViewById(R.id.iq_team_1)
        team2 = view.findViewById(R.id.iq_team_2)
        reward1 = view.findViewById(R.id.iq_reward_1)
        reward2 = view.findViewById(R.id.iq_reward_2)
        rewardText1 = view.findViewById(R.id.iq_reward_text_1)
        rewardText2 = view.findViewById(R.id.iq_reward_text_2)
        points1 = view.findViewById(R.id.iq_points_1)
        points2 = view.findViewById(R.id.iq_points_2)
        ticket1 = view.findViewById(R.id.iq_ticket_1)
        ticket2 = view.findViewById(R.id.iq_ticket_2)
        payedPromotion1 = view.findViewById(R.id.iv_payed_promotion_1)
        payedPromotion2 = view.findViewById(R.id.iv_payed_promotion_2)
        goalsContainer1 = view.findViewById(R.id.iq_goals_container_1)
        goalsContainer2 = view.findViewById(R.id.iq_goals_container_2)
        ga1 = view.findViewById(R.id.iq_ga_1)
        ga2 = view.findViewById(R.id.iq_ga_2)
        gaTitle1 = view.findViewById(R.id.iq_ga_title_1)
        gaTitle2 = view.findViewById(R.id.iq_ga_title_2)
        gh1 = view.findViewById(R.id.iq_gh_1)
        gh2 = view.findViewById(R.id.iq_gh_2)
        ghTitle1 = view.findViewById(R.id.iq_gh_title_1)
        ghTitle2 = view.findViewById(R.id.iq_gh_title_2)
        ppts1 = view.findViewById(R.id.iq_ppts_1)
        ppts2 = view.findViewById(R.id.iq_ppts_2)

        // Runs for every type, so header state left by a previously bound item is always reset or
        // replaced.
        renderHeaderView()

        when (type) {
            Type.PLACES -> renderPlaces(view)
            Type.PAIRS -> renderPairs(view)
            Type.STANDINGS -> renderStandings(view)
            Type.FINAL -> renderFinal(view, positionInAdapter)
            Type.PARTICIPANTS -> renderParticipantPairs(view)
        }

    }

    /**
     * Draws two placeholder rows for a pair not yet decided, naming each slot by the ordinal of
     * its pair number.
     */
    private fun renderPairs(view: View) {
        pairs?.let {
            // Coins, loser arrows and crosses are hidden because a placeholder pair has no result
            // yet.
            loseArrow1?.gone()
            loseArrow2?.gone()
            coins1?.gone()
            coins2?.gone()
            loseCross1?.gone()
            loseCross2?.gone()
            position1?.show(showContent)
            position2?.show(showContent)
            position1?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            position2?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            name1?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            // getItemByPair does not set standing, so unless a caller assigns it, these
            // DoubleTennisParticipant checks stay false.
            if (standing?.participant1 is DoubleTennisParticipant) {
                team1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
            }
            name2?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            if (standing?.participant2 is DoubleTennisParticipant) {
                team2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
            }
            // Placeholder avatars replace any image left in these views by a previous binding.
            avatarView1?.setImageDrawable(ContextCompat.getDrawable(view.context, if (forTeam) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user))
            avatarView2?.setImageDrawable(ContextCompat.getDrawable(view.context, if (forTeam) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user))
            position1?.text = view.context.getString(PresentationR.string.common_sharp)
            position2?.text = view.context.getString(PresentationR.string.common_sharp)
            // Example: pairs = (3, 4) formats standings_playoff_placeholder with the third ordinal
            // string for row 1 and the other-ordinal string formatted with 4 for row 2.
            name1?.text = view.context.getString(
                    StringsR.string.standings_playoff_placeholder,
                    it.first.getOrdinalInt(view.context)
            )
            name2?.text = view.context.getString(
                    StringsR.string.standings_playoff_placeholder,
                    it.second.getOrdinalInt(view.context)
            )

            // Team lines show only for doubles tennis participants; for all other cases
            // show(false) is passed.
            team1?.show(standing?.participant1 is DoubleTennisParticipant)
            team2?.show(standing?.participant2 is DoubleTennisParticipant)
            indicator1?.invisible()
            indicator2?.invisible()
        }
    }

    /**
     * Draws the two placeholder slots of a final, choosing the winners or losers wording by the
     * item's position in the adapter.
     */
    private fun renderFinal(view: View, positionInAdapter: Int) {
        loseArrow1?.gone()
        loseArrow2?.gone()
        coins1?.gone()
        coins2?.gone()
        loseCross1?.gone()
        loseCross2?.gone()
        position1?.show(showContent)
        position2?.show(showContent)
        position1?.let {
            TextViewCompat.setTextAppearance(
                    it,
                    PresentationR.style.Base_Regular_Secondary
            )
        }
        position2?.let {
            TextViewCompat.setTextAppearance(
                    it,
                    PresentationR.style.Base_Regular_Secondary
            )
        }
        name1?.let {
            TextViewCompat.setTextAppearance(
                    it,
                    PresentationR.style.Base_Regular_Secondary
            )
        }
        name2?.let {
            TextViewCompat.setTextAppearance(
                    it,
                    PresentationR.style.Base_Regular_Secondary
            )
        }
        avatarView1?.setImageDrawable(ContextCompat.getDrawable(view.context, if (forTeam) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user))
        avatarView2?.setImageDrawable(ContextCompat.getDrawable(view.context, if (forTeam) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user))
        position1?.text = view.context.getString(PresentationR.string.common_sharp)
        position2?.text = view.context.getString(PresentationR.string.common_sharp)
        // Position 0 gets standings_playoff_placeholder; every later final item gets
        // standings_playoff_placeholder_losers, both with the first and second ordinals.
        if (positionInAdapter == 0) {
            name1?.text = view.context.getString(
                    StringsR.string.standings_playoff_placeholder,
                    1.getOrdinalInt(view.context)
            )
            name2?.text = view.context.getString(
                    StringsR.string.standings_playoff_placeholder,
                    2.getOrdinalInt(view.context)
            )
        } else {
            name1?.text = view.context.getString(
                    StringsR.string.standings_playoff_placeholder_losers,
                    1.getOrdinalInt(view.context)
            )
            name2?.text = view.context.getString(
                    StringsR.string.standings_playoff_placeholder_losers,
                    2.getOrdinalInt(view.context)
            )
        }

        // Final placeholder rows never show team lines, whatever the participant types.
        team1?.gone()
        team2?.gone()
        indicator1?.invisible()
        indicator2?.invisible()
        // placeReward1 alone controls visibility; if only placeReward2 is null, reward2 is still
        // shown with no text.
        placeReward1?.let {
            reward1?.show()
            reward2?.show()
            rewardText1?.text = placeReward1
            rewardText2?.text = placeReward2
        } ?: let {
            reward1?.gone()
            reward2?.gone()
            rewardText1?.text = ""
            rewardText2?.text = ""
        }
    }

    /**
     * Draws placeholder rows whose names refer to an earlier game by its ordinal, worded for
     * whether the slot takes that game's winner or loser.
     */
    private fun renderParticipantPairs(view: View) {
        participantPairs?.let { participants ->
            val first = participants.first
            val second = participants.second
            loseArrow1?.gone()
            loseArrow2?.gone()
            coins1?.gone()
            coins2?.gone()
            loseCross1?.gone()
            loseCross2?.gone()
            position1?.show(showContent)
            position2?.show(showContent)
            position1?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            position2?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            name1?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            // getItemByParticipants does not set standing, so these checks stay false unless a
            // caller assigns it.
            if (standing?.participant1 is DoubleTennisParticipant) {
                team1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
            }
            name2?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            if (standing?.participant2 is DoubleTennisParticipant) {
                team2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
            }
            avatarView1?.setImageDrawable(ContextCompat.getDrawable(view.context, if (forTeam) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user))
            avatarView2?.setImageDrawable(ContextCompat.getDrawable(view.context, if (forTeam) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user))
            position1?.text = view.context.getString(PresentationR.string.common_sharp)
            position2?.text = view.context.getString(PresentationR.string.common_sharp)
            // Example: GameParticipant(3, true) selects playoff_game_winner_format with the third
            // ordinal; GameParticipant(7, false) selects the loser format with the other-ordinal
            // string formatted with 7.
            val firstStatus = if (first.isWinner) StringsR.string.playoff_game_winner_format else StringsR.string.playoff_game_loser_format
            val secondStatus = if (second.isWinner) StringsR.string.playoff_game_winner_format else StringsR.string.playoff_game_loser_format
            name1?.text = view.context.getString(
                    firstStatus,
                    first.game.getOrdinalInt(view.context)
            )
            name2?.text = view.context.getString(
                    secondStatus,
                    second.game.getOrdinalInt(view.context)
            )

            team1?.show(standing?.participant1 is DoubleTennisParticipant)
            team2?.show(standing?.participant2 is DoubleTennisParticipant)
            indicator1?.invisible()
            indicator2?.invisible()
        }
    }

    /**
     * The header has two sources applied in order. A positive loserStageReward shows the
     * lost-in-prize text with an image; then a non-null gameHeader overwrites text and style and
     * hides the image. With loserStageReward 0 or null and no gameHeader, the header is hidden.
     */
    private fun renderHeaderView() {
        val reward = loserStageReward
        if (reward != null && reward > 0) {
            headerContainerView?.show()
            // The amount is formatted into common_coins first, and that string is then inserted
            // into the header sentence.
            val loserRewardString = headerContainerView?.context?.resources?.getString(R.string.common_coins, reward.format())
            headerTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Secondary_Regular_Secondary) }
            headerTextView?.text = headerContainerView?.context?.resources?.getString(StringsR.string.standings_playoff_lost_in_prize, loserRewardString)
            headerImageView?.show()
            headerImageView?.setImageResource(PresentationR.drawable.ic_playoff_lost_reward)
        } else {
            headerTextView?.text = ""
            headerContainerView?.gone()
        }
        if (gameHeader != null) {
            headerContainerView?.show()
            // gameHeader is a public var, so it cannot be smart-cast after the null check; the -1
            // fallback only satisfies the type.
            headerTextView?.text = headerContainerView?.context?.resources?.getString(R.string.double_elimination_game_header, gameHeader ?: -1)
            // This style overrides the Secondary_Regular_Secondary style set in the reward branch.
            headerTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_SemiBold_Primary) }
            headerImageView?.gone()
        }
    }

    /**
     * Draws placeholder rows for the two participants who will take the given places.
     */
    private fun renderPlaces(view: View) {
        places?.let {
            loseArrow1?.gone()
            loseArrow2?.gone()
            loseCross1?.gone()
            loseCross2?.gone()
            coins1?.gone()
            coins2?.gone()
            position1?.show(showContent)
            position2?.show(showContent)
            position1?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            position2?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            name1?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            // getItemByPlace never sets standing, so these checks take effect only if a caller
            // assigns it.
            if (standing?.participant1 is DoubleTennisParticipant) {
                team1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
            }
            name2?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
            if (standing?.participant2 is DoubleTennisParticipant) {
                team2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
            }
            avatarView1?.setImageDrawable(ContextCompat.getDrawable(view.context, if (forTeam) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user))
            avatarView2?.setImageDrawable(ContextCompat.getDrawable(view.context, if (forTeam) PresentationR.drawable.ic_placeholder_team else PresentationR.drawable.ic_placeholder_user))
            // Example: places = (5, 6) with showPlaces shows 5 and 6 as positions; without it,
            // both positions show common_sharp. The names use playoff_place_format with the raw
            // numbers either way.
            if (showPlaces) {
                position1?.text = it.first.toString()
                position2?.text = it.second.toString()
            } else {
                position1?.text = view.context.getString(PresentationR.string.common_sharp)
                position2?.text = view.context.getString(PresentationR.string.common_sharp)
            }
            name1?.text = view.context.getString(
                    StringsR.string.playoff_place_format,
                    it.first
            )
            name2?.text = view.context.getString(
                    StringsR.string.playoff_place_format,
                    it.second
            )
            team1?.show(standing?.participant1 is DoubleTennisParticipant)
            team2?.show(standing?.participant2 is DoubleTennisParticipant)
            indicator1?.invisible()
            indicator2?.invisible()
        }

    }

    /**
     * Draws a real pairing, with the winner field choosing the styling. No winner gives both rows
     * the same primary styling. FIRST or SECOND makes that row primary with the winner color and
     * coins, and the other row secondary with the loser color, coins or loser marker. Participant
     * data and LOC statistics are written afterwards for both rows.
     */
    private fun renderStandings(view: View) {
        val lColor = looserHighlightColorRes
        val wColor = winnerHighlightColorRes
        when (standing?.winner) {
            // No winner yet: both indicators are cleared to transparent and hidden, and loser
            // markers and coins are removed.
            null -> {
                indicator1?.invisible()
                indicator1?.setBackgroundColor(Color.TRANSPARENT)
                indicator2?.invisible()
                indicator2?.setBackgroundColor(Color.TRANSPARENT)
                position1?.show(showContent)
                position2?.show(showContent)
                loseArrow1?.gone()
                loseArrow2?.gone()
                loseCross1?.gone()
                loseCross2?.gone()
                position1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                position2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                name1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                name2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                if (standing?.participant1 is DoubleTennisParticipant) {
                    team1?.let {
                        TextViewCompat.setTextAppearance(
                                it,
                                PresentationR.style.Base_Regular_Primary
                        )
                    }
                }
                if (standing?.participant2 is DoubleTennisParticipant) {
                    team2?.let {
                        TextViewCompat.setTextAppearance(
                                it,
                                PresentationR.style.Base_Regular_Primary
                        )

                    }
                }
                points1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                points2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                coins1?.gone()
                coins2?.gone()
            }
            Winner.FIRST -> {
                indicator1?.show()
                // The winner color falls back to positive_foreground, so the winning row's
                // indicator is always shown with some color.
                indicator1?.setBackgroundColor(
                        ContextCompat.getColor(view.context, wColor
                                ?: PresentationR.color.positive_foreground)
                )
                if (lColor != null) {
                    indicator2?.show()
                    indicator2?.setBackgroundColor(
                            ContextCompat.getColor(view.context, lColor)
                    )
                } else {
                    indicator2?.invisible()
                }
                // Loser coins take precedence over the loser marker. Example: looserState CROSS
                // with looserCoins 50 keeps the position and shows the 50 coins; with looserCoins
                // null, the cross replaces the position.
                val state = if (looserCoins != null) {
                    LooserState.NOTHING
                } else {
                    looserState
                }
                when (state) {
                    LooserState.NOTHING -> {
                        position2?.show(showContent)
                        loseArrow2?.gone()
                        loseCross2?.gone()
                    }
                    LooserState.ARROW -> {
                        position2?.gone()
                        loseArrow2?.show()
                        loseCross2?.gone()
                    }
                    LooserState.CROSS -> {
                        position2?.gone()
                        loseArrow2?.gone()
                        loseCross2?.show()
                    }
                }
                position1?.show(showContent)
                loseArrow1?.gone()
                loseCross1?.gone()
                position1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                position2?.let {
                    // From here the winner row gets primary text styles and the loser row
                    // secondary ones, for position, name, team and points alike.
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
                name1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                name2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
                if (standing?.participant1 is DoubleTennisParticipant) {
                    team1?.let {
                        TextViewCompat.setTextAppearance(
                                it,
                                PresentationR.style.Base_Regular_Primary
                        )
                    }
                }
                if (standing?.participant2 is DoubleTennisParticipant) {
                    team2?.let {
                        TextViewCompat.setTextAppearance(
                                it,
                                PresentationR.style.Base_Regular_Secondary
                        )
                    }
                }
                points1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                points2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
                // Coin text is written here, but renderParticipant runs afterwards and overwrites
                // it, showing the view, when a UserParticipant or DoubleTennisParticipant carries
                // its own reward.
                if (winnerCoins != null) {
                    coins1?.show(showContent)
                    coins1?.text = view.resources.getString(R.string.common_coins, winnerCoins?.format() ?: "")
                } else {
                    coins1?.gone()
                    coins1?.text = ""
                }
                if (looserCoins != null) {
                    coins2?.show(showContent)
                    coins2?.text = view.resources.getString(R.string.common_coins, looserCoins?.format() ?: "")
                } else {
                    coins2?.gone()
                    coins2?.text = ""
                }
            }
            // Mirror of FIRST with the rows swapped: row 2 gets the winner color and primary
            // styling, row 1 the loser color and marker.
            Winner.SECOND -> {
                if (lColor != null) {
                    indicator1?.show()
                    indicator1?.setBackgroundColor(
                            ContextCompat.getColor(view.context, lColor)
                    )
                } else {
                    indicator1?.invisible()
                }

                indicator2?.show()
                indicator2?.setBackgroundColor(
                        ContextCompat.getColor(view.context, wColor
                                ?: PresentationR.color.positive_foreground)
                )

                val state = if (looserCoins != null) {
                    LooserState.NOTHING
                } else {
                    looserState
                }
                when (state) {
                    LooserState.NOTHING -> {
                        position1?.show(showContent)
                        loseArrow1?.gone()
                        loseCross1?.gone()
                    }
                    LooserState.ARROW -> {
                        position1?.gone()
                        loseArrow1?.show()
                        loseCross1?.gone()
                    }
                    LooserState.CROSS -> {
                        position1?.gone()
                        loseArrow1?.gone()
                        loseCross1?.show()
                    }
                }
                position2?.show(showContent)
                loseArrow2?.gone()
                loseCross2?.gone()
                position1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
                position2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                name1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
                name2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                if (standing?.participant1 is DoubleTennisParticipant) {
                    team1?.let {
                        TextViewCompat.setTextAppearance(
                                it,
                                PresentationR.style.Base_Regular_Secondary
                        )
                    }
                }
                if (standing?.participant2 is DoubleTennisParticipant) {
                    team2?.let {
                        TextViewCompat.setTextAppearance(
                                it,
                                PresentationR.style.Base_Regular_Primary
                        )
                    }
                }
                points1?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Secondary
                    )
                }
                points2?.let {
                    TextViewCompat.setTextAppearance(
                            it,
                            PresentationR.style.Base_Regular_Primary
                    )
                }
                // Row 1 is the loser in this branch, so it receives looserCoins and row 2 receives
                // winnerCoins.
                if (looserCoins != null) {
                    coins1?.show(showContent)
                    coins1?.text = view.resources.getString(R.string.common_coins, looserCoins?.format() ?: "")
                } else {
                    coins1?.gone()
                    coins1?.text = ""
                }
                if (winnerCoins != null) {
                    coins2?.show(showContent)
                    coins2?.text = view.resources.getString(R.string.common_coins, winnerCoins?.format() ?: "")
                } else {
                    coins2?.gone()
                    coins2?.text = ""
                }
            }
        }


        // Runs after the winner styling, so participant data fills the views just styled; a null
        // participant leaves its row with whatever text the view already held.
        standing?.participant1?.let {
            renderParticipant(
                    position1,
                    avatarView1,
                    name1,
                    team1,
                    points1,
                    ticket1,
                    coins1,
                    payedPromotion1,
                    it
            )
        }
        standing?.participant2?.let {
            renderParticipant(
                    position2,
                    avatarView2,
                    name2,
                    team2,
                    points2,
                    ticket2,
                    coins2,
                    payedPromotion2,
                    it
            )
        }

        // Called for both rows even when the participants are not TeamParticipantLOCPlayOff; the
        // as? cast then yields null, and renderLocStat hides the goal and reward blocks.
        renderLocStat(standing?.participant1 as? TeamParticipantLOCPlayOff,
                forFanBigFiveNationalsModes, goalsContainer1, ga1, gaTitle1, gh1, ghTitle1, ppts1, reward1, rewardText1)
        renderLocStat(standing?.participant2 as? TeamParticipantLOCPlayOff,
                forFanBigFiveNationalsModes, goalsContainer2, ga2, gaTitle2, gh2, ghTitle2, ppts2, reward2, rewardText2)
    }

    /**
     * Fills one row from one of three concrete participant types; any other Participant subtype
     * throws NoWhenBranchMatchedException. The context comes from userTeamView, so without that
     * view the method stops after the type branch, leaving ticket, position, points, promotion
     * icon and avatar unset.
     */
    private fun renderParticipant(
            positionView: TextView?,
            avatarView: ImageView?,
            nameView: TextView?,
            userTeamView: TextView?,
            pointsView: TextView?,
            ticketView: TextView?,
            coinsView: TextView?,
            promotionView: ImageView?,
            participant: Participant
    ) {
        val context = userTeamView?.context
        var position: Int
        var placeholderRes: Int
        var name: String?
        var team: String?
        var ticket: String?
        var points: Int
        var photo: String?
        userTeamView?.show()

        when (participant) {
            is UserParticipant -> {
                position = participant.userBean.position
                placeholderRes = PresentationR.drawable.ic_placeholder_user
                photo = participant.userBean.photo
                nameView?.setCelebrityName(participant.userBean.profileName, participant.userBean.isCelebrity)
                // A missing team name becomes "-", so user rows always keep a team line.
                team = participant.userBean.teamName ?: "-"
                ticket = participant.userBean.tennisTicket
                points = participant.points
                // Only a non-null reward touches the coins view; with none, the coins set by
                // renderStandings stay as they were.
                participant.reward?.let {
                    coinsView?.show()
                    coinsView?.text = context?.getString(R.string.common_coins, context.getShortNumber(it))
                }
            }
            is TeamParticipant -> {
                // Teams without a position display 0.
                position = participant.teamBean.position ?: 0
                placeholderRes = PresentationR.drawable.ic_placeholder_team
                photo = participant.teamBean.photo
                name = participant.teamBean.name
                nameView?.text = name
                // A null team hides the team line at the end of this method.
                team = null
                ticket = participant.teamBean.tennisTicket
                points = participant.points
            }
            is DoubleTennisParticipant -> {
                position = participant.user.position
                placeholderRes = PresentationR.drawable.ic_placeholder_user
                photo = participant.user.photo
                name = participant.user.contestant1Name
                nameView?.text = name
                team = participant.user.contestant2Name
                // A null or empty partner name becomes an empty string, so doubles rows keep a
                // visible but blank team line.
                if (team.isNullOrEmpty()) team = ""
                ticket = participant.user.tennisTournamentTicket
                points = participant.points
                participant.reward?.let {
                    coinsView?.show()
                    coinsView?.text = context?.getString(R.string.common_coins, context.getShortNumber(it))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        context ?: return
        ticketHelper.setTicketText(ticketView, ticket)
        positionView?.show(showContent)
        pointsView?.show(showContent)
        positionView?.text = position.toString()
        pointsView?.text = points.toString()
        // The paid promotion icon shows only when the ticket string equals "paid" exactly.
        promotionView?.show(ticket == "paid")
        if (avatarView != null) {
            // Glide shows placeholderRes while loading, and as fallback when photo is null;
            // circleCropTransform renders the image as a circle. recycleView clears this request.
            GlideApp.with(avatarView)
                    .load(photo)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(placeholderRes)
                    .fallback(placeholderRes)
                    .into(avatarView)
        }
        // Team text and visibility are set last, after any earlier show() calls, so this outcome
        // is what remains.
        userTeamView?.text = team ?: ""
        userTeamView?.show(team != null)
    }

    /**
     * Shows goal statistics, points and the coin reward for a LOC playoff team, or clears and
     * hides them when participant is null.
     */
    private fun renderLocStat(
            participant: TeamParticipantLOCPlayOff?,
            forFanBigFiveNationalsModes: Boolean,
            iqGoalsContainer: LinearLayout?,
            iqGa: TextView?,
            iqGaTitle: TextView?,
            iqGh: TextView?,
            iqGhTitle: TextView?,
            iqPpts: TextView?,
            iqReward: LinearLayout?,
            iqRewardText: TextView?
    ) {
        participant?.let { p ->
            val context = iqGoalsContainer?.context
            iqGoalsContainer?.show()
            // Each title string stays paired with the same value in both modes: gh_title with
            // goalsFor and ga_title with goalsAgainst. The mode only swaps which slot, the ga
            // views or the gh views, holds each pair.
            if (forFanBigFiveNationalsModes) {
                iqGaTitle?.text = context?.getString(R.string.league_group_gh_title)
                iqGhTitle?.text = context?.getString(R.string.league_group_ga_title)
                iqGa?.text = p.goalsFor.toString()
                iqGh?.text = p.goalsAgainst.toString()
            } else {
                iqGaTitle?.text = context?.getString(R.string.league_group_ga_title)
                iqGhTitle?.text = context?.getString(R.string.league_group_gh_title)
                iqGa?.text = p.goalsAgainst.toString()
                iqGh?.text = p.goalsFor.toString()
            }
            iqPpts?.text = p.points.toString()
            // Accent style marks a LOC reward; the null branch below resets it to secondary, since
            // FINAL rows also write into these reward views.
            iqRewardText?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Accent
                )
            }
            // This lambda also ends in an assignment and returns Unit, so the fallback runs only
            // when reward is null.
            participant.reward?.let {
                iqReward?.show()
                iqRewardText?.text = context?.getString(R.string.common_coins, context.getShortNumber(it))

            } ?: let {
                iqReward?.gone()
                iqRewardText?.text = ""
            }
        } ?: let {
            // No LOC data: the goal container and reward are hidden and all texts cleared, so a
            // recycled view keeps no old statistics.
            iqReward?.gone()
            iqGoalsContainer?.gone()
            iqGa?.text = ""
            iqGh?.text = ""
            iqPpts?.text = ""
            iqRewardText?.text = ""
            iqRewardText?.let {
                TextViewCompat.setTextAppearance(
                        it,
                        PresentationR.style.Base_Regular_Secondary
                )
            }
        }
    }

    /**
     * Returns the ordinal text for a number. 1, 2 and 3 each have their own string; every other
     * value, including 0 and negatives, uses the other-ordinal string. Each is formatted with the
     * number itself, so 11 formats standings_playoff_placeholder_other with 11.
     */
    private fun Int.getOrdinalInt(context: Context) = context.getString(when (this) {
        1 -> StringsR.string.standings_playoff_placeholder_first
        2 -> StringsR.string.standings_playoff_placeholder_second
        3 -> StringsR.string.standings_playoff_placeholder_third
        else -> StringsR.string.standings_playoff_placeholder_other
    }, this)


    /**
     * Cancels any avatar load for this item so that a late request cannot write into the view
     * after reuse; it works on the avatar references stored by the last renderView.
     */
    override fun recycleView(view: View) {
        avatarView1?.let {
            GlideApp.with(view).clear(it)
        }
        avatarView2?.let {
            GlideApp.with(view).clear(it)
        }
    }

    /**
     * Chosen by the factory and read on each renderView to pick the render method.
     */
    enum class Type {
        PLACES,
        PAIRS,
        STANDINGS,
        FINAL,
        PARTICIPANTS
    }

    /**
     * What replaces the loser's position in a decided STANDINGS row: ARROW or CROSS hides the
     * position and shows that marker, while NOTHING keeps the position.
     */
    enum class LooserState {
        ARROW,
        CROSS,
        NOTHING
    }

    /**
     * Refers to a slot by an earlier game's number and by whether the slot takes that game's
     * winner.
     */
    data class GameParticipant(val game: Int, val isWinner: Boolean)

    /**
     * Factories set the fields their type reads, including explicit nulls for coins and colors,
     * and the item keeps these values until it is rendered.
     */
    companion object {
        /**
         * PLACES item; standing stays null, so touches on it report no participant.
         */
        fun getItemByPlace(
                gameHeader: Int?,
                showPlaces: Boolean,
                places: Pair<Int, Int>?,
                showContent: Boolean = true,
                forTeam: Boolean = false,
                loserStageReward: Int? = null
        ): StageItem {
            return StageItem(Type.PLACES).apply {
                looserState = LooserState.NOTHING
                this.gameHeader = gameHeader
                this.showPlaces = showPlaces
                this.places = places
                looserCoins = null
                looserHighlightColorRes = null
                winnerCoins = null
                winnerHighlightColorRes = null
                this.showContent = showContent
                this.forTeam = forTeam
                this.loserStageReward = loserStageReward
            }
        }

        /**
         * PAIRS item for a pair still to be decided; pairs null makes the rows render nothing.
         */
        fun getItemByPair(
                gameHeader: Int?,
                pairs: Pair<Int, Int>?,
                showContent: Boolean = true,
                forTeam: Boolean = false,
                loserStageReward: Int? = null
        ): StageItem {
            return StageItem(Type.PAIRS).apply {
                looserState = LooserState.NOTHING
                this.gameHeader = gameHeader
                this.pairs = pairs
                looserCoins = null
                looserHighlightColorRes = null
                winnerCoins = null
                winnerHighlightColorRes = null
                this.showContent = showContent
                this.forTeam = forTeam
                this.loserStageReward = loserStageReward
            }
        }

        /**
         * Highlight colors are kept only when standing.winner is set; for an undecided pairing
         * both become null, matching the neutral branch of renderStandings.
         */
        fun getItemsByStanding(
                gameHeader: Int?,
                standing: StandingBean<out Participant>,
                looserState: LooserState,
                looserCoins: Int?,
                looserHighlightColorRes: Int?,
                winnerCoins: Int?,
                winnerHighlightColorRes: Int?,
                showContent: Boolean = true,
                forTeam: Boolean = false,
                loserStageReward: Int? = null
        ): StageItem {
            return StageItem(Type.STANDINGS).apply {
                this.gameHeader = gameHeader
                this.looserCoins = looserCoins
                this.looserHighlightColorRes = standing.winner?.let { looserHighlightColorRes }
                this.winnerCoins = winnerCoins
                this.winnerHighlightColorRes = standing.winner?.let { winnerHighlightColorRes }
                this.standing = standing
                this.looserState = looserState
                this.showContent = showContent
                this.forTeam = forTeam
                this.loserStageReward = loserStageReward
            }
        }

        /**
         * showContent keeps its default true and forTeam its default false, so these placeholders
         * use the user avatar.
         */
        fun getItemByParticipants(
                gameHeader: Int?,
                pairs: Pair<GameParticipant, GameParticipant>?
        ): StageItem {
            return StageItem(Type.PARTICIPANTS).apply {
                this.gameHeader = gameHeader
                looserCoins = null
                looserHighlightColorRes = null
                winnerCoins = null
                winnerHighlightColorRes = null
                participantPairs = pairs
                looserState = LooserState.NOTHING
            }
        }

        /**
         * FINAL item with no header and no place rewards, so both reward blocks are hidden.
         */
        fun getItemsByFinal(forTeam: Boolean = false): StageItem {
            return StageItem(Type.FINAL).apply {
                Schedulers.computation()
                looserState = LooserState.NOTHING
                gameHeader = null
                looserCoins = null
                looserHighlightColorRes = null
                winnerCoins = null
                winnerHighlightColorRes = null
                this.forTeam = forTeam
            }
        }

        /**
         * STANDINGS item for LOC tables: team avatars, no coins or colors, and showContent false
         * for positions, points and coins.
         */
        fun getItemsByLOCStanding(standing: StandingBean<out Participant>, forFanBigFiveNationalsModes: Boolean = false): StageItem {
            return StageItem(Type.STANDINGS).apply {
                gameHeader = null
                looserCoins = null
                looserHighlightColorRes = null
                winnerCoins = null
                winnerHighlightColorRes = null
                this.standing = standing
                looserState = LooserState.NOTHING
                showContent = false
                forTeam = true
                this.forFanBigFiveNationalsModes = forFanBigFiveNationalsModes
            }
        }

        /**
         * FINAL item that also carries place reward texts for its two slots; a null placeReward1
         * hides both reward blocks.
         */
        fun getItemsByFinalLOC(showContent: Boolean = true, placeReward1: String?, placeReward2: String?, forTeam: Boolean = false, forFanBigFiveNationalsModes: Boolean = false): StageItem {
            return StageItem(Type.FINAL).apply {
                Schedulers.computation()
                looserState = LooserState.NOTHING
                gameHeader = null
                looserCoins = null
                looserHighlightColorRes = null
                winnerCoins = null
                winnerHighlightColorRes = null
                this.showContent = showContent
                this.placeReward1 = placeReward1
                this.placeReward2 = placeReward2
                this.forTeam = forTeam
                this.forFanBigFiveNationalsModes = forFanBigFiveNationalsModes
            }
        }
    }
}
