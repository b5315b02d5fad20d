/*
 * Builds the rows of a head-to-head list between two tennis participants. Each row pairs a view
 * state with the two TennisOrgParticipantsViewState sides, and the companion factory picks the row
 * class from the view state's subtype. HeaderItem and SeparatorItem fill the shared header layout
 * with names and win counts. PredictionsItem and StatsItem fill the shared container layout with
 * photos, names, a score and winner styling. Both container rows start image loads in renderView
 * and cancel them in recycleView, and each row sets every toggled view's visibility itself because
 * two rows share a layout.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions.h2h

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemHeadToHeadHeaderBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.legacy.presentation.databinding.ItemH2hContainerBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.viewstate.paid_promotion.TennisOrgParticipantsViewState

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textForegroundColor
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.extensions.invoke
import com.bumptech.glide.Glide

/**
 * The constructor is private, so only the nested row classes can extend this type; each one
 * narrows viewState to its own view-state subtype by overriding it.
 */
sealed class H2HPredictionsBaseItem<B : ViewBinding> private constructor(
    override val viewState: H2HPredictionsBaseViewState
) : BaseListItem<B, H2HPredictionsBaseViewState> {

    companion object {
        /**
         * Dispatches on the runtime type of arguments.viewState, and both sides are passed to
         * every row. Any view state other than the four handled subtypes makes this throw
         * NullPointerException. clubListener defaults to null, so StatsItem rows built without it
         * ignore club and points taps.
         */
        fun newInstance(
            arguments: ItemArguments,
            avatarListener: (Long) -> Unit,
            clubListener: ((tournament: Int, event: Int, contest: Long) -> Unit)? = null
        ): H2HPredictionsBaseItem<*>  = when (arguments.viewState) {
            is H2HPredictionsBaseViewState.HeaderViewState ->
                HeaderItem(arguments.viewState, arguments.tennisOrg1, arguments.tennisOrg2)

            is H2HPredictionsBaseViewState.SeparatorViewState ->
                SeparatorItem(arguments.viewState, arguments.tennisOrg1, arguments.tennisOrg2)

            is H2HPredictionsBaseViewState.PredictionsViewState ->
                PredictionsItem(arguments.viewState, arguments.tennisOrg1, arguments.tennisOrg2, avatarListener)

            is H2HPredictionsBaseViewState.StatsViewState ->
                StatsItem(arguments.viewState, arguments.tennisOrg1, arguments.tennisOrg2, avatarListener, clubListener)

            else -> throw NullPointerException("Need item")
        }
    }

    /**
     * Summary row for all meetings, with each side's name and its total win count.
     */
    class HeaderItem(
        override val viewState: H2HPredictionsBaseViewState.HeaderViewState,
        private val tennisOrg1: TennisOrgParticipantsViewState,
        private val tennisOrg2: TennisOrgParticipantsViewState,
    ) : H2HPredictionsBaseItem<ItemHeadToHeadHeaderBinding>(viewState) {

        /**
         * SeparatorItem declares the same layout, so this row hides tvDate itself rather than
         * relying on the layout's default.
         */
        override val viewId = R.layout.item_head_to_head_header
        override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemHeadToHeadHeaderBinding = ItemHeadToHeadHeaderBinding::inflate

        /**
         * The title comes from a fixed string resource, and the meetings count comes from
         * contestantsWinsTotal.
         */
        override fun renderView(binding: ItemHeadToHeadHeaderBinding, positionInAdapter: Int) {
            binding.tvCellTitle.text = binding.root.context.getString(StringsR.string.h2h_stats_total)
            // The win count picks only the plural form here, with no format arguments; the number
            // itself is written separately into tvContestant1WinsCount.
            binding.tvContestant1Wins.text = binding.root.context.resources.getQuantityString(StringsR.plurals.h2h_win, viewState.contestant1Wins)
            binding.tvMeetsCount.text = viewState.contestantsWinsTotal.toString()

            // A doubles side shows both names joined by a slash, for example "Smith/Jones". With a
            // blank contestant2Name, only contestant1Name is shown.
            binding.tvContestant1Name.text =
                if (tennisOrg1.contestant2Name.isNotBlank()) tennisOrg1.contestant1Name + "/" + tennisOrg1.contestant2Name
                else tennisOrg1.contestant1Name
            binding.tvContestant1WinsCount.text = viewState.contestant1Wins.toString()

            binding.tvContestant2Wins.text = binding.root.context.resources.getQuantityString(StringsR.plurals.h2h_win, viewState.contestant2Wins)
            binding.tvContestant2Name.text =
                if (tennisOrg2.contestant2Name.isNotBlank()) tennisOrg2.contestant1Name + "/" + tennisOrg2.contestant2Name
                else tennisOrg2.contestant1Name
            binding.tvContestant2WinsCount.text = viewState.contestant2Wins.toString()

            // Hidden because SeparatorItem shows tvDate on the same layout.
            binding.tvDate.gone()
        }
    }

    /**
     * Header-style row for a single stage. It takes its title, date, meetings count and win counts
     * from its own view state instead of a string resource.
     */
    class SeparatorItem(
        override val viewState: H2HPredictionsBaseViewState.SeparatorViewState,
        private val tennisOrg1: TennisOrgParticipantsViewState,
        private val tennisOrg2: TennisOrgParticipantsViewState,
    ) : H2HPredictionsBaseItem<ItemHeadToHeadHeaderBinding>(viewState) {

        override val viewId = R.layout.item_head_to_head_header
        override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemHeadToHeadHeaderBinding = ItemHeadToHeadHeaderBinding::inflate

        override fun renderView(binding: ItemHeadToHeadHeaderBinding, positionInAdapter: Int) {
            binding.tvCellTitle.text = viewState.title
            binding.tvMeetsCount.text = viewState.meetsCount.toString()

            // Shown explicitly because HeaderItem hides tvDate on this same layout.
            binding.tvDate.show()
            binding.tvDate.text = viewState.date

            binding.tvContestant1Name.text =
                if (tennisOrg1.contestant2Name.isNotBlank()) tennisOrg1.contestant1Name + "/" + tennisOrg1.contestant2Name
                else tennisOrg1.contestant1Name
            binding.tvContestant1WinsCount.text = viewState.contestant1Wins.toString()
            binding.tvContestant1Wins.text = binding.root.context.resources.getQuantityString(StringsR.plurals.h2h_win, viewState.contestant1Wins)

            binding.tvContestant2Name.text =
                if (tennisOrg2.contestant2Name.isNotBlank()) tennisOrg2.contestant1Name + "/" + tennisOrg2.contestant2Name
                else tennisOrg2.contestant1Name
            binding.tvContestant2WinsCount.text = viewState.contestant2Wins.toString()
            binding.tvContestant2Wins.text = binding.root.context.resources.getQuantityString(StringsR.plurals.h2h_win, viewState.contestant2Wins)
        }
    }

    /**
     * Row for one past meeting in prediction form. It shows photos, names, the score as wins and a
     * winner marker, and hides the views that only StatsItem uses.
     */
    class PredictionsItem(
        override val viewState: H2HPredictionsBaseViewState.PredictionsViewState,
        private val tennisOrg1: TennisOrgParticipantsViewState,
        private val tennisOrg2: TennisOrgParticipantsViewState,
        private val avatarListener: (Long) -> Unit,
    ) : H2HPredictionsBaseItem<ItemH2hContainerBinding>(viewState) {

        override val viewId = PresentationR.layout.item_h2h_container
        override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemH2hContainerBinding = ItemH2hContainerBinding::inflate
        /**
         * Images load first and text follows. setVisibility then runs last, so the doubles or
         * singles views it toggles match the isDoubles value computed here.
         */
        override fun renderView(binding: ItemH2hContainerBinding, positionInAdapter: Int) {
            // The left photo is tennisOrg1's when either its contestant1Id or its id equals
            // viewState.contestant1Id. Otherwise it is tennisOrg2's. For example, if contestant1Id
            // is 7 and tennisOrg1 has contestant1Id 9 and id 12, the photo of tennisOrg2 is used.
            GlideApp.with(binding.root)
                .load(if (tennisOrg1.contestant1Id == viewState.contestant1Id || tennisOrg1.id == viewState.contestant1Id) tennisOrg1.photo else tennisOrg2.photo)
                .isCircled(true)
                .placeholder(PresentationR.drawable.ic_no_logo)
                .fallback(PresentationR.drawable.ic_no_logo)
                .into(binding.ivContestant1Photo)

            // Mirror of the left photo: tennisOrg2's photo unless neither of its ids matches
            // viewState.contestant2Id.
            GlideApp.with(binding.root)
                .load(if (tennisOrg2.contestant1Id == viewState.contestant2Id || tennisOrg2.id == viewState.contestant2Id) tennisOrg2.photo else tennisOrg1.photo)
                .isCircled(true)
                .placeholder(PresentationR.drawable.ic_no_logo)
                .fallback(PresentationR.drawable.ic_no_logo)
                .into(binding.ivContestant2Photo)

            binding.ivSportIcon.setImageLevel(2)
            binding.tvLeagueName.text = viewState.title
            binding.tvDate.text = viewState.date

            // Doubles layout is used only when both sides have a non-blank contestant2Name. If
            // only one side has a partner, the singles views show just each side's
            // contestant1Name.
            val isDoubles = !tennisOrg1.contestant2Name.isBlank() && !tennisOrg2.contestant2Name.isBlank()
            if (isDoubles) {
                // In doubles, only the team id is compared. Pair 1 is tennisOrg1 when its id
                // equals viewState.contestant1Id, and otherwise the sides are swapped, so pair 2
                // always shows the other team.
                if (tennisOrg1.id == viewState.contestant1Id) {
                    binding.tvDoublePair1Participant1.text = tennisOrg1.contestant1Name
                    binding.tvDoublePair1Participant2.text = tennisOrg1.contestant2Name
                    binding.tvDoublePair2Participant1.text = tennisOrg2.contestant1Name
                    binding.tvDoublePair2Participant2.text = tennisOrg2.contestant2Name
                } else {
                    binding.tvDoublePair1Participant1.text = tennisOrg2.contestant1Name
                    binding.tvDoublePair1Participant2.text = tennisOrg2.contestant2Name
                    binding.tvDoublePair2Participant1.text = tennisOrg1.contestant1Name
                    binding.tvDoublePair2Participant2.text = tennisOrg1.contestant2Name
                }
            } else {
                // In singles, only contestant1Id is compared. A mismatch on the left falls back to
                // tennisOrg2, and a mismatch on the right falls back to tennisOrg1.
                binding.tvContestant1.text =
                    (if (tennisOrg1.contestant1Id == viewState.contestant1Id) tennisOrg1 else tennisOrg2).contestant1Name
                binding.tvContestant2.text =
                    (if (tennisOrg2.contestant1Id == viewState.contestant2Id) tennisOrg2 else tennisOrg1).contestant1Name

                // Photo taps pass the ids from the view state directly and are set only for
                // singles.
                binding.ivContestant1Photo.setOnClickListener {
                    avatarListener.invoke(viewState.contestant1Id)
                }
                binding.ivContestant2Photo.setOnClickListener {
                    avatarListener.invoke(viewState.contestant2Id)
                }
            }

            // With contestant1Wins 3 and contestant2Wins 1, the text is "3 : 1".
            binding.tvScore.text = setContestantsScore(viewState.contestant1Wins, viewState.contestant2Wins)

            setVisibility(binding, isDoubles)
        }

        private fun setContestantsScore(contestant1Points: Int, contestant2Points: Int) =
            "$contestant1Points : $contestant2Points"

        /**
         * Each branch shows one participant style and hides the other. The stats-only views are
         * hidden in every case, because StatsItem may have shown them on this same layout.
         */
        private fun setVisibility(binding: ItemH2hContainerBinding, isShowDoubleParticipants: Boolean) {
            if (isShowDoubleParticipants) {
                binding.llDoubleParticipants1.show()

                binding.tvContestant1.gone()
                binding.tvContestant2.gone()
                binding.llDoubleParticipants2.show()
            } else {
                binding.llDoubleParticipants2.gone()
                binding.llDoubleParticipants1.gone()
                binding.tvContestant1.show()
                binding.tvContestant2.show()
            }
            // Each marker receives a strict comparison, so with equal wins both calls are passed
            // false.
            binding.vContestant1Winner.show(viewState.contestant1Wins > viewState.contestant2Wins)
            binding.vContestant2Winner.show(viewState.contestant1Wins < viewState.contestant2Wins)
            binding.tvContestant1Position.gone()
            binding.tvContestant2Position.gone()
            binding.llClubs.gone()
            binding.flPoint.gone()
            binding.tvScoreDetail.gone()
        }

        /**
         * Cancels the Glide requests for both photo views, so a finished load cannot land in a
         * view that is bound to another row.
         */
        override fun recycleView(binding: ItemH2hContainerBinding) {
            if (binding != null) {
                Glide.with(binding.invoke()).clear(binding.ivContestant1Photo)
                Glide.with(binding.invoke()).clear(binding.ivContestant2Photo)
            }
        }
    }

    /**
     * Row for one stage result. It adds standings positions, club images and names, points earned
     * and a detailed score, and it colours the winning club's side.
     */
    class StatsItem(
        override val viewState: H2HPredictionsBaseViewState.StatsViewState,
        private val tennisOrg1: TennisOrgParticipantsViewState,
        private val tennisOrg2: TennisOrgParticipantsViewState,
        private val avatarListener: (Long) -> Unit,
        private val clubListener: ((tournament: Int, event: Int, contest: Long) -> Unit)?,
    ) : H2HPredictionsBaseItem<ItemH2hContainerBinding>(viewState) {

        override val viewId = PresentationR.layout.item_h2h_container
        override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemH2hContainerBinding = ItemH2hContainerBinding::inflate

        /**
         * setVisibility runs before the doubles branch, so the branch's show and gone calls on
         * participant views are the ones that stay in effect.
         */
        override fun renderView(binding: ItemH2hContainerBinding, positionInAdapter: Int) {
            // Photos are chosen by the same id rules as in PredictionsItem, but Glide is bound to
            // the root view's context instead of the view.
            GlideApp.with(binding.root.context)
                .load(if (tennisOrg1.contestant1Id == viewState.contestant1Id || tennisOrg1.id == viewState.contestant1Id) tennisOrg1.photo else tennisOrg2.photo)
                .isCircled(true)
                .placeholder(PresentationR.drawable.ic_no_logo)
                .fallback(PresentationR.drawable.ic_no_logo)
                .into(binding.ivContestant1Photo)

            GlideApp.with(binding.root.context)
                .load(if (tennisOrg2.contestant1Id == viewState.contestant2Id || tennisOrg2.id == viewState.contestant2Id) tennisOrg2.photo else tennisOrg1.photo)
                .isCircled(true)
                .placeholder(PresentationR.drawable.ic_no_logo)
                .fallback(PresentationR.drawable.ic_no_logo)
                .into(binding.ivContestant2Photo)

            // Each club image falls back to ic_no_logo when its URL is missing.
            loadClubAvatar(binding.root.context, viewState.clubImg1, binding.ivStageClubImg1)
            loadClubAvatar(binding.root.context, viewState.clubImg2, binding.ivStageClubImg2)

            setVisibility(binding)
            binding.tvLeagueName.text = viewState.title
            binding.tvDate.text = viewState.date
            binding.tvContestant1Position.text = viewState.contestant1Position.toString()
            binding.tvContestant2Position.text = viewState.contestant2Position.toString()

            // Doubles needs a non-blank contestant2Name on both sides, as in PredictionsItem.
            val isDoubles = !tennisOrg1.contestant2Name.isBlank() && !tennisOrg2.contestant2Name.isBlank()
            if (isDoubles) {
                binding.llDoubleParticipants2.show()
                binding.llDoubleParticipants1.show()
                binding.tvContestant1.gone()
                binding.tvContestant2.gone()

                // Team order follows whether tennisOrg1.id equals viewState.contestant1Id. No
                // click listeners are attached in doubles.
                if (tennisOrg1.id == viewState.contestant1Id) {
                    binding.tvDoublePair1Participant1.text = tennisOrg1.contestant1Name
                    binding.tvDoublePair1Participant2.text = tennisOrg1.contestant2Name
                    binding.tvDoublePair2Participant1.text = tennisOrg2.contestant1Name
                    binding.tvDoublePair2Participant2.text = tennisOrg2.contestant2Name
                } else {
                    binding.tvDoublePair1Participant1.text = tennisOrg2.contestant1Name
                    binding.tvDoublePair1Participant2.text = tennisOrg2.contestant2Name
                    binding.tvDoublePair2Participant1.text = tennisOrg1.contestant1Name
                    binding.tvDoublePair2Participant2.text = tennisOrg1.contestant2Name
                }
            } else {
                binding.llDoubleParticipants2.gone()
                binding.llDoubleParticipants1.gone()
                binding.tvContestant1.show()
                binding.tvContestant2.show()

                // Singles names are resolved by contestant1Id, with a fallback to the other side.
                binding.tvContestant1.text =
                    (if (tennisOrg1.contestant1Id == viewState.contestant1Id) tennisOrg1 else tennisOrg2).contestant1Name
                binding.tvContestant2.text =
                    (if (tennisOrg2.contestant1Id == viewState.contestant2Id) tennisOrg2 else tennisOrg1).contestant1Name

                // Unlike PredictionsItem, the id passed is the resolved side's contestant1Id. That
                // id can differ from viewState.contestant1Id when the fallback side was chosen.
                binding.ivContestant1Photo.setOnClickListener {
                    avatarListener.invoke((if (tennisOrg1.contestant1Id == viewState.contestant1Id) tennisOrg1 else tennisOrg2).contestant1Id)
                }
                binding.ivContestant2Photo.setOnClickListener {
                    avatarListener.invoke((if (tennisOrg2.contestant1Id == viewState.contestant2Id) tennisOrg2 else tennisOrg1).contestant1Id)
                }
                // Tapping a points label reports the stage's tournament and event ids with the
                // resolved side's contestant id. With no clubListener, nothing happens.
                binding.tvContestant1Points.setOnClickListener {
                    clubListener?.invoke(viewState.tournamentId, viewState.eventId, (if (tennisOrg1.contestant1Id == viewState.contestant1Id) tennisOrg1 else tennisOrg2).contestant1Id)
                }
                binding.tvContestant2Points.setOnClickListener {
                    clubListener?.invoke(viewState.tournamentId, viewState.eventId, (if (tennisOrg2.contestant1Id == viewState.contestant2Id) tennisOrg2 else tennisOrg1).contestant1Id)
                }
            }

            // Spaces are added around every colon, for example "6:4" becomes "6 : 4".
            binding.tvScore.text = viewState.stageScore.replace(":", " : ")
            binding.tvScoreDetail.text = viewState.stageScoreDetail

            binding.tvPointsEarned.text = binding.root.context.getString(StringsR.string.h2h_stats_points)
            // The points value both selects the plural form and fills the format argument.
            binding.tvContestant1Points.text = setQuantityString(binding.root.context, viewState.contestant1Points)
            binding.tvContestant2Points.text = setQuantityString(binding.root.context, viewState.contestant2Points)

            // The result of parsePoints decides which half gets the positive colours; true favours
            // side 1.
            setClubWinner(PresentationR.color.positive_background, PresentationR.color.background_page, binding, parsePoints())

            // Splits llClubs into two tap zones by the x position of the finger lift. Every event
            // returns true, so the view's own touch handling, such as a click listener on llClubs,
            // never runs.
            binding.llClubs.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // v.width / 2 uses integer division. With a width of 401, the midpoint is 200,
                    // so a lift at x 199.5 goes to side 1 and one at x 200 goes to side 2.
                    if (event.x < v.width / 2) {
                        clubListener?.invoke(viewState.tournamentId, viewState.eventId, (if (tennisOrg1.contestant1Id == viewState.contestant1Id) tennisOrg1 else tennisOrg2).contestant1Id)
                    } else {
                        clubListener?.invoke(viewState.tournamentId, viewState.eventId, (if (tennisOrg2.contestant1Id == viewState.contestant2Id) tennisOrg2 else tennisOrg1).contestant1Id)
                    }
                    return@setOnTouchListener true
                }
                return@setOnTouchListener true
            }
        }

        /**
         * return true if first player win
         * return false if second player win
         */
        private fun parsePoints(): Boolean {
            // Ties on points go to the better standing, meaning the lower position number. For
            // example, 10 vs 10 points with positions 3 and 5 returns true. With 8 vs 12 points,
            // it returns false whatever the positions are.
            return if (viewState.contestant1Points == viewState.contestant2Points) {
                viewState.contestant1Position < viewState.contestant2Position
            } else {
                viewState.contestant1Points > viewState.contestant2Points
            }
        }

        /**
         * Fills a plural string with the given points, used for both sides' earned points.
         */
        private fun setQuantityString(context: Context, points: Int) =
            context.resources.getQuantityString(StringsR.plurals.awards_timeline_weekly_points_leaderboard_award, points, points)

        /**
         * Shows the stats views that PredictionsItem hides and hides its winner markers, since
         * this row marks the winner with container colours instead.
         */
        private fun setVisibility(binding: ItemH2hContainerBinding) {
            binding.tvContestant1Position.show()
            binding.tvContestant2Position.show()
            binding.tvScoreDetail.show()
            binding.llClubs.show()
            binding.flPoint.show()
            binding.vContestant1Winner.gone()
            binding.vContestant2Winner.gone()
        }

        /**
         * Clears all four Glide targets, the two club images and the two photos, before the
         * binding is reused.
         */
        override fun recycleView(binding: ItemH2hContainerBinding) {
            if (binding != null) {
                GlideApp.with(binding.invoke()).clear(binding.ivStageClubImg1)
                GlideApp.with(binding.invoke()).clear(binding.ivStageClubImg2)
                GlideApp.with(binding.invoke()).clear(binding.ivContestant1Photo)
                GlideApp.with(binding.invoke()).clear(binding.ivContestant2Photo)
            }
        }

        /**
         * Loads one club image as a circle, using ic_no_logo both while loading and for a null
         * URL.
         */
        private fun loadClubAvatar(context: Context, imageUrl: String, imageView: ImageView) {
            GlideApp.with(context)
                .load(imageUrl)
                .isCircled(true)
                .placeholder(PresentationR.drawable.ic_no_logo)
                .fallback(PresentationR.drawable.ic_no_logo).into(imageView)
        }

        /**
         * isReverse is the result of parsePoints: true marks side 1 as the winner and false marks
         * side 2.
         */
        private fun setClubWinner(
            positiveColor: Int,
            negativeColor: Int,
            binding: ItemH2hContainerBinding,
            isReverse: Boolean
        ) {
            // The container receives the colours in side order, so the winning side gets
            // positiveColor and the other side gets negativeColor.
            if (isReverse) {
                binding.vH2hContainer.setContainerColors(positiveColor, negativeColor)
            } else {
                binding.vH2hContainer.setContainerColors(negativeColor, positiveColor)
            }
            // The whole club name is coloured by passing it as the span text: positive_foreground
            // when side 1 wins, text_primary otherwise.
            binding.tvStageClub1.text = SpannableString(viewState.clubName1).apply {
                textForegroundColor(
                    binding.root.context.getColorById(
                        if (isReverse) PresentationR.color.positive_foreground
                        else PresentationR.color.text_primary
                    ), viewState.clubName1
                )
            }
            // Opposite of club 1: positive_foreground only when side 2 wins.
            binding.tvStageClub2.text = SpannableString(viewState.clubName2).apply {
                textForegroundColor(
                    binding.root.context.getColorById(
                        if (isReverse) PresentationR.color.text_primary
                        else PresentationR.color.positive_foreground
                    ), viewState.clubName2
                )
            }
        }
    }
}
