/*
 * Paints a detached copy of one player's statistics row over a RecyclerView as an item decoration,
 * and answers ClickableDecorator touch queries for that copy. Each onDrawOver pass inflates the
 * layout once and caches its subviews. It then looks for the visible row whose user id matches
 * statisticItem and paints the copy at that row's y, clamped to the top or bottom edge. If that
 * row is off screen, it compares list positions with the first visible row to pin the copy.
 * prepareContent fills the views before every draw, and checkTouchEvent and checkPosition read the
 * position and itemHeight left by the last pass.
 */
package by.meldazo.olimpbattle.ui.decorator.bigfive

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.addListeners
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPlayerStatisticItemBean
import by.meldazo.olimpbattle.enumes.Role
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.fan.BasketballPlayersStatisticItem

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

/**
 * A single instance keeps the inflated view and its cached subviews across draw passes, so the
 * setters below must be used to change what is shown.
 */
class BasketballPlayersStatisticDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {
    /**
     * A new bean marks the layout dirty so the next pass re-measures; null makes onDrawOver return
     * before drawing anything.
     */
    var statisticItem: FanClubPlayerStatisticItemBean? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    /**
     * True shows the avatar block with matches, points, rebounds and assists; false shows the
     * field goal counts instead. The two blocks differ in size, so a change forces a re-measure.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var isShort: Boolean = true
        set(value) {
            needFixLayoutSize = true
            field = value
        }
    /**
     * Only FAN, BIG_FIVE and NATIONAL touch the team, club, indicator and role views; null or any
     * other mode leaves them as the previous call set them.
     */
    var mode: TournamentMode? = null

    /**
     * Copied from the RecyclerView on every pass so checkTouchEvent can use it between passes.
     */
    private var parentHeight: Int = 0
    private var currentY: Float = 0f

    /**
     * Measured height of the decorator view, written only by fixLayoutSize; it is 0 until the
     * first measure.
     */
    private var itemHeight: Int = 0

    // -1: pinned to the top, -2: drawn over the item itself, -3: pinned to the bottom
    private var position: Int = 0
    /**
     * Set by the statisticItem and isShort setters and cleared after the re-measure that follows
     * prepareContent.
     */
    private var needFixLayoutSize = false

    /**
     * Never attached to the RecyclerView; it is measured, laid out and drawn onto the canvas by
     * hand.
     */
    private var decoratorView: View? = null
    private var positionView: TextView? = null
    private var xMarkView: ImageView? = null
    private var indicatorView: View? = null
    private var avatarContainer: FrameLayout? = null
    private var avatarView: ImageView? = null
    private var roleView: ImageView? = null
    private var nameView: TextView? = null
    private var mpTextView: TextView? = null
    private var ptsTextView: TextView? = null
    private var rebTextView: TextView? = null
    private var assistsTextView: TextView? = null
    private var teamNameView: TextView? = null
    private var clubNameView: TextView? = null
    private var fgm: TextView? = null
    private var fga: TextView? = null
    private var pm2: TextView? = null
    private var pa2: TextView? = null
    private var pm3: TextView? = null
    private var pa3: TextView? = null
    private var detailInfo: LinearLayout? = null
    private var shortInfo: LinearLayout? = null

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Resetting position each pass means any early return leaves checkTouchEvent answering
        // false.
        this.parentHeight = parent.height
        position = 0

        // Without an adapter the comparison is null rather than true, so only an empty adapter
        // stops here.
        if (parent.adapter?.itemCount == 0) return
        val statisticItem = statisticItem ?: return

        if (this.decoratorView == null) {
            val decoratorView = inflateHeaderView(parent)
            this.positionView = decoratorView.findViewById(R.id.position)
            this.xMarkView = decoratorView.findViewById(R.id.x_mark)
            this.indicatorView = decoratorView.findViewById(R.id.top_indicator)
            this.avatarContainer = decoratorView.findViewById(R.id.avatar_container)
            this.avatarView = decoratorView.findViewById(R.id.avatar)
            this.roleView = decoratorView.findViewById(R.id.role)
            this.nameView = decoratorView.findViewById(R.id.name)
            this.mpTextView = decoratorView.findViewById(R.id.matches_played)
            this.ptsTextView = decoratorView.findViewById(R.id.points)
            this.rebTextView = decoratorView.findViewById(R.id.reb)
            this.assistsTextView = decoratorView.findViewById(R.id.assists)
            this.teamNameView = decoratorView.findViewById(R.id.team_name)
            this.clubNameView = decoratorView.findViewById(R.id.fan_club_name)
            this.fgm = decoratorView.findViewById(R.id.fgm)
            this.fga = decoratorView.findViewById(R.id.fga)
            this.pm2 = decoratorView.findViewById(R.id.pm2)
            this.pa2 = decoratorView.findViewById(R.id.pa2)
            this.pm3 = decoratorView.findViewById(R.id.pm3)
            this.pa3 = decoratorView.findViewById(R.id.pa3)
            this.detailInfo = decoratorView.findViewById(R.id.detail_info)
            this.shortInfo = decoratorView.findViewById(R.id.short_info)

            this.decoratorView = decoratorView
            // Measuring right after inflation makes itemHeight known before the clamping below
            // uses it.
            fixLayoutSize(
                decoratorView,
                parent
            )
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childViewHolder = parent.getChildViewHolder(child)
            // Rows whose holder is not a BaseViewHolder, or whose item is not a basketball
            // statistics item, are skipped.
            if (childViewHolder is BaseViewHolder) {
                val id = statisticItem.id
                val item = childViewHolder.item as? BasketballPlayersStatisticItem

                val userId = item?.userBean?.id
                if (userId == null || userId != id) continue

                // Example with parentHeight 1000 and itemHeight 120: y = -30 pins to the top at 0,
                // y = 900 (at least 880) pins to the bottom at 880, and y = 400 draws over the row
                // at 400.
                val y = child.y
                if (y < 0) {
                    position = -1
                    currentY = 0f
                } else if (y >= parentHeight - itemHeight) {
                    position = -3
                    currentY = (parentHeight - itemHeight).toFloat()
                } else {
                    position = -2
                    currentY = y
                }
                // Content is filled before measuring so the measure sees the new texts and
                // visibilities.
                prepareContent(
                    statisticItem,
                    parent
                )
                if (needFixLayoutSize) {
                    fixLayoutSize(
                        decoratorView,
                        parent
                    )
                    needFixLayoutSize = false
                }
                draw(
                    c,
                    child,
                    decoratorView,
                    currentY
                )
                // Returning here keeps the fallback below from drawing a second copy.
                return
            }
        }

        // Fallback when the player's row is not laid out. The copy is pinned above or below
        // depending on which side of the screen the player lies.
        if (parent.childCount > 0){
            val firstChild = parent.getChildAt(0)
            val childViewHolder = parent.getChildViewHolder(firstChild)
            if (childViewHolder is BaseViewHolder) {
                val item = childViewHolder.item as? BasketballPlayersStatisticItem

                // Missing positions become -1. Example: first visible row at position 20 and the
                // player at 5 gives 20 > 5, so the copy pins to the top; first row at 3 and player
                // at 40 pins it to the bottom.
                val position = item?.userBean?.position ?: -1
                val statisticItemPosition = statisticItem.position ?: -1

                if (position > statisticItemPosition){
                    this.position = -1
                    currentY = 0f
                } else {
                    this.position = -3
                    currentY = (this.parentHeight - this.itemHeight).toFloat()
                }
            } else {
                // A first row that is not a BaseViewHolder always pins the copy to the bottom.
                this.position = -3
                currentY = (this.parentHeight - this.itemHeight).toFloat()
            }

            prepareContent(
                statisticItem,
                parent
            )
            if (needFixLayoutSize) {
                fixLayoutSize(
                    decoratorView,
                    parent
                )
                needFixLayoutSize = false
            }
            // The first child only supplies the horizontal offset; the vertical one is currentY.
            draw(
                c,
                firstChild,
                decoratorView,
                currentY
            )
        }
    }

    /**
     * attachToRoot false still gives the view layout params from the parent, which fixLayoutSize
     * casts to MarginLayoutParams.
     */
    private fun inflateHeaderView(parent: RecyclerView) = LayoutInflater.from(parent.context)
        .inflate(
            R.layout.layout_basketball_players_statistic_decorator,
            parent,
            false
        )

    private fun fixLayoutSize(
        view: View?,
        parent: ViewGroup
    ) {
        if (view == null) return

        // Width is forced to the parent's width while height is unspecified, so the view takes the
        // height its content needs.
        val parentWidthSpec =
            View.MeasureSpec.makeMeasureSpec(
                parent.width,
                View.MeasureSpec.EXACTLY
            )
        val parentHeightSpec =
            View.MeasureSpec.makeMeasureSpec(
                parent.height,
                View.MeasureSpec.UNSPECIFIED
            )

        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // The parent's horizontal padding plus the view's left margin is subtracted from the
        // available width.
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(
                parentWidthSpec,
                parent.paddingLeft + parent.paddingRight + lp.leftMargin,
                view.layoutParams.width
            )
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(
                parentHeightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )
        view.measure(
            childWidthSpec,
            childHeightSpec
        )
        // The view is placed with its top at 0; its vertical placement comes only from the canvas
        // translation in draw.
        view.layout(
            lp.leftMargin,
            0,
            view.measuredWidth,
            view.measuredHeight
        )
        // Everything that clamps to the bottom edge or claims touches depends on this value.
        itemHeight = view.measuredHeight
    }

    /**
     * Only the x coordinate decides the result. Example: avatarView.x = 16 and width 48 make x in
     * 16..64 an AVATAR hit. Both results carry statisticItem, which is null after clear.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        // View.x is relative to the avatar's own parent, not to the decorator view.
        val start = avatarView?.x ?: 0f
        val stop = start + (avatarView?.width ?: 0)

        if (start <= x && x <= stop) {
            return ClickableDecorator.Position.AVATAR to statisticItem
        }

        return ClickableDecorator.Position.CONTENT to statisticItem
    }

    /**
     * Only a pinned copy claims touches; when it is drawn over its own row (-2), the real row
     * underneath receives them. Example with itemHeight 120 and parentHeight 1000: pinned top
     * claims y < 120, pinned bottom claims y > 880.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return when (position) {
            -1 -> {
                y < itemHeight
            }
            -3 -> {
                y > parentHeight - itemHeight
            }
            else -> false
        }
    }

    private fun prepareContent(
        userBean: FanClubPlayerStatisticItemBean,
        parent: RecyclerView
    ) {
        // Nothing is filled until the decorator view has been inflated.
        val context = decoratorView?.context ?: return

        // Both false and null are styled as inactive: the x mark replaces the position and text
        // uses the secondary style.
        if (userBean.isActive == true) {
            positionView?.show()
            xMarkView?.gone()
            indicatorView?.show()

            nameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            mpTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            ptsTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            rebTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            assistsTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            fgm?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            fga?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            pm2?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            pa2?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            pm3?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            pa3?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
        } else {
            positionView?.gone()
            xMarkView?.show()
            indicatorView?.invisible()

            nameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            mpTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            ptsTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            rebTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            assistsTextView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            fgm?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            fga?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            pm2?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            pa2?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            pm3?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            pa3?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
        }

        // In FAN mode the indicator is shown again here even after the inactive branch made it
        // invisible.
        when (mode) {
            TournamentMode.FAN -> {
                teamNameView?.gone()
                clubNameView?.show()
                // A non-blank short name is shown in parentheses; otherwise the club text is
                // emptied but the view stays visible.
                if (!userBean.shortName.isNullOrBlank()) {
                    clubNameView?.text = "(${userBean.shortName})"
                } else {
                    clubNameView?.text = ""
                }
                indicatorView?.show()
                // A null isInTop clears the dot background.
                when (userBean.isInTop) {
                    true -> {
                        indicatorView?.setBackgroundResource(R.drawable.shape_dot_green)
                    }
                    false -> {
                        indicatorView?.setBackgroundResource(R.drawable.shape_dot_grey)
                    }
                    null -> {
                        indicatorView?.background = null
                    }
                }
            }
            // These modes show the team name and the role icon, and hide the club name and the
            // indicator.
            TournamentMode.BIG_FIVE,
            TournamentMode.NATIONAL -> {
                if (!userBean.teamName.isNullOrBlank()) {
                    teamNameView?.show()
                    teamNameView?.text = userBean.teamName
                } else {
                    teamNameView?.gone()
                    teamNameView?.text = ""
                }
                clubNameView?.gone()
                indicatorView?.gone()

                // The role icon is updated only in these modes.
                setUserRole(userBean.role)
            }
            else -> {}
        }
        positionView?.text =
            userBean.position.toString()
        // The decorator view is detached, so it cannot redraw itself when the image loads. The
        // callback invalidates the item decorations so another onDrawOver pass repaints the copy.
        avatarView?.let { avatarView ->
            GlideApp.with(context)
                .load(userBean.user?.photo)
                .addListeners({
                    parent.invalidateItemDecorations()
                    false
                })
                .apply(RequestOptions.circleCropTransform())
                .placeholder(PresentationR.drawable.ic_placeholder_user)
                .fallback(PresentationR.drawable.ic_placeholder_user)
                .into(avatarView)
        }
        nameView?.setCelebrityName(
            userBean.user?.profileName,
            userBean.user?.groups?.isCelebrity ?: false,
            PresentationR.drawable.ic_celebrity_white
        )

        // Each branch fills only the block it shows; the hidden block keeps whatever text it had
        // before.
        if (isShort) {
            avatarContainer?.show()
            shortInfo?.show()
            detailInfo?.gone()

            mpTextView?.text = userBean.matchesPlayed.toString()
            // Null points and rebounds are shown as 0.
            ptsTextView?.text = "${userBean.statsPoints ?: 0}"
            assistsTextView?.text = "${userBean.assists}"
            rebTextView?.text = "${userBean.rebounds ?: 0}"
        } else {
            avatarContainer?.gone()
            detailInfo?.show()
            shortInfo?.gone()

            // Null field goal counts are shown as 0.
            fgm?.text = "${userBean.fieldGoalsMade ?: 0}"
            pm2?.text = "${userBean.fieldGoalsMade2 ?: 0}"
            pm3?.text = "${userBean.fieldGoalsMade3 ?: 0}"
            fga?.text = "${userBean.fieldGoalsAttempted ?: 0}"
            pa2?.text = "${userBean.fieldGoalsAttempted2 ?: 0}"
            pa3?.text = "${userBean.fieldGoalsAttempted3 ?: 0}"
        }
    }

    /**
     * Captain and vice captain get their icons; any other role, including null, hides the icon.
     */
    private fun setUserRole(role: Role?) {
        roleView?.let { roleView ->
            when(role){
                Role.VICE_CAPTAIN -> {
                    roleView.show()
                    roleView.setImageResource(PresentationR.drawable.ic_status_assistent)
                }
                Role.CAPTAIN -> {
                    roleView.show()
                    roleView.setImageResource(PresentationR.drawable.ic_status_capitan)
                }
                else -> {
                    roleView.gone()
                }
            }
        }
    }

    /**
     * The view is drawn at its child-relative x and the given y. Saving and restoring the canvas
     * keeps the translation from reaching other drawing on the same canvas.
     */
    private fun draw(
        c: Canvas,
        child: View,
        view: View?,
        y: Float
    ) {
        if (view == null) return
        c.save()
        c.translate(
            child.x,
            y
        )
        view.draw(c)
        c.restore()
    }

    /**
     * statisticItem is dropped so nothing is drawn or claims touches; the cached views stay as they are.
     */
    fun clear() {
        // The view is hidden, so after a new statisticItem is set it must be shown again before
        // the copy becomes visible.
        decoratorView?.gone()
        statisticItem = null
        position = 0
    }
}
