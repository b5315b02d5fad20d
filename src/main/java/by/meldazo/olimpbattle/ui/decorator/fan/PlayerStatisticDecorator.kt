/*
 * Draws a floating copy of the current user's ranking row over a RecyclerView so that row stays in
 * view. It sits over the user's own row when that row is fully on screen, and otherwise sticks to
 * the top or bottom edge. onDrawOver inflates and measures one detached layout on first use, then
 * on every frame fills it through prepareContent, picks a y offset and paints it through draw. The
 * chosen mode, parentHeight and itemHeight are kept so checkTouchEvent and checkPosition can route
 * taps later. Assigning user forces a re-measure on the next draw.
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
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.enumes.Role
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.valrerex.presentation.extensions.getShortNumber
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.fan.PlayerStatisticItem
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class PlayerStatisticDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {

	private var parentHeight = 0
	var mode: TournamentMode? = null
	var user: UserBean? = null
		set(value) {
			// The flag makes the next onDrawOver re-measure the view after it has been filled with
			// the new user's content. It is cleared only there.
			needFixLayoutSize = true
			field = value
		}

	/**
	 * Only the first three entries are used, one for each of ifcpText0..2. When this is null the
	 * texts are cleared, but their visibility is left unchanged.
	 */
	var columns: List<RatingsBean.Column>? = null

	/**
	 * Inflated once and never attached to the parent. fixLayoutSize lays it out by hand and draw
	 * paints it onto the canvas, so it never gets touch events of its own.
	 */
	private var decoratorView: View? = null

	private var positionView: TextView? = null
	private var avatarView: ImageView? = null
	private var roleView: ImageView? = null
	private var nameView: TextView? = null
	private var rewardView: TextView? = null
	private var ifcpText0: TextView? = null
	private var ifcpText1: TextView? = null
	private var ifcpText2: TextView? = null
	private var teamNameView: TextView? = null

	private var currentY: Float = 0f
	/**
	 * Set only by fixLayoutSize. It stays 0 until the first measure, so until then a bottom pin
	 * lands at parentHeight.
	 */
	private var itemHeight: Int = 0

	// -1: pinned to the top, -2: drawn over the user's own row, -3: pinned to the bottom
	private var position: Int = 0

	private var needFixLayoutSize = false

	override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		parentHeight = parent.height
		// Reset every frame, so that when nothing is drawn checkTouchEvent returns false.
		position = 0

		// With no adapter the comparison is null == 0, which is false, so drawing goes on.
		if (parent.adapter?.itemCount == 0) return
		val user = this.user ?: return

		if (decoratorView == null) {
			val view = inflateHeaderView(parent)

			positionView = view.findViewById(R.id.lpsd_position)
			avatarView = view.findViewById(R.id.lpsd_avatar)
			roleView = view.findViewById(R.id.lpsd_role)
			nameView = view.findViewById(R.id.lpsd_name)
			rewardView = view.findViewById(R.id.lpsd_reward)
			ifcpText0 = view.findViewById(R.id.lpsd_text_0)
			ifcpText1 = view.findViewById(R.id.lpsd_text_1)
			ifcpText2 = view.findViewById(R.id.lpsd_text_2)
			teamNameView = view.findViewById(R.id.lpsd_team_name)

			decoratorView = view
			fixLayoutSize(decoratorView, parent)
		}

		(0 until parent.childCount).forEach { index ->
			val child = parent.getChildAt(index)
			val holder = parent.getChildViewHolder(child)
			// A row matches when its item is a PlayerStatisticItem whose userBean id equals
			// user.id.
			if ((holder as? BaseViewHolder)?.item?.
						let { it as? PlayerStatisticItem }?.
						userBean?.id?.equals(user.id) == true) {
				val targetTop = child.y
				// With parentHeight 1000 and itemHeight 80, a row top of -10 pins at 0 and a top
				// of 950 pins at 920. A top of 400 is drawn at 400, over the row itself.
				if (targetTop < 0) {
					position = -1
					currentY = 0f
				} else if (targetTop >= parentHeight - itemHeight) {
					position = -3
					currentY = (parentHeight - itemHeight).toFloat()

				} else {
					position = -2
					currentY = targetTop
				}
				prepareContent(user, parent)

				// The measure runs after prepareContent so the size reflects the new texts and
				// visibilities.
				if (needFixLayoutSize) {
					fixLayoutSize(decoratorView, parent)
					needFixLayoutSize = false
				}
				draw(c, child, decoratorView, currentY)
				return
			}
		}

		// The user's row is not visible: pin above or below depending on the first visible position
		if (parent.childCount > 0) {
			// The user's row is off screen, so the first visible child's rank is compared with the
			// user's rank, and a missing rank counts as -1. If the first visible rank is 15 and
			// the user's is 3, the user lies above, so the view pins to the top.
			val child = parent.getChildAt(0)
			val holder = parent.getChildViewHolder(child)

			if (holder is BaseViewHolder) {
				val item = holder.item as? PlayerStatisticItem
				if ((item?.userBean?.position ?: -1) > (this.user?.position ?: -1)) {
					position = -1
					currentY = 0f
				} else {
					position = -3
					currentY = (parentHeight - itemHeight).toFloat()
				}
			} else {
				position = -3
				currentY = (parentHeight - itemHeight).toFloat()
			}

			prepareContent(user, parent)

			if (needFixLayoutSize) {
				fixLayoutSize(decoratorView, parent)
				needFixLayoutSize = false
			}
			// The x offset comes from the first visible child.
			draw(c, child, decoratorView, currentY)
		}
	}

	private fun inflateHeaderView(parent: RecyclerView): View {
		return LayoutInflater.from(parent.context).inflate(R.layout.layout_player_stat_decorator, parent, false)
	}

	private fun fixLayoutSize(view: View?, parent: ViewGroup) {

		if (view == null) return

		// The width is fixed to the parent's width. The height is unspecified, so the view takes
		// its natural height.
		val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
		val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

		// The cast needs MarginLayoutParams. Inflating with the parent as root supplies the
		// parent's layout params type.
		val lp = view.layoutParams as ViewGroup.MarginLayoutParams

		val childWidthSpec = ViewGroup.getChildMeasureSpec(
				widthSpec,
				parent.paddingLeft + parent.paddingRight + lp.leftMargin,
				view.layoutParams.width
		)

		val childHeightSpec = ViewGroup.getChildMeasureSpec(
				heightSpec,
				parent.paddingTop + parent.paddingBottom,
				view.layoutParams.height
		)

		view.measure(childWidthSpec, childHeightSpec)
		// The top is always 0 here. The real vertical placement is applied by the canvas
		// translation in draw.
		view.layout(lp.leftMargin, 0, view.measuredWidth, view.measuredHeight)

		itemHeight = view.measuredHeight
	}

	/**
	 * The y value is ignored. x counts as a hit on the avatar when it falls between the avatar's
	 * left edge and that edge plus its width. The current user is returned as the payload.
	 */
	override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
		val start = avatarView?.x ?: 0f
		val end = start + (avatarView?.width ?: 0)

		val pos = if (start <= x && x <= end) ClickableDecorator.Position.AVATAR
		else ClickableDecorator.Position.CONTENT

		return pos to user
	}

	/**
	 * Only the pinned modes claim a touch. In mode -2 the real row lies underneath, so it gets the
	 * event.
	 */
	override fun checkTouchEvent(y: Float): Boolean {
		return when (position) {
			-3 -> y > parentHeight - itemHeight
			-1 -> y < itemHeight
			else -> false
		}
	}

	private fun prepareContent(userBean: UserBean, parent: RecyclerView) {
		// Without a context the view has not been inflated yet, so nothing is filled.
		val context = decoratorView?.context ?: return

		val isActive = userBean.isActive
		if (!isActive) {
			positionView?.gone()
			nameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
			ifcpText0?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
			ifcpText1?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
			ifcpText2?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
		} else {
			positionView?.show()
			nameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
			ifcpText0?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
			ifcpText1?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
			ifcpText2?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
		}

		userBean.reward?.let { balance ->
			rewardView?.show()
			// The reward is shown in shortened form inside the coins string. A null reward hides
			// the view.
			rewardView?.text = context.getString(R.string.common_coins, context.getShortNumber(balance))
		} ?: run { rewardView?.gone() }

		if (!userBean.teamName.isNullOrEmpty()) {
			teamNameView?.show()
			teamNameView?.text = userBean.teamName
		} else {
			teamNameView?.gone()
		}

		setUserRole(userBean)
		positionView?.text = userBean.position.toString()
		avatarView?.let {
			// Glide loads the photo asynchronously. The listener calls invalidateItemDecorations
			// so the canvas copy is redrawn, because the detached view never redraws by itself.
			GlideApp.with(context)
					.load(userBean.photo)
					.addListeners({
						parent.invalidateItemDecorations()
						false
					})
					.apply(RequestOptions.circleCropTransform())
					.placeholder(PresentationR.drawable.ic_placeholder_user)
					.fallback(PresentationR.drawable.ic_placeholder_user)
					.into(it)
		}

		nameView?.setCelebrityName(
				userBean.profileName.orEmpty(),
				userBean.isCelebrity(),
				PresentationR.drawable.ic_celebrity_white
		)

		setTextInfo()
	}

	/**
	 * The text always comes from a column, not from the item. For example, GOALS with goals null
	 * gives "0", and a null column gives null text.
	 */
	private fun mapColumnToUserText(userBean: UserBean?, column: RatingsBean.Column?): String? {
		return when (column) {
			null -> null
			RatingsBean.Column.POINTS -> (userBean?.points ?: 0).toString()
			RatingsBean.Column.MATCHES -> (userBean?.matchesPlayed ?: 0).toString()
			RatingsBean.Column.GOALS -> (userBean?.goals ?: 0).toString()
		}
	}

	private fun setTextInfo() {
		// The text is read from this.user, not from the userBean passed to prepareContent.
		ifcpText0?.text = mapColumnToUserText(user, columns?.getOrNull(0))
		ifcpText1?.text = mapColumnToUserText(user, columns?.getOrNull(1))
		ifcpText2?.text = mapColumnToUserText(user, columns?.getOrNull(2))

		// With two columns, text0 and text1 are shown and text2 is hidden.
		columns?.let { columns ->
			ifcpText0?.show(columns.isNotEmpty())
			ifcpText1?.show(columns.size > 1)
			ifcpText2?.show(columns.size > 2)
		}
	}

	/**
	 * The result of the run block is returned but not used by any caller in this class.
	 */
	private fun setUserRole(userBean: UserBean) = roleView?.run {
		when (userBean.role) {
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

	private fun draw(c: Canvas, child: View, view: View?, y: Float) {

		if (view == null) return

		// save and restore keep the translation from leaking into drawing that happens later on
		// the same canvas.
		c.save()

		c.translate(
				child.x,
				y
		)
		view.draw(c)

		c.restore()
	}

	fun clear() {
		decoratorView?.gone()
		// Clearing user makes onDrawOver return early until a new user is set. That assignment
		// also sets needFixLayoutSize.
		user = null
	}

}
