/*
 * Draws a floating copy of one team's standing row over a RecyclerView, so that row stays visible
 * while the list scrolls. onDrawOver inflates a detached row view once and measures it. It then
 * searches the attached children for the item whose standing id matches myState and chooses to pin
 * the copy to the top edge, draw it at the child's own y, or pin it to the bottom edge. If no
 * child matches, the choice comes from comparing positions with the first child. prepareContent
 * fills the row before each draw, and the mode and height stored there let checkTouchEvent and
 * checkPosition answer taps afterwards.
 */
package by.meldazo.olimpbattle.ui.decorator.league

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.extensions.getOrdinalInt
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.SubStageViewState
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.league.QualificationSubStageItem

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class RoundItemDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * Measured height of the floating row, set by fixLayoutSize; it stays zero until the first
     * measure and is used for both the bottom pin offset and hit testing.
     */
    private var itemHeight = 0

    // -1: pinned to top, -2: drawn over its own row, -3: pinned to bottom
    private var position: Int = 0
    /**
     * Vertical offset, in parent coordinates, at which the row was last drawn.
     */
    private var currentY: Float = 0f
    private var parentHeight = 0

    /**
     * Detached row view, inflated on the first draw that has a state and never attached to the
     * parent; the view fields below are cached from it.
     */
    private var roundItemView: View? = null

    private var positionView: TextView? = null
    private var avatarView: ImageView? = null
    private var teamNameView: TextView? = null
    private var qualifiedView: TextView? = null
    private var ptsLabelView: TextView? = null
    private var pointsView: TextView? = null
    private var rewardLabelView: TextView? = null
    private var rewardView: TextView? = null

    /**
     * Raised by the myState setter so that new content is remeasured before the next draw, since
     * new text can change the row height.
     */
    private var needFixLayoutSize: Boolean = false

    var myState: SubStageViewState? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        // Reset every frame so that, if nothing gets drawn, checkTouchEvent returns false.
        position = 0
        if (parent.adapter?.itemCount == 0) {
            return
        }
        val myState = this.myState ?: return
        if (roundItemView == null) {
            roundItemView = inflateHeaderView(parent)
            positionView = roundItemView!!.findViewById(R.id.position)
            avatarView = roundItemView!!.findViewById(R.id.avatar)
            teamNameView = roundItemView!!.findViewById(R.id.teamName)
            qualifiedView = roundItemView!!.findViewById(R.id.qualified)
            ptsLabelView = roundItemView!!.findViewById(R.id.ptsLabel)
            pointsView = roundItemView!!.findViewById(R.id.points)
            rewardLabelView = roundItemView!!.findViewById(R.id.rewardLabel)
            rewardView = roundItemView!!.findViewById(R.id.reward)
            fixLayoutSize(roundItemView, parent)
        }
        // Only attached children are searched, so the team's row is found only while it is laid
        // out on screen.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childViewHolder = parent.getChildViewHolder(child)
            val teamId = myState.standing.id
            if ((((childViewHolder as? BaseViewHolder)?.item as? QualificationSubStageItem)?.state?.standing?.id == teamId)) {
                val top = child.y
                // Example with parentHeight 1000 and itemHeight 80: a child at y -20 is pinned at
                // 0, a child at 930 (>= 920) is pinned at 920, and a child at 400 is drawn at 400.
                when {
                    top < 0 -> {
                        position = -1
                        currentY = 0f
                    }
                    top >= (parentHeight - itemHeight) -> {
                        position = -3
                        currentY = (parentHeight - itemHeight).toFloat()
                    }
                    else -> {
                        position = -2
                        currentY = top
                    }
                }
                prepareContent(myState)
                // Remeasuring happens after prepareContent, so the height reflects the text just
                // set.
                if (needFixLayoutSize) {
                    fixLayoutSize(roundItemView, parent)
                    needFixLayoutSize = false
                }
                draw(c, child, roundItemView, currentY)
                return
            }
        }
        // The team's row is off screen here. Example: if the first child has position 5 and the
        // team has position 2, then 5 > 2 and the row pins to the top. If the first child has
        // position 1, or no matching item (giving -1), the row pins to the bottom.
        if (parent.childCount > 0) {
            val child = parent.getChildAt(0)
            val childViewHolder: RecyclerView.ViewHolder = parent.getChildViewHolder(child)
            val bestPosition = (childViewHolder as? BaseViewHolder)?.item as? QualificationSubStageItem
            val bestPositionId = bestPosition?.state?.standing?.position ?: -1
            if (bestPositionId > myState.standing.position) {
                position = -1
                currentY = 0f
            } else {
                position = -3
                currentY = (parentHeight - itemHeight).toFloat()
            }
            prepareContent(myState)
            if (needFixLayoutSize) {
                fixLayoutSize(roundItemView, parent)
                needFixLayoutSize = false
            }
            draw(c, child, roundItemView, currentY)
        }
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.view_floating_qualification_substage, parent, false)
    }

    /**
     * Width is measured exactly to the parent width minus horizontal padding and left margin, and
     * height is left unspecified, so the row takes its natural height; the view is then laid out
     * at the left margin.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width,
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.height,
            View.MeasureSpec.UNSPECIFIED
        )
        val lp = view.layoutParams
        // The cast holds because inflating with the RecyclerView as parent yields
        // RecyclerView.LayoutParams, which extends MarginLayoutParams.
        val mlp = lp as ViewGroup.MarginLayoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight +
                    mlp.leftMargin,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(
            mlp.leftMargin, 0,
            view.measuredWidth +
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0),
            view.measuredHeight
        )
        itemHeight = view.measuredHeight
    }

    /**
     * Only the pinned modes claim touches. Bottom pin claims y below parentHeight - itemHeight,
     * and top pin claims y under itemHeight. When the copy is drawn over its own row (-2), the
     * real row receives the tap.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when {
            position == -3 -> y > parentHeight - itemHeight
            position == -1 -> y < itemHeight
            else -> false
        }
    }

    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        // Uses the avatar's x and width as laid out inside the floating row; any x in that range,
        // inclusive, reports AVATAR. Both branches pass myState, which is null after clear.
        val avatarStart = avatarView?.x ?: 0f
        val avatarEnd = avatarStart + (avatarView?.width ?: 0)

        return if (x in avatarStart..avatarEnd) {
            ClickableDecorator.Position.AVATAR to myState
        } else {
            ClickableDecorator.Position.CONTENT to myState
        }
    }

    /**
     * The qualification label is hidden when proceedStage is null, shows the current-round text
     * when proceedStage equals selectedRound, and otherwise depends on the round shown. Example:
     * with selectedRound 3, maxQualificationRound 4 and proceedStage 2, the label shows the
     * other-round text with the ordinal of 2. With proceedStage 5 it is hidden.
     */
    private fun prepareContent(viewState: SubStageViewState) {
        roundItemView ?: return
        val context = roundItemView!!.context
        val resources = context.resources
        val standing = viewState.standing
        val selectedRound = viewState.selectedRound
        val currentRound = viewState.maxQualificationRound
        val isCurrentRound = selectedRound == currentRound
        positionView?.text = standing.position.toString()
        teamNameView?.text = standing.name

        avatarView?.let { avatar ->
            GlideApp.with(context)
                .load(standing.photo)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
                .fallback(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
                .into(avatar)
        }

        when {
            standing.proceedStage == null -> {
                qualifiedView?.gone()
                qualifiedView?.text = ""
            }
            standing.proceedStage == null || (standing.proceedStage != selectedRound) -> {
                // While viewing the current round, the placeholder text is shown only if present.
                if (isCurrentRound) {
                    qualifiedView?.show(standing.placeholder != null)
                    qualifiedView?.text = standing.placeholder ?: ""
                } else {
                    when {
                        standing.proceedStage!! < selectedRound -> {
                            qualifiedView?.show()
                            val roundName = context.getOrdinalInt(standing.proceedStage!!)
                            qualifiedView?.text =
                                resources.getString(R.string.qualified_other_round, roundName)
                        }
                        else -> {
                            qualifiedView?.gone()
                            qualifiedView?.text = ""
                        }
                    }
                }
            }
            else -> {
                qualifiedView?.show()
                qualifiedView?.setText(R.string.qualified_current_round)
            }
        }

        pointsView?.text = "${standing.roundPoints}"
        if (standing.reward == null) {
            // The reward label becomes invisible rather than gone so it keeps its space, while the
            // value is removed from the layout.
            rewardLabelView?.invisible()
            rewardView?.gone()
            rewardView?.text = ""
        } else {
            rewardLabelView?.show()
            rewardView?.show()
            val reward = "${standing.reward?.format()}"
            rewardView?.text = resources.getString(R.string.common_coins, reward)
        }
    }

    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        view ?: return
        // Save and restore keep the translation from affecting anything drawn later on the same
        // canvas.
        c.save()
        c.translate(child.x, y)
        view.draw(c)
        c.restore()
    }

    /**
     * With myState null, onDrawOver returns before drawing, so nothing appears until a new state
     * is set; that assignment also requests a remeasure.
     */
    fun clear() {
        roundItemView?.gone()
        myState = null
        position = 0
    }
}
