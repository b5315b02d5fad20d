/*
 * Draws a pinned copy of one chosen playoff stage row over a RecyclerView and maps taps on that
 * copy to a participant or to the stage. Setting viewState chooses the stage. On each draw,
 * onDrawOver inflates and measures a detached row view once, then finds the visible child whose
 * item holds an equal view state, or guesses its direction from the first visible child's group.
 * It fills the copy through prepareContent and paints it at the child's spot or at the top or
 * bottom edge. The position and itemHeight left by the last draw are what checkTouchEvent and
 * checkPosition read, so touch answers always follow the latest frame. clear resets that state.
 */
package by.meldazo.olimpbattle.ui.decorator.playoff

import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.databinding.ItemLocStageBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.Greyscale
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegate
import by.valrerex.presentation.ui.tournament.fraction.FractionBgDelegateImpl
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate.LocStageItemViewState
import by.meldazo.olimpbattle.ui.items.tournaments.bigfive.LocBigFiveStageItem

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseViewHolder
import com.ixdezo.ui.material.views.marker.MarkerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * Adds no list items of its own; it only paints over the list and, through ClickableDecorator,
 * answers which part of its pinned copy lies under a touch.
 */
class BigFiveStageDecorator : RecyclerView.ItemDecoration(),
    ClickableDecorator,
    FractionBgDelegate by FractionBgDelegateImpl() {

    // Where the pinned stage view is drawn: top edge, in place, or bottom edge of the list
    private companion object {
        /**
         * The three values are negative, so they cannot be taken for an adapter position;
         * CURRENT_STAGE doubles as the idle value for which checkTouchEvent never claims a touch.
         */
        const val CURRENT_STAGE = -2
        const val HEADER = -1
        const val FOOTER = -3
    }

    /**
     * Created on the first draw and reused for every later frame; the view is never added to the
     * RecyclerView, only drawn onto its canvas.
     */
    private var binding: ItemLocStageBinding? = null
    /**
     * Top edge of the drawn copy in the parent's coordinates.
     */
    private var currentY: Float = 0F
    /**
     * Measured height of the copy, set only by fixLayoutSize; it stays 0 until the first measure,
     * so the edge clamps then use the full parent height.
     */
    private var itemHeight: Int = 0
    private var parentHeight: Int = 0
    /**
     * Placement chosen by the last onDrawOver, read by both touch checks.
     */
    private var position: Int = 0
    /**
     * Marks that the copy must be re-measured before it is drawn again.
     */
    private var needFixLayoutSize: Boolean = false

    var myFanclubId: Long? = null
    var showIndicator: Boolean = true
    var isActive: Boolean = false
    var viewState: LocStageItemViewState? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Cached for the touch checks, which get no parent of their own.
        parentHeight = parent.height
        // Reset first so that an early return below leaves touches unclaimed.
        position = CURRENT_STAGE
        // With no adapter, itemCount is null and this comparison is false, so drawing goes on.
        if (parent.adapter?.itemCount == 0) return
        val currentStage = viewState ?: return

        // The copy is inflated against the parent so it gets the parent's width before any content
        // is bound.
        if (binding == null) {
            binding = inflateHeaderView(parent)
            fixLayoutSize(binding?.root, parent)
        }

        // Looks for the chosen stage among the visible rows; the match uses the view state's
        // equality, not identity.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            val item = (holder as? BaseViewHolder<*>)?.item as? LocBigFiveStageItem
            if (item?.viewState == currentStage) {
                val y = child.y
                // Example with parentHeight 1000 and itemHeight 120: a row at y -30 pins to the
                // top at 0, a row at y 900 meets 900 >= 880 and pins to the bottom at 880, and a
                // row at y 400 is drawn over itself.
                if (y < 0) {
                    position = HEADER
                    currentY = 0f
                } else {
                    if (y >= parentHeight - itemHeight) {
                        position = FOOTER
                        currentY = (parentHeight - itemHeight).toFloat()
                    } else {
                        position = CURRENT_STAGE
                        currentY = y
                    }
                }

                // prepareContent sets needFixLayoutSize, so the check that follows re-measures the
                // copy on every draw that reaches it.
                prepareContent(currentStage)
                if (needFixLayoutSize) {
                    fixLayoutSize(binding?.root, parent)
                    needFixLayoutSize = false
                }
                // The copy takes the row's horizontal offset, so it lines up with the list's
                // columns.
                draw(c, child, binding?.root, currentY)
                // Only the first matching row is used.
                return
            }
        }

        // The stage row is off screen, so the group of the first visible row decides the edge:
        // first visible group 1 with stage group 3 pins the copy to the bottom, group 4 with stage
        // group 3 pins it to the top. A first row that is not a stage item counts as group 0,
        // which pins to the bottom whenever the stage group is 0 or more.
        if (parent.childCount > 0) {
            val firstChild = parent.getChildAt(0)
            val firstHolder = (parent.getChildViewHolder(firstChild) as? BaseViewHolder<*>)?.item as? LocBigFiveStageItem
            val currentGroup = firstHolder?.viewState?.group ?: 0
            if (currentGroup <= currentStage.group) {
                position = FOOTER
                currentY = (parentHeight - itemHeight).toFloat()
            } else {
                position = HEADER
                currentY = 0f
            }

            prepareContent(currentStage)
            if (needFixLayoutSize) {
                fixLayoutSize(binding?.root, parent)
                needFixLayoutSize = false
            }
            draw(c, firstChild, binding?.root, currentY)
        }
    }

    /**
     * Only an edge-pinned copy claims touches; a copy drawn in place sits over its own row, so the
     * list keeps those touches. With parentHeight 1000 and itemHeight 120, the bottom copy claims
     * y > 880 and the top copy claims y < 120.
     */
    override fun checkTouchEvent(y: Float) = when {
        position == FOOTER -> y > parentHeight - itemHeight
        position == HEADER -> y < itemHeight
        else -> false
    }

    /**
     * The y of a bottom-pinned copy is shifted into the copy's own coordinates. The top half of
     * the copy belongs to the first participant and the bottom half to the second. Example:
     * parentHeight 1000, itemHeight 120, root height 120, y 950 gives 70, which is not below 60,
     * so avatar2 is tested.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val correctedY = if (position == FOOTER) y - parentHeight + itemHeight else y
        // A tap outside an avatar carries the stage only when both sides are real players;
        // otherwise it carries null.
        val shareViewState = if (
            viewState?.participants?.first is LocStageItemViewState.Participant.Player &&
            viewState?.participants?.second is LocStageItemViewState.Participant.Player
        ) viewState else null

        return if (correctedY < (binding?.root?.height ?: 0) / 2) {
            val avatarStart = binding?.avatar1?.x ?: 0f
            val avatarEnd = avatarStart + (binding?.avatar1?.width ?: 0)
            // Horizontal position relative to the copy's root, compared against the avatar's left
            // and right bounds.
            val correctedX = x - (binding?.root?.x ?: 0f)
            if (avatarStart <= correctedX && correctedX <= avatarEnd) {
                ClickableDecorator.Position.AVATAR to viewState?.participants?.first
            } else {
                ClickableDecorator.Position.CONTENT to shareViewState
            }
        } else {
            val avatarStart = binding?.avatar2?.x ?: 0f
            val avatarEnd = avatarStart + (binding?.avatar2?.width ?: 0)
            val correctedX = x - (binding?.root?.x ?: 0f)
            if (avatarStart <= correctedX && correctedX <= avatarEnd) {
                ClickableDecorator.Position.AVATAR to viewState?.participants?.second
            } else {
                ClickableDecorator.Position.CONTENT to shareViewState
            }
        }
    }

    /**
     * Passing the parent with attachToRoot false gives the root the parent's generated layout
     * params without adding it to the list; for a RecyclerView these are margin params, which
     * fixLayoutSize casts to.
     */
    private fun inflateHeaderView(parent: RecyclerView): ItemLocStageBinding {
        return ItemLocStageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    /**
     * Width is exact, the parent's width less its padding and the view's margins. Height is
     * unspecified, so the view takes the height its content needs, and that height becomes
     * itemHeight.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        if (view == null) return

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height,
            View.MeasureSpec.UNSPECIFIED
        )

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight + (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom + (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        // Laid out at the origin; drawing places it by translating the canvas instead.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        itemHeight = view.measuredHeight
    }

    /**
     * Every call restyles the whole copy from the given stage: outline, both participant rows and
     * the score columns.
     */
    private fun prepareContent(viewState: LocStageItemViewState) {
        binding?.apply {
            itemContent.strokeColor = root.context.getColorById(R.color.accent_primary)
            itemContent.strokeWidth = root.context.convertDpToPx(1)

            checkAndRenderContestant(
                contestantViewState = viewState.participants.first,
                hider = contestantHider1,
                avatar = avatar1,
                name = name1,
                subName = subName1,
                rewards = reward1,
                description = description1,
                fractionMarker = fractionMarker1,
                playOffIndicatorView = vPlayoffIndicator,
                participantsGroup = viewState.group,
                isFinalStage = viewState.isFinalStage
            )

            checkAndRenderContestant(
                contestantViewState = viewState.participants.second,
                hider = contestantHider2,
                avatar = avatar2,
                name = name2,
                subName = subName2,
                rewards = reward2,
                description = description2,
                fractionMarker = fractionMarker2,
                playOffIndicatorView = vPlayoffIndicator2,
                participantsGroup = viewState.group,
                isFinalStage = viewState.isFinalStage
            )

            renderColumns(this, viewState.columns)
        }
        needFixLayoutSize = true
    }

    private fun checkAndRenderContestant(
        contestantViewState: LocStageItemViewState.Participant?,
        hider: View,
        avatar: ImageView,
        name: TextView,
        subName: TextView,
        rewards: TextView,
        description: TextView,
        fractionMarker: MarkerView,
        playOffIndicatorView: View,
        participantsGroup: Int,
        isFinalStage: Boolean
    ) {
        // Clears the fraction marker and hides the indicator before each render, so nothing from
        // the previously bound stage stays; only renderPlayer sets them again.
        setFraction(fractionImgView = fractionMarker, fractionColor = null)
        showPlayoffView(playOffIndicatorView)
        // The participant is either an Empty placeholder, a real Player, or null, in which case
        // the row is covered by its hider.
        when (contestantViewState) {
            is LocStageItemViewState.Participant.Empty -> renderEmpty(
                viewState = contestantViewState,
                hider = hider,
                avatar = avatar,
                name = name,
                subName = subName,
                rewards = rewards,
                description = description
            )
            is LocStageItemViewState.Participant.Player -> renderPlayer(
                viewState = contestantViewState,
                hider = hider,
                avatar = avatar,
                name = name,
                subName = subName,
                rewards = rewards,
                description = description,
                fractionMarker = fractionMarker,
                playOffIndicatorView = playOffIndicatorView,
                participantsGroup = participantsGroup,
                isFinalStage = isFinalStage
            )
            null -> renderNull(
                hider = hider,
                avatar = avatar,
                name = name,
                subName = subName,
                rewards = rewards,
                description = description
            )
        }

    }

    /**
     * Shows the placeholder image and name in the secondary text color and hides every optional
     * line; full alpha undoes any dimming left by a losing player.
     */
    private fun renderEmpty(
        viewState: LocStageItemViewState.Participant.Empty,
        hider: View,
        avatar: ImageView,
        name: TextView,
        subName: TextView,
        rewards: TextView,
        description: TextView
    ) {
        hider.gone()
        avatar.setImageResource(viewState.placeholderResId)
        avatar.alpha = 1f
        name.setText(viewState.namePlaceholder)
        subName.gone()
        name.setTextColorById(R.color.text_secondary)
        rewards.gone()
        description.gone()
    }

    /**
     * Fills a real player's row; the result of the match drives the avatar styling, the colors
     * and, in a final stage, the medal indicator.
     */
    private fun renderPlayer(
        viewState: LocStageItemViewState.Participant.Player,
        hider: View,
        avatar: ImageView,
        name: TextView,
        subName: TextView,
        rewards: TextView,
        description: TextView,
        fractionMarker: MarkerView,
        playOffIndicatorView: View,
        participantsGroup: Int,
        isFinalStage: Boolean
    ) {
        hider.gone()
        // A losing player's avatar is turned greyscale before being cropped to a circle; other
        // players are only cropped.
        val options = RequestOptions().apply {
            if (viewState.winner != LocStageItemViewState.WinnerState.LOOSER)
                transform(CircleCrop())
            else
                transform(Greyscale(), CircleCrop())
        }
        // Glide shows the placeholder while loading and the fallback when imgUrl is null.
        GlideApp
            .with(avatar)
            .load(viewState.imgUrl)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(viewState.placeholderResId)
            .fallback(viewState.placeholderResId)
            .apply(options)
            .into(avatar)
        // The loser is also dimmed to 40% alpha; everyone else is reset to full alpha, since the
        // views are reused.
        avatar.alpha = if (viewState.winner != LocStageItemViewState.WinnerState.LOOSER) 1f else 0.4f

        name.text = viewState.name
        val colorRes = when (viewState.winner) {
            LocStageItemViewState.WinnerState.LOOSER -> R.color.text_disabled
            LocStageItemViewState.WinnerState.UNKNOWN -> R.color.text_primary
            LocStageItemViewState.WinnerState.WINNER -> R.color.text_primary
        }
        name.setTextColorById(colorRes)

        // Each optional line is shown only when its text is neither null nor empty.
        subName.show(
            !viewState.subName.isNullOrEmpty()
        )
        subName.text = viewState.subName

        rewards.show(
            !viewState.reward.isNullOrEmpty()
        )
        rewards.text = viewState.reward

        // Only a winner's reward gets the accent color; unknown results and losers use secondary
        // text.
        val textColorRes = if (viewState.winner == LocStageItemViewState.WinnerState.WINNER) {
            R.color.text_accent
        } else R.color.text_secondary

        rewards.setTextColorById(textColorRes)

        description.show(
            !viewState.description.isNullOrEmpty()
        )
        description.text = viewState.description

        setFraction(
            fractionImgView = fractionMarker,
            fractionColor = viewState.fraction?.color
        )

        // In a final stage, group 1 awards gold to its winner and silver to the other player,
        // including an undecided one, and group 2 awards bronze only to its winner. Every other
        // case hides the indicator.
        if (isFinalStage) {
            when {
                participantsGroup == 1 && viewState.winner == LocStageItemViewState.WinnerState.WINNER ->
                    showPlayoffView(playOffIndicatorView, com.ixdezo.core.material.R.color.prizeGolden)
                participantsGroup == 1 && viewState.winner != LocStageItemViewState.WinnerState.WINNER ->
                    showPlayoffView(playOffIndicatorView, com.ixdezo.core.material.R.color.prizeSilver)
                participantsGroup == 2 && viewState.winner == LocStageItemViewState.WinnerState.WINNER ->
                    showPlayoffView(playOffIndicatorView, com.ixdezo.core.material.R.color.prizeBronze)
                else ->
                    showPlayoffView(playOffIndicatorView)
            }
        } else showPlayoffView(playOffIndicatorView)
    }

    /**
     * With no color the indicator is hidden; with a color it stays visible only when the tint call
     * returns non-null, otherwise it is hidden again.
     */
    private fun showPlayoffView(playoffIndicator: View, color: Int? = null) {
        if (color != null) {
            playoffIndicator.show()
            if (playoffIndicator.setBackgroundTintById(color) != null) return
        }
        playoffIndicator.gone()
    }

    /**
     * Covers the row with its hider and blanks the avatar and texts, so no content from an earlier
     * stage shows through.
     */
    private fun renderNull(
        hider: View,
        avatar: ImageView,
        name: TextView,
        subName: TextView,
        rewards: TextView,
        description: TextView
    ) {
        hider.show()
        avatar.setImageDrawable(null)
        name.text = ""
        subName.gone()
        rewards.gone()
        description.gone()
    }

    /**
     * Up to three score columns; a missing list or index hides that slot. Scores are drawn at 70%
     * alpha when either participant is a real player, judged from the stage held in viewState.
     */
    private fun renderColumns(binding: ItemLocStageBinding, columns: List<LocStageItemViewState.ColumnsViewState>?) = with(binding) {
        val isTransparentScore = viewState?.participants?.first is LocStageItemViewState.Participant.Player ||
                viewState?.participants?.second is LocStageItemViewState.Participant.Player
        renderColumn(
            viewState = columns?.getOrNull(0),
            group = group1,
            groupContainer = group1Container,
            groupFirst = group1First,
            groupSecond = group1Second,
            isTransparentScore = isTransparentScore
        )
        renderColumn(
            viewState = columns?.getOrNull(1),
            group = group2,
            groupContainer = group2Container,
            groupFirst = group2First,
            groupSecond = group2Second,
            isTransparentScore = isTransparentScore
        )
        renderColumn(
            viewState = columns?.getOrNull(2),
            group = group3,
            groupContainer = group3Container,
            groupFirst = group3First,
            groupSecond = group3Second,
            isTransparentScore
        )
    }

    /**
     * A live column gets a negative-colored tint and text, a finished one the page background and
     * primary text; both branches set every color, since the views are reused across stages.
     */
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
            if (isTransparentScore) {
                groupContainer.alpha = 0.7f
            } else {
                groupContainer.alpha = 1f
            }
            if (viewState.isLive) {
                groupContainer.setBackgroundTintById(R.color.negative_background)
                groupFirst.setTextColorById(R.color.negative_foreground)
                groupSecond.setTextColorById(R.color.negative_foreground)
            } else {
                groupContainer.setBackgroundTintById(R.color.background_page)
                groupFirst.setTextColorById(R.color.text_primary)
                groupSecond.setTextColorById(R.color.text_primary)
            }
            groupFirst.text = viewState.firstValue
            groupSecond.text = viewState.secondValue
        } else {
            group.gone()
        }
    }

    /**
     * Saving and restoring the canvas keeps the translation from reaching anything drawn after
     * this decoration.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        if (view == null) return

        c.save()
        c.translate(child.x, y)
        view.draw(c)
        c.restore()
    }

    /**
     * Hides the copy and drops the stage; the next draw then returns early, and the reset position
     * makes both touch checks claim nothing until viewState is set again.
     */
    fun clear() {
        binding?.root?.gone()
        viewState = null
        position = CURRENT_STAGE
    }

}
