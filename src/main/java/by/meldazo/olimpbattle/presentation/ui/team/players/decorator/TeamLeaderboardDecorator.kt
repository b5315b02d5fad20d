/*
 * Draws one user's leaderboard row as a floating overlay on top of a RecyclerView. onDrawOver
 * inflates the row layout once, then looks for that user among the visible items. It draws the row
 * over the user's own item when it is on screen, and pins it to the top or bottom edge when it is
 * not. Each frame stores the chosen placement in position, along with parentHeight and itemHeight.
 * checkTouchEvent and checkPosition read these fields, so they only give meaningful answers after
 * at least one draw.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.app.R
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.common.views.ImageViewWithBorderBadge
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.user.PenaltyRoles
import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.domain.entity.isViceCaptain
import by.meldazo.olimpbattle.domain.entity.isCaptain
import by.meldazo.olimpbattle.presentation.ui.team.players.items.TeamLeaderboardItem
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.gone
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class TeamLeaderboardDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {

    /**
     * Height of the list from the last draw. checkTouchEvent uses it to find the bottom pinned
     * band.
     */
    private var parentHeight: Int = 0
    /**
     * Inflated lazily on the first draw with a usable user and then reused. It is never attached
     * to the view hierarchy; the child view fields below all point into it.
     */
    private var ratingView: View? = null
    private var positionView: TextView? = null
    private var avatarView: ImageView? = null
    private var nameView: TextView? = null
    private var pointsView: TextView? = null
    private var textView: TextView? = null
    private var teamStatusView: ImageView? = null
    private var teamRoleImageView1: ImageViewWithBorderBadge? = null
    private var teamRoleImageView2: ImageViewWithBorderBadge? = null
    private var rolesContainer: LinearLayout? = null
    /**
     * Measured height of the floating row. It stays 0 until the first measure, so no touch can hit
     * a pinned row before then.
     */
    private var itemHeight: Int = 0
    private var containerView: View? = null

    private var currentY: Float = 0f
    /**
     * Set when the user changes. The next draw then re-measures after binding, because new text or
     * icons can change the row's height.
     */
    private var needFixLayoutSize: Boolean = false

    // -1: pinned to the top, -2: drawn over the user's item, -3: pinned to the bottom, 0: not shown
    private var position: Int = 0

    var user: User? = null
        set(value) {
            // Only raises the flag; measuring needs the parent, which is available only inside
            // onDrawOver.
            needFixLayoutSize = true
            field = value
        }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        // Reset every frame so a placement from an earlier frame never keeps capturing touches
        // when nothing is drawn now.
        position = 0

        // An empty adapter draws nothing. A null adapter does not return here and falls through to
        // the checks below.
        parent.adapter?.let { adapter ->
            if (adapter.itemCount == 0) {
                return
            }
        }

        // A null user or an id of 0 means no floating row is shown.
        if (user != null && user?.id != 0L) {
            // Runs only while ratingView is null. Inside run, this is the freshly inflated view.
            ratingView ?: inflateRatingView(parent).run {
                ratingView = this
                containerView = ratingView?.findViewById(R.id.vftl_container)
                positionView = ratingView?.findViewById(R.id.vftl_position)
                avatarView = ratingView?.findViewById(R.id.vftl_avatar)
                nameView = ratingView?.findViewById(R.id.vftl_name)
                pointsView = ratingView?.findViewById(R.id.vftl_points)
                textView = ratingView?.findViewById(R.id.vftl_text)
                teamStatusView = ratingView?.findViewById(R.id.vftl_status_icon)
                teamRoleImageView1 = ratingView?.findViewById(R.id.vftl_iv_penalty_role_1)
                teamRoleImageView2 = ratingView?.findViewById(R.id.vftl_iv_penalty_role_2)
                rolesContainer = ratingView?.findViewById(R.id.vftl_ll_roles_container)
                // Measured right away so itemHeight is known before the placement thresholds below
                // use it.
                fixLayoutSize(ratingView, parent)
            }

            for (i in (0 until parent.childCount)) {
                val child = parent.getChildAt(i)

                val holder = parent.getChildViewHolder(child)

                if (holder is BaseViewHolder) {
                    val item = holder.item

                    if (item is TeamLeaderboardItem && item.user?.id == user?.id) {
                        // Example with parentHeight 1000 and itemHeight 120: child.y -30 pins the
                        // row to the top at 0, child.y 900 (>= 880) pins it to the bottom at 880,
                        // and child.y 400 draws it at 400 over the item.
                        currentY = when {
                            child.y < 0 -> {
                                position = -1
                                0f
                            }
                            child.y >= parentHeight - itemHeight -> {
                                position = -3
                                (parentHeight - itemHeight).toFloat()
                            }
                            else -> {
                                position = -2
                                child.y
                            }
                        }
                        user?.let {
                            prepareContent(it, parent)
                        }

                        // Comes after prepareContent, so the new measurement reflects the newly
                        // bound content.
                        if (needFixLayoutSize) {
                            fixLayoutSize(ratingView, parent)
                            needFixLayoutSize = false
                        }

                        draw(c, ratingView, currentY)
                        return
                    }
                }
            }

            val count = parent.childCount
            // Index 0 is the first attached child, despite the name. It is read only when count >
            // 0.
            val lastChild = parent.getChildAt(0)
            if (count > 0) {
                val holderL = parent.getChildViewHolder(lastChild)
                // The user's item is not attached, so the user's rank is compared with the first
                // visible item. For example, a first visible position of 20 against a user
                // position of 5 means the user ranks above the visible range, so the row is pinned
                // to the top. A non-leaderboard first item counts as -1, which pins the row to the
                // bottom for any user position of -1 or more.
                currentY = if (
                    holderL is BaseViewHolder &&
                    ((holderL.item as? TeamLeaderboardItem)?.user?.position ?: -1) >
                    (user?.position ?: -1)
                ) {
                    position = -1
                    0f
                } else {
                    position = -3
                    (parentHeight - itemHeight).toFloat()
                }

                user?.let {
                    prepareContent(it, parent)
                }
                if (needFixLayoutSize) {
                    fixLayoutSize(ratingView, parent)
                    needFixLayoutSize = false
                }
                draw(c, ratingView, currentY)
                return
            }
        } else {
            position = 0
        }
    }

    /**
     * A pinned-top row claims touches with y below itemHeight, and a pinned-bottom row claims
     * those in the last itemHeight pixels. A row drawn over its item (-2), or no row at all (0),
     * claims nothing, so the list item underneath handles the touch.
     */
    override fun checkTouchEvent(y: Float) =
        if (position != -3) {
            position == -1 && y < itemHeight
        } else {
            y > parentHeight - itemHeight
        }

    /**
     * The x range comes from the avatar's layout position inside the floating row. Both branches
     * return the user; only the region differs. Without an avatar view the range collapses to [0,
     * 0].
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val minX = avatarView?.x ?: 0f
        val maxX = minX + (avatarView?.width ?: 0)

        return if (minX <= x && x <= maxX) {
            ClickableDecorator.Position.AVATAR to user
        } else {
            ClickableDecorator.Position.CONTENT to user
        }
    }

    /**
     * The row is laid out at (0, 0), so translating the canvas places it at top. save and restore
     * keep the translation from leaking into later drawing on the same canvas.
     */
    private fun draw(c: Canvas, view: View?, top: Float) {
        view ?: return

        c.save()
        c.translate(0F, top)
        view.draw(c)
        c.restore()
    }

    private fun inflateRatingView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.view_floating_team_leaderboard,
            parent,
            false
        )
    }

    /**
     * The view is detached, so measure and layout must be done by hand. Width is exactly the
     * parent width less horizontal padding, as layoutParams allow. Height is unspecified, so the
     * row takes its content height.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        itemHeight = view.measuredHeight
    }

    /**
     * Called on every frame that draws the row, so all views are rebound from the current user
     * each time.
     */
    private fun prepareContent(user: User, parent: RecyclerView) {
        avatarView?.let {
            GlideApp.with(it)
                .load(user.photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                    RequestOptions
                        .circleCropTransform()
                        .placeholder(PresentationR.drawable.ic_placeholder_user)
                )
                .into(it)
        }
        nameView?.setCelebrityName(
            user.profileName,
            user.isCelebrity,
            PresentationR.drawable.ic_celebrity_white
        )
        // A null rating is shown as "-".
        textView?.text =
            parent.context.getString(
                StringsR.string.profile_rating,
                user.rating?.toString() ?: "-"
            )
        // Vice-captain is checked first, so a user who matches both shows the assistant icon.
        when {
            user.isViceCaptain -> {
                teamStatusView?.show()
                teamStatusView?.setImageResource(PresentationR.drawable.ic_status_assistent)
            }
            user.isCaptain -> {
                teamStatusView?.show()
                teamStatusView?.setImageResource(PresentationR.drawable.ic_status_capitan)
            }
            else -> teamStatusView?.gone()
        }
        // Both role icons are hidden first. Each role in the list then shows its own slot; roles
        // other than the two handled stay hidden, and a later duplicate overwrites an earlier one.
        teamRoleImageView1?.gone()
        teamRoleImageView2?.gone()
        user.penaltyRoles?.forEach { role ->
            setRoleIcon(role, parent.context)
        }
        // Hidden when the list is null or empty.
        rolesContainer?.show(user.penaltyRoles?.isNotEmpty() == true)
        positionView?.text = user.position.format()
        pointsView?.text = user.points.format()
    }

    private fun setRoleIcon(penaltyRoles: PenaltyRoles, context: Context) {
        when (penaltyRoles.penaltyRole) {
            PenaltyRoles.PenaltyRole.PENALTY_TAKER ->
                setIconWithCounter(
                    ContextCompat.getDrawable(context, PresentationR.drawable.ic_penalty_role),
                    teamRoleImageView1,
                    penaltyRoles.priority
                )
            PenaltyRoles.PenaltyRole.GOALKEEPER ->
                setIconWithCounter(
                    ContextCompat.getDrawable(context, PresentationR.drawable.ic_goalkeeper_role),
                    teamRoleImageView2,
                    penaltyRoles.priority
                )
            else -> {
            }
        }
    }

    private fun setIconWithCounter(
        drawableResource: Drawable?,
        imageView: ImageViewWithBorderBadge?,
        priority: Int
    ) {
        imageView?.show()
        // One color resource feeds both the icon tint and the badge.
        val contextColor = PresentationR.color.on_accent_primary

        // Mutating gives this drawable its own state, so tinting it leaves other drawables loaded
        // from the same resource untouched.
        drawableResource?.mutate()
        // Returns early, before the image and badge are set, when the view or its context is null.
        drawableResource?.setTint(imageView?.context?.getColorById(contextColor) ?: return)
        imageView?.apply {
            setImageDrawable(drawableResource)
            // The badge shows the role's priority number.
            setBadgeWithBorder(priority, contextColor, true)
        }
    }
}
