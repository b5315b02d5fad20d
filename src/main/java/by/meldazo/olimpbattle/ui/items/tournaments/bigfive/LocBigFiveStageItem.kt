/*
 * Draws one two-participant row of a tournament stage list, with up to three score columns beside
 * the participants. Each side is drawn as an empty slot, a player or a blank. renderView stores
 * the avatar and root views, draws each participant against the other, and then fills the columns.
 * checkPosition later uses the stored views to map a touch to an avatar or to the row content, and
 * recycleView clears pending images and drops those references. Win state sets greyscale, alpha
 * and text colours, and in a final stage it also sets a medal-coloured indicator.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.bigfive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import by.valrerex.domain.models.tournaments.TournamentMode
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemLocStageBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.Greyscale
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegate
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegateImpl
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocStageItemViewState
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator

import com.ixdezo.model.fraction.FractionColor
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.views.marker.MarkerView
import com.bumptech.glide.request.RequestOptions
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.core.material.R as MaterialR

class LocBigFiveStageItem(
    override val viewState: LocStageItemViewState
) : BaseListItem<ItemLocStageBinding, LocStageItemViewState>, ClickableDecorator, FractionBgDelegate {

    /**
     * These come from the last renderView so that checkPosition can hit-test without a binding.
     * They are null before the first render and after recycleView, and checkPosition then treats
     * their positions and sizes as zero.
     */
    private var avatarView1: View? = null
    private var avatarView2: View? = null
    private var rootView: View? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLocStageBinding
        get() = ItemLocStageBinding::inflate

    override val viewId: Int
        get() = R.layout.item_loc_stage

    /**
     * Fraction marker drawing is handed to this delegate through setFraction at the end of the
     * class.
     */
    private val fractionBgDelegate = FractionBgDelegateImpl()

    override fun renderView(binding: ItemLocStageBinding, positionInAdapter: Int) {
        with(binding) {
            avatarView1 = avatar1
            avatarView2 = avatar2
            rootView = root

            // The first participant is drawn with the second as its opponent, and the second call
            // swaps them. Each side's winner styling therefore depends on the other side's state.
            checkAndRenderContestant(
                viewState.participants.first,
                viewState.participants.second,
                viewState.tournamentMode,
                contestantHider1,
                avatar1,
                name1,
                subName1,
                reward1,
                description1,
                fractionMarker1,
                vPlayoffIndicator,
                viewState.group,
                viewState.isFinalStage
            )
            checkAndRenderContestant(
                viewState.participants.second,
                viewState.participants.first,
                viewState.tournamentMode,
                contestantHider2,
                avatar2,
                name2,
                subName2,
                reward2,
                description2,
                fractionMarker2,
                vPlayoffIndicator2,
                viewState.group,
                viewState.isFinalStage
            )
            // Columns are drawn after both participants because their transparency depends on the
            // participant types.
            renderColumns(binding, viewState.columns)
        }
    }

    /**
     * Draws one side of the row. The hider is the receiver of each render function: it is hidden
     * for Empty and Player and shown for null.
     */
    private fun checkAndRenderContestant(
        participantToDrawViewState: LocStageItemViewState.Participant?,
        participantOpponentViewState: LocStageItemViewState.Participant?,
        tournamentMode: Int,
        hider: View,
        avatar: ImageView,
        name: TextView,
        subName: TextView,
        rewards: TextView,
        description: TextView,
        markerFraction: MarkerView,
        playOffIndicatorView: View,
        participantsGroup: Int,
        isFinalStage: Boolean
    ) {
        // The indicator is hidden and the fraction marker cleared first, so a reused row keeps no
        // medal or colour from an earlier binding. Only the Player branch sets them again.
        playOffIndicatorView.showPlayoffView()
        setFraction(markerFraction, null)
        when (participantToDrawViewState) {
            is LocStageItemViewState.Participant.Empty ->
                hider.renderEmpty(
                    viewState = participantToDrawViewState,
                    avatarImg = avatar,
                    nameView = name,
                    subNameView = subName,
                    rewardViews = rewards,
                    descriptionView = description
                )
            is LocStageItemViewState.Participant.Player ->
                hider.renderPlayer(
                    viewState = participantToDrawViewState,
                    tournamentMode = tournamentMode,
                    // A player is shown as a winner unless the opponent has won
                    isWinner = (participantOpponentViewState as? LocStageItemViewState.Participant.Player)
                        ?.winner != LocStageItemViewState.WinnerState.WINNER,
                    avatarImg = avatar,
                    nameView = name,
                    subNameView = subName,
                    rewardViews = rewards,
                    descriptionView = description,
                    markerFraction = markerFraction,
                    playoffIndicatorView = playOffIndicatorView,
                    participationsGroup = participantsGroup,
                    isFinalStage = isFinalStage
                )
            // No participant at all: the side is blanked and the hider is shown over it.
            null ->
                hider.renderNull(
                    avatarImg = avatar,
                    nameView = name,
                    subNameView = subName,
                    rewardViews = rewards,
                    descriptionView = description
                )
        }
    }

    /**
     * Shows the placeholder image at full opacity and the placeholder name in the secondary
     * colour. Sub-name, reward and description are hidden.
     */
    private fun View.renderEmpty(
        viewState: LocStageItemViewState.Participant.Empty,
        avatarImg: ImageView,
        nameView: TextView,
        subNameView: TextView,
        rewardViews: TextView,
        descriptionView: TextView
    ) {
        gone()
        avatarImg.setImageResource(viewState.placeholderResId)
        avatarImg.alpha = 1f
        nameView.text = viewState.namePlaceholder
        subNameView.gone()
        nameView.setTextColorById(PresentationR.color.text_secondary)
        rewardViews.gone()
        descriptionView.gone()
    }

    /**
     * isWinner is false only when the opponent is a Player marked WINNER. For example, an opponent
     * that is Empty, null or not yet decided leaves this side styled as a winner. A losing side
     * gets a greyscale avatar at 0.4 alpha, disabled name colour and secondary reward colour.
     */
    private fun View.renderPlayer(
        viewState: LocStageItemViewState.Participant.Player,
        tournamentMode: Int,
        isWinner: Boolean,
        avatarImg: ImageView,
        nameView: TextView,
        subNameView: TextView,
        rewardViews: TextView,
        descriptionView: TextView,
        markerFraction: MarkerView,
        playoffIndicatorView: View,
        participationsGroup: Int,
        isFinalStage: Boolean
    ) {
        gone()
        // An empty transform() adds no filter for winners, while losers get the Greyscale
        // transform.
        val winnerModificator = if (isWinner) RequestOptions().transform() else RequestOptions().transform(Greyscale())
        // Avatars are circled in every mode except FAN. The placeholder resource covers both the
        // loading state and a null URL.
        GlideApp.with(avatarImg)
            .load(viewState.imgUrl)
            .apply(winnerModificator)
            .isCircled(tournamentMode != TournamentMode.FAN.value)
            .placeholder(viewState.placeholderResId)
            .fallback(viewState.placeholderResId)
            .into(avatarImg)
        avatarImg.alpha = if (isWinner) 1f else 0.4f

        nameView.text = viewState.name
        nameView.setTextColorById(if (isWinner) PresentationR.color.text_primary else PresentationR.color.text_disabled)

        // Each optional text is visible only when it is non-null and non-empty. Its text is still
        // assigned either way.
        subNameView.show(!viewState.subName.isNullOrEmpty())
        subNameView.text = viewState.subName

        rewardViews.show(!viewState.reward.isNullOrEmpty())
        rewardViews.text = viewState.reward
        rewardViews.setTextColorById(if (isWinner) PresentationR.color.text_accent else PresentationR.color.text_secondary)

        descriptionView.show(!viewState.description.isNullOrEmpty())
        descriptionView.text = viewState.description
        setFraction(markerFraction, viewState.fraction?.color)

        // In a final stage the medal depends on the group and the result. A group 1 winner gets
        // gold, a group 1 loser gets silver, and a group 2 winner gets bronze. Every other case
        // hides the indicator, for example a group 2 loser or a side whose own winner state is
        // UNKNOWN. isWinner comes from the opponent, while the UNKNOWN check reads this player's
        // own state.
        if (isFinalStage) {
            when {
                participationsGroup == 1 && isWinner && viewState.winner != LocStageItemViewState.WinnerState.UNKNOWN ->
                    playoffIndicatorView.showPlayoffView(MaterialR.color.prizeGolden)
                participationsGroup == 1 && !isWinner && viewState.winner != LocStageItemViewState.WinnerState.UNKNOWN ->
                    playoffIndicatorView.showPlayoffView(MaterialR.color.prizeSilver)
                participationsGroup == 2 && isWinner && viewState.winner != LocStageItemViewState.WinnerState.UNKNOWN ->
                    playoffIndicatorView.showPlayoffView(MaterialR.color.prizeBronze)
                else ->
                    playoffIndicatorView.showPlayoffView()
            }
        } else {
            playoffIndicatorView.showPlayoffView()
        }
    }

    /**
     * With no colour the view is hidden. With a colour it is shown and its background tinted with
     * that colour.
     */
    private fun View.showPlayoffView(colorRes: Int? = null) {
        val optColor = colorRes?.let {
            show()
            setBackgroundTintById(it)
        }
        if (optColor == null) gone()
    }

    /**
     * Unlike the other two cases, the hider is shown. The avatar drawable is removed, the name is
     * blanked and the other texts are hidden.
     */
    private fun View.renderNull(
        avatarImg: ImageView,
        nameView: TextView,
        subNameView: TextView,
        rewardViews: TextView,
        descriptionView: TextView
    ) {
        show()
        avatarImg.setImageDrawable(null)
        nameView.text = ""
        subNameView.gone()
        rewardViews.gone()
        descriptionView.gone()
    }

    /**
     * Takes columns by index 0 to 2, so at most three are shown and any extra entries are ignored.
     * A null list or a missing index hides that column group.
     */
    private fun renderColumns(binding: ItemLocStageBinding, columns: List<LocStageItemViewState.ColumnsViewState>?) {
        with(binding) {
            // True when at least one side is a real player, which dims every shown column
            // container to 0.7 alpha.
            val isTransparentScore = viewState.participants.first is LocStageItemViewState.Participant.Player ||
                    viewState.participants.second is LocStageItemViewState.Participant.Player
            renderColumn(
                columns?.getOrNull(0),
                group1,
                group1Container,
                group1First,
                group1Second,
                isTransparentScore
            )
            renderColumn(
                columns?.getOrNull(1),
                group2,
                group2Container,
                group2First,
                group2Second,
                isTransparentScore
            )
            renderColumn(
                columns?.getOrNull(2),
                group3,
                group3Container,
                group3First,
                group3Second,
                isTransparentScore
            )
        }
    }

    private fun renderColumn(
        viewState: LocStageItemViewState.ColumnsViewState?,
        group: Group,
        groupContainer: View,
        groupFirst: TextView,
        groupSecond: TextView,
        isTransparentScore: Boolean
    ) {
        if (viewState != null) {
            group.show()
            if (isTransparentScore) groupContainer.alpha = 0.7f else groupContainer.alpha = 1f
            // Live columns use the negative background and foreground colours. Finished or pending
            // columns use page background and primary text.
            if (viewState.isLive) {
                groupContainer.setBackgroundTintById(PresentationR.color.negative_background)
                groupFirst.setTextColorById(PresentationR.color.negative_foreground)
                groupSecond.setTextColorById(PresentationR.color.negative_foreground)
            } else {
                groupContainer.setBackgroundTintById(PresentationR.color.background_page)
                groupFirst.setTextColorById(PresentationR.color.text_primary)
                groupSecond.setTextColorById(PresentationR.color.text_primary)
            }
            groupFirst.text = viewState.firstValue
            groupSecond.text = viewState.secondValue
        } else {
            group.gone()
        }
    }

    /**
     * The upper half of the row belongs to the first participant and the lower half to the second.
     * A touch inside that side's avatar span returns AVATAR with that participant, which may be
     * Empty or null. Any other touch returns CONTENT, carrying the whole view state only when both
     * sides are players and null otherwise. Example: height 120 and y 50 falls in the top half,
     * and with avatar1 at x 16 and width 40, an x of 30 hits the avatar.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val contentViewState =
            if (viewState.participants.first is LocStageItemViewState.Participant.Player && viewState.participants.second is LocStageItemViewState.Participant.Player) viewState else null
        // The height is halved with integer division, so a height of 121 splits at 60.
        return if (y < (rootView?.height ?: 0).div(2)) {
            val start = (avatarView1?.x ?: 0f)
            val end = start + (avatarView1?.width ?: 0)
            if (x in start..end) ClickableDecorator.Position.AVATAR to viewState.participants.first
            else ClickableDecorator.Position.CONTENT to contentViewState
        } else {
            val start = (avatarView2?.x ?: 0f)
            val end = start + (avatarView2?.width ?: 0)
            if (x in start..end) ClickableDecorator.Position.AVATAR to viewState.participants.second
            else ClickableDecorator.Position.CONTENT to contentViewState
        }
    }

    /**
     * Every touch is accepted whatever its vertical position.
     */
    override fun checkTouchEvent(y: Float): Boolean = true

    /**
     * Clearing the Glide requests stops a reused ImageView from receiving an image that was still
     * loading for this row.
     */
    override fun recycleView(binding: ItemLocStageBinding) {
        GlideApp.with(binding.avatar1).clear(binding.avatar1)
        GlideApp.with(binding.avatar2).clear(binding.avatar2)
        // Nulling the stored views makes checkPosition fall back to zero sizes until the next
        // renderView.
        avatarView1 = null
        avatarView2 = null
        rootView = null
    }

    override fun setFraction(fractionImgView: MarkerView, fractionColor: FractionColor?) =
        fractionBgDelegate.setFraction(fractionImgView, fractionColor)
}
