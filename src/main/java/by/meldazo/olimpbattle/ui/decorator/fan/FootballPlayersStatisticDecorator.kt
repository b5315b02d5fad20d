/*
 * Draws one chosen player's statistics row on top of a RecyclerView, so that player stays visible
 * while the list scrolls. When the player's own row is on screen, the overlay is drawn at that
 * row's y, clamped to the top and bottom edges. When the row is off screen, the overlay is pinned
 * to the top or bottom, depending on how the first visible row's position compares with the
 * player's. A single detached view is inflated once and measured by hand. It is bound and drawn in
 * each onDrawOver pass. The pin state recorded there is what checkTouchEvent later reads, and
 * clear stops the drawing.
 */
package by.meldazo.olimpbattle.ui.decorator.fan

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.addListeners
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPlayerStatisticItemBean
import by.meldazo.olimpbattle.enumes.Role
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FootballPlayersStatisticItem
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class FootballPlayersStatisticDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {
    private var decoratorView: View? = null
    /**
     * Pin state from the last onDrawOver: -1 pinned to the top, -2 drawn in place over the
     * player's row, -3 pinned to the bottom, 0 when nothing was drawn.
     */
    private var position: Int = 0
    /**
     * Measured height of the overlay, set by fixLayoutSize; it stays 0 until the first measure.
     */
    private var itemHeight: Int = 0
    private var parentHeight: Int = 0
    private var currentY: Float = 0f

//    UI
    private var positionView: TextView? = null
    private var indicatorView : View? = null
    private var avatarView : ImageView? = null
    private var roleView: ImageView? = null
    private var nameView: TextView? = null
    private var clubShortNameView : TextView? = null
    private var teamNameView : TextView? = null
    private var goalsTextView : TextView? = null
    private var assistsTextView : TextView? = null
    private var mpTextView : TextView? = null

    /**
     * Set by the statisticItem setter so the next drawn frame re-measures the overlay, since new
     * content may change its height.
     */
    private var needFixLayoutSize = false
    var statisticItem: FanClubPlayerStatisticItemBean ? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    /**
     * Selects which of the team name, club short name and indicator are shown; null or any other
     * value leaves them as they were.
     */
    var mode: TournamentMode? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        // Reset first, so that a frame that draws nothing makes checkTouchEvent return false.
        position = 0

        if (parent.adapter?.itemCount == 0) {
            return
        }

        statisticItem?.let { item ->

            decoratorView = decoratorView ?: inflateHeaderView(parent).also {
                positionView = it.findViewById(R.id.position)
                indicatorView = it.findViewById(R.id.top_indicator)
                avatarView = it.findViewById(R.id.avatar)
                roleView = it.findViewById(R.id.role)
                nameView = it.findViewById(R.id.name)
                clubShortNameView = it.findViewById(R.id.club_short_name)
                teamNameView = it.findViewById(R.id.team_name)
                goalsTextView = it.findViewById(R.id.goals)
                assistsTextView = it.findViewById(R.id.assists)
                mpTextView = it.findViewById(R.id.mp)
            }.also {
                fixLayoutSize(it, parent)
            }

            // Looks among the attached rows for the one whose bean id matches the chosen player.
            for (i in 0 until parent.childCount) {
                val childView = parent.getChildAt(i)
                val holder = parent.getChildViewHolder(childView)
                if (((holder as? BaseViewHolder)?.item as? FootballPlayersStatisticItem)?.userBean?.id == item.id) {
                    // With parentHeight 1000 and itemHeight 80: a row at y -20 is drawn at 0 (-1);
                    // a row at y 950 is drawn at 920 (-3), because 950 >= 920; a row at y 500 is
                    // drawn at 500 (-2).
                    currentY = when {
                        childView.y < 0f -> {
                            position = -1
                            0f
                        }
                        childView.y >= parentHeight - itemHeight -> {
                            position = -3
                            (parentHeight - itemHeight).toFloat()
                        }
                        else -> {
                            position = -2
                            childView.y
                        }
                    }

                    // Content is bound before the re-measure, so the measured height reflects the
                    // new texts.
                    prepareContent(item, parent)

                    if (needFixLayoutSize) {
                        fixLayoutSize(decoratorView, parent)
                        needFixLayoutSize = false
                    }

                    // x comes from the matched row, so horizontal offsets of that row carry over
                    // to the overlay; the return stops after the first match.
                    draw(c, childView, decoratorView, currentY)
                    return
                }
            }

            if (parent.childCount > 0) {
                val childView = parent.getChildAt(0)
                val holder = parent.getChildViewHolder(childView)
                // null when the first visible row is not a list item holder: pin to the bottom then
                val firstHolderHeadPosition =  if (holder is BaseViewHolder) {
                    val playersStatistic = holder.item as? FootballPlayersStatisticItem
                    playersStatistic?.userBean?.position ?: -1
                } else {
                    null
                }

                // If the first visible row's position is 15 and the player's is 3, the player has
                // scrolled above, so the overlay pins to the top. If the first is 1 and the player
                // is 40, it pins to the bottom. A first row without a statistic bean yields -1,
                // which also pins to the bottom.
                if (firstHolderHeadPosition != null && firstHolderHeadPosition > (statisticItem?.position ?: -1)) {
                    position = -1
                    currentY = 0f
                } else {
                    position = -3
                    currentY = (parentHeight - itemHeight).toFloat()
                }

                prepareContent(item, parent)

                if (needFixLayoutSize) {
                    fixLayoutSize(decoratorView, parent)
                    needFixLayoutSize = false
                }

                // Without a matching row, the overlay takes its x from the first attached child.
                draw(c, childView, decoratorView, currentY)
            }
        }
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater
                .from(parent.context)
                .inflate(R.layout.layout_football_players_statistic_decorator, parent, false)
    }

    /**
     * Measures the overlay as if it were a child of parent. The width is fixed to the parent's
     * width less horizontal padding and the left margin, as lp.width allows. The height is
     * unbounded, so the view takes the height it asks for.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val lp = view.layoutParams as ViewGroup.MarginLayoutParams

        val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight + lp.leftMargin,
                lp.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom,
                lp.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(lp.leftMargin, 0, view.measuredWidth, view.measuredHeight)
        // This height bounds the clamp in onDrawOver and the touch strip in checkTouchEvent.
        itemHeight = view.measuredHeight
    }

    /**
     * Only x is compared, against the avatar's horizontal span inside the overlay: a touch in that
     * span reports AVATAR, any other reports CONTENT. Both return the current statisticItem.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val leftX = avatarView?.x ?: 0f
        val rightX = leftX + (avatarView?.width ?: 0)
        return if (leftX <= x && x <= rightX) {
            ClickableDecorator.Position.AVATAR to statisticItem
        } else {
            ClickableDecorator.Position.CONTENT to statisticItem
        }
    }

    /**
     * Only pinned states claim touches, so in state -2 the row underneath handles them. With
     * parentHeight 1000 and itemHeight 80, a bottom pin claims y > 920 and a top pin claims y <
     * 80.
     */
    override fun checkTouchEvent(y: Float) = when(position) {
        -3 -> y > parentHeight - itemHeight
        -1 -> y < itemHeight
        else -> false
    }

    private fun prepareContent(userBean: FanClubPlayerStatisticItemBean, parent: RecyclerView) {
        val context = decoratorView?.context ?: return

        // An inactive player loses the position text and uses secondary text styles; the indicator
        // is made invisible, so it keeps its space.
        if (!userBean.isActive) {
            positionView?.gone()
            indicatorView?.invisible()
            nameView?.nonActiveTop()
            mpTextView?.nonActiveTop()
            goalsTextView?.nonActiveTop()
            assistsTextView?.nonActiveTop()
        } else {
            positionView?.show()
            indicatorView?.show()
            nameView?.activeTop()
            mpTextView?.activeTop()
            goalsTextView?.activeTop()
            assistsTextView?.activeTop()
        }

        // Runs after the active check, so in FAN mode the indicator is shown again even for an
        // inactive player, while BIG_FIVE and NATIONAL hide it. The role icon is only updated in
        // BIG_FIVE.
        when(mode) {
            TournamentMode.BIG_FIVE -> {
                indicatorView?.gone()
                teamNameView?.show(!userBean.teamName.isNullOrBlank())
                teamNameView?.text = userBean.teamName ?: ""
                clubShortNameView?.gone()
                setUserRole(userBean.role)
            }
            TournamentMode.FAN -> {
                indicatorView?.show()
                // A null isInTop clears the dot background.
                userBean.isInTop?.let {
                    if (it) {
                        indicatorView?.setBackgroundResource(R.drawable.shape_dot_green)
                    } else {
                        indicatorView?.setBackgroundResource(R.drawable.shape_dot_grey)
                    }
                } ?: run { indicatorView?.background = null }
                clubShortNameView?.show()
                teamNameView?.gone()

                // A null short name gives empty text rather than a formatted empty value.
                val shortNameString = userBean.shortName?.let { context.getString(R.string.common_string_with_hooks_format, it) } ?: ""
                clubShortNameView?.text = shortNameString
            }
            TournamentMode.NATIONAL -> {
                clubShortNameView?.show()
                teamNameView?.gone()

                val shortNameString = userBean.shortName?.let { context.getString(R.string.common_string_with_hooks_format, it) } ?: ""
                clubShortNameView?.text = shortNameString

                indicatorView?.gone()
            }
            else -> Unit
        }

        positionView?.text = userBean.position.toString()
        // The overlay is not attached to the window, so a finished image load would not show by
        // itself; the listener calls invalidateItemDecorations, which runs onDrawOver again and
        // paints the image.
        avatarView?.let {
            GlideApp
                    .with(context)
                    .load(userBean.user?.photo)
                    .addListeners({
                        parent.invalidateItemDecorations()
                        false
                    })
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(PresentationR.drawable.ic_placeholder_user)
                    .fallback(PresentationR.drawable.ic_placeholder_user)
                    .into(it)
        }
        // The celebrity flag is true only when groups is non-null and isCelebrity is true.
        nameView?.setCelebrityName(userBean.user?.profileName, isCelebrity = userBean.user?.groups?.isCelebrity == true, icon = PresentationR.drawable.ic_celebrity_white)
        mpTextView?.text = userBean.matchesPlayed.toString()

        goalsTextView?.text = userBean.goals.toString()
        assistsTextView?.text = userBean.assists.toString()
    }

    private fun TextView.nonActiveTop() {
        TextViewCompat.setTextAppearance(this, PresentationR.style.Base_Regular_Secondary)
    }

    private fun TextView.activeTop() {
        TextViewCompat.setTextAppearance(this, PresentationR.style.Base_Regular_White)
    }

    /**
     * Only captain and vice-captain show an icon; any other role, including null, hides the view.
     */
    private fun setUserRole(role: Role?) {
        roleView?.run {
            when (role) {
                Role.VICE_CAPTAIN -> {
                    show()
                    setImageResource(PresentationR.drawable.ic_status_assistent)
                }
                Role.CAPTAIN -> {
                    show()
                    setImageResource(PresentationR.drawable.ic_status_capitan)
                }
                else -> gone()
            }
        }
    }

    /**
     * save and restore keep the translation from affecting later drawing on the shared canvas.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        if (view == null) return
        c.save()

        c.translate(child.x, y)
        view.draw(c)
        c.restore()
    }

    /**
     * With statisticItem null, onDrawOver skips its body, and position is reset to 0 there, so
     * touches are no longer claimed; the setter also marks a re-measure for the next item.
     */
    fun clear() {
        decoratorView?.gone()
        statisticItem = null
    }
}
