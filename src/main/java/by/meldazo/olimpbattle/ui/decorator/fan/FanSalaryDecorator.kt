/*
 * Draws a pinned copy of one fan's salary row on top of a RecyclerView list, and reports taps on
 * it. The decorator holds a single layout that it inflates once. Setting salary, mode or type
 * marks that layout for re-measuring. On each draw pass it looks for the list row whose bean id
 * matches salary. It then draws the copy at that row's y, or pins it to the top or bottom edge
 * when the row is near or past an edge. If the row is not on screen, the pin edge is chosen by
 * comparing the first visible row's position with salary's position. The position and itemHeight
 * values stored while drawing are what checkTouchEvent later reads to decide whether a touch lands
 * on the pinned copy.
 */
package by.meldazo.olimpbattle.ui.decorator.fan

import android.graphics.Canvas
import android.graphics.drawable.Drawable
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
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.fan.SalaryBean
import by.meldazo.olimpbattle.enumes.Role
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FanClubSalaryItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.SalaryType

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class FanSalaryDecorator : RecyclerView.ItemDecoration(), ClickableDecorator {
    /**
     * The root of the floating layout and its child views, all looked up once when the layout is
     * first inflated in onDrawOver; they stay null until that first draw with a non-null salary.
     */
    private var fanSalaryItemView: View? = null
    private var positionView: TextView? = null
    private var xMarkView: ImageView? = null
    private var xMarkDrawable: Drawable? = null
    private var indicatorView: View? = null
    private var nameView: TextView? = null
    private var avatarView: ImageView? = null
    private var salaryView: TextView? = null
    private var roleView: ImageView? = null
    private var fanClubNameView: TextView? = null
    private var teamNameView: TextView? = null

    // -1: pinned to the top, -2: drawn over the matching item, -3: pinned to the bottom
    private var position = 0
    /**
     * Height of the RecyclerView as seen in the latest draw pass; it is used to compute the bottom
     * pin line parentHeight - itemHeight.
     */
    private var parentHeight = 0
    private var currentY = 0f
    /**
     * Measured height of the floating layout, set by fixLayoutSize and 0 until the first measure;
     * it sizes both the pin offsets and the touch bands.
     */
    private var itemHeight = 0
    /**
     * Raised by each setter below, because new content or a new mode can change the layout's
     * height; the next draw re-measures once and then clears it.
     */
    private var needFixLayoutSize = false

    var salary: SalaryBean? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    var mode: TournamentMode? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    var type: SalaryType? = null
        set(value) {
            needFixLayoutSize = true
            field = value
        }

    /**
     * Resets position to 0 at the start of each pass. If the adapter reports no items or salary is
     * null, position stays 0, nothing is drawn, and checkTouchEvent then returns false for any y.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parentHeight = parent.height
        position = 0
        if (parent.adapter?.itemCount == 0) return
        val salaryItem = salary ?: return

        // Inflates and measures only on the first draw; later passes reuse the same view and only
        // re-measure when needFixLayoutSize is set.
        if (fanSalaryItemView == null) {
            fanSalaryItemView = inflateHeaderView(parent).apply {
                with(this) {
                    positionView = findViewById(R.id.position)
                    xMarkView = findViewById(R.id.x_mark)
                    xMarkDrawable = xMarkView?.drawable
                    indicatorView = findViewById(R.id.top_indicator)
                    nameView = findViewById(R.id.name)
                    avatarView = findViewById(R.id.avatar)
                    roleView = findViewById(R.id.role)
                    salaryView = findViewById(R.id.salary)
                    fanClubNameView = findViewById(R.id.club_short_name)
                    teamNameView = findViewById(R.id.team_name)
                }
                fixLayoutSize(this, parent)
            }
        }

        // Only attached children are scanned, so a match means the fan's own row is currently laid
        // out on screen.
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val item = parent.getChildViewHolder(view)
            val id = salaryItem.id

            // Rows whose holder is not a BaseViewHolder, or whose item is not a FanClubSalaryItem,
            // give a null id here.
            if ((item as? BaseViewHolder)?.item.let {
                    (it as? FanClubSalaryItem)?.salaryBean?.id
                } == id) {
                // Worked example with parentHeight 1000 and itemHeight 120: a row at y -30 pins to
                // 0 (-1); a row at y 900 pins to 880 (-3); a row at y 400 is overlaid exactly
                // (-2).
                if (view.y < 0) {
                    position = -1
                    currentY = 0f
                } else if (view.y >= (parentHeight - itemHeight)) {
                    position = -3
                    currentY = (parentHeight - itemHeight).toFloat()
                } else {
                    position = -2
                    currentY = view.y
                }

                prepareContent(salaryItem)
                // The measure runs after prepareContent so the size reflects the text and
                // visibility just applied.
                if (needFixLayoutSize) {
                    fixLayoutSize(fanSalaryItemView, parent)
                    needFixLayoutSize = false
                }
                // Returns after the first matching child, so at most one copy is drawn per pass.
                draw(c, view, fanSalaryItemView, currentY)
                return
            }
        }

        // No visible row matches, so the edge is guessed from the first visible row's rank.
        if (parent.childCount > 0) {
            val view = parent.getChildAt(0)
            val item = parent.getChildViewHolder(view)
            if (item is BaseViewHolder) {
                // Uses the bean's position, then positionLocal, and -1 when the first row carries
                // neither.
                val topSalaryItemPosition =
                    (item.item as? FanClubSalaryItem)?.salaryBean?.position
                        ?: (item.item as? FanClubSalaryItem)?.salaryBean?.positionLocal ?: -1
                val salaryPosition = salaryItem.position ?: salaryItem.positionLocal

                // For example, if the first visible row is position 40 and the fan is 12, the
                // fan's row is above the viewport, so the copy pins to the top; otherwise it pins
                // to the bottom.
                if (topSalaryItemPosition > salaryPosition) {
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

            prepareContent(salaryItem)
            if (needFixLayoutSize) {
                fixLayoutSize(fanSalaryItemView, parent)
                needFixLayoutSize = false
            }
            // The first child is passed only for its x, which sets the horizontal offset of the
            // copy.
            draw(c, view, fanSalaryItemView, currentY)
        }
    }

    /**
     * Passing parent with attachToRoot false gives the view RecyclerView layout params, which
     * extend MarginLayoutParams; fixLayoutSize relies on that for its cast.
     */
    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.view_floating_fan_salary,
            parent,
            false
        )
    }

    /**
     * Measures the detached view as the list would: full parent width minus padding and left
     * margin, and a height free to wrap content. It then lays the view out at the left margin with
     * top 0; draw moves it to its y by translating the canvas.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        view ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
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

        val left = lp.leftMargin
        val right = view.measuredWidth
        val top = 0
        val bottom = view.measuredHeight
        view.layout(left, top, right, bottom)

        // Stored so the pin offsets in onDrawOver and the bands in checkTouchEvent match the drawn
        // height.
        itemHeight = view.measuredHeight
    }

    /**
     * Claims a touch only where the copy is pinned: in the top band y < itemHeight when position
     * is -1, or in the bottom band y > parentHeight - itemHeight when it is -3. When the copy is
     * overlaid on its own row (-2), or nothing is drawn (0), this returns false.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return if (position != -3) position == -1 && y < itemHeight else y > parentHeight - itemHeight
    }

    /**
     * Ignores the coordinates and always reports a CONTENT hit that carries the current salary,
     * which may be null after clear.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        return ClickableDecorator.Position.CONTENT to salary
    }

    /**
     * Fills the shared views on every draw pass. Inactive fans get an x mark instead of a rank,
     * secondary text styles and a grey celebrity icon. Active fans get a rank, white styles and a
     * white icon. Extra steps follow for BIG_FIVE mode and TOURNAMENT type.
     */
    private fun prepareContent(salary: SalaryBean) {
        val context = fanSalaryItemView?.context ?: return
        val iconRes: Int
        if (!salary.isActive) {
            positionView?.gone()
            xMarkView?.show()
            nameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            salaryView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            iconRes = PresentationR.drawable.ic_celebrity_grey
        } else {
            positionView?.show()
            xMarkView?.gone()
            nameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            salaryView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            iconRes = PresentationR.drawable.ic_celebrity_white
        }

        avatarView?.let {
            GlideApp.with(context)
                .load(salary.photo)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(PresentationR.drawable.ic_placeholder_team)
                .fallback(PresentationR.drawable.ic_placeholder_team)
                .into(it)
        }
        // Shows position, falling back to positionLocal when position is null.
        positionView?.text = (salary.position ?: salary.positionLocal).toString()
        nameView?.setCelebrityName(
            salary.profileName,
            salary.isCelebrity,
            iconRes
        )
        salaryView?.text = salary.salary.format()

        // The role icon is set only in BIG_FIVE mode; in other modes roleView keeps whatever state
        // it already had.
        if (TournamentMode.BIG_FIVE == mode) {
            setUserRole(salary)
        }
        // setStyles redoes the active/inactive split above, and it also swaps the x-mark icon and
        // toggles the indicator.
        if (SalaryType.TOURNAMENT == type) {
            setStyles(salary)
            setTournamentSalaryByMode(salary)
        }
    }

    /**
     * Shows the vice-captain or captain badge; any other role hides the icon.
     */
    private fun setUserRole(salary: SalaryBean) {
        roleView?.let {
            when (salary.role) {
                Role.VICE_CAPTAIN -> {
                    it.show()
                    it.setImageResource(PresentationR.drawable.ic_status_assistent)
                }

                Role.CAPTAIN -> {
                    it.show()
                    it.setImageResource(PresentationR.drawable.ic_status_capitan)
                }

                else -> it.gone()
            }
        }
    }

    /**
     * For an inactive loaned fan, the x mark becomes a clock; otherwise the drawable captured at
     * inflation is put back, so a reused view does not keep a stale clock icon.
     */
    private fun setStyles(salary: SalaryBean) {
        if (!salary.isActive) {
            positionView?.gone()
            xMarkView?.show()
            if (salary.isLoaned == true) {
                xMarkView?.setImageResource(R.drawable.ic_clock)
            } else {
                xMarkView?.setImageDrawable(xMarkDrawable)
            }
            indicatorView?.invisible()
            nameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
            salaryView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_Secondary) }
        } else {
            positionView?.show()
            xMarkView?.gone()
            indicatorView?.show()
            nameView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
            salaryView?.let { TextViewCompat.setTextAppearance(it, PresentationR.style.Base_Regular_White) }
        }
    }

    /**
     * FAN mode shows the indicator dot and the club label and hides the team name. BIG_FIVE hides
     * the dot and club label and shows the team name when it has one. Any other mode leaves these
     * views untouched.
     */
    private fun setTournamentSalaryByMode(salary: SalaryBean) {
        when (mode) {
            TournamentMode.FAN -> {
                indicatorView?.show()
                // A null isInTop clears the dot background.
                salary.isInTop?.also {
                    if (it) {
                        indicatorView?.setBackgroundResource(R.drawable.shape_dot_green)
                    } else {
                        indicatorView?.setBackgroundResource(R.drawable.shape_dot_grey)
                    }
                } ?: run { indicatorView?.background = null }
                fanClubNameView?.show()
                teamNameView?.gone()
                // First pass at the label: the club short name in its hooks format, or empty when
                // it is null. An arrow element for the native club is appended for an active loan,
                // or for the new club when the fan is inactive and has moved.
                fanClubNameView?.let { textView ->
                    val clubName =
                        salary.clubShortName?.let {
                            textView.context.getString(
                                R.string.common_string_with_hooks_format,
                                salary.clubShortName
                            )
                        }
                            ?: ""
                    textView.text = when {
                        salary.isLoaned == true && salary.isActive && salary.nativeClubShortName != null -> {
                            val newClub = textView.context.getString(
                                R.string.fan_club_new_club_with_arrow_element_loan,
                                salary.nativeClubShortName
                            )

                            textView.context.getString(
                                PresentationR.string.format_two_string_with_space,
                                clubName,
                                newClub
                            )
                        }

                        salary.newClubShortName != null && !salary.isActive -> {
                            val newClub = textView.context.getString(
                                R.string.fan_club_new_club_with_arrow_element,
                                salary.newClubShortName
                            )

                            textView.context.getString(
                                PresentationR.string.format_two_string_with_space,
                                clubName,
                                newClub
                            )
                        }

                        else -> {
                            clubName
                        }
                    }
                }

                // Second pass, which overwrites the label set above when its condition holds.
                // Inactive fans are relabelled only when both the club and new club names exist.
                // Active fans are relabelled only when a club name exists. Otherwise the first
                // pass's text stays, for example a blank club name followed by the new-club arrow.
                if (!salary.isActive) {
                    fanClubNameView?.takeIf { salary.clubShortName != null && salary.newClubShortName != null }?.let { textView ->
                        val clubNameString = textView.context.getString(
                            R.string.common_string_with_hooks_format,
                            salary.clubShortName
                        )
                        val newClubNameString = textView.context.getString(
                            R.string.fan_club_new_club_with_arrow_element,
                            salary.newClubShortName
                        )
                        val clubName = textView.context.getString(
                            PresentationR.string.format_two_string_with_space,
                            clubNameString,
                            newClubNameString
                        )

                        textView.text = clubName
                    }
                } else {
                    fanClubNameView?.takeIf { salary.clubShortName != null }?.let { textView ->
                        val clubName = if (salary.isLoaned == true && salary.nativeClubShortName != null) {
                            val clubNameString = textView.context.getString(
                                R.string.common_string_with_hooks_format,
                                salary.clubShortName
                            )
                            val newClubNameString = textView.context.getString(
                                R.string.fan_club_new_club_with_arrow_element_loan,
                                salary.nativeClubShortName
                            )
                            textView.context.getString(
                                PresentationR.string.format_two_string_with_space,
                                clubNameString,
                                newClubNameString
                            )
                        } else {
                            textView.context.getString(
                                R.string.common_string_with_hooks_format,
                                salary.clubShortName
                            )
                        }

                        textView.text = clubName
                    }
                }
                // Caps the name width at 190 dp whenever a club short name is present; nothing
                // here restores the width when the name is absent.
                if (!salary.clubShortName.isNullOrEmpty()) {
                    nameView?.apply {
                        maxWidth = context.convertDpToPx(190)
                    }
                }
            }

            TournamentMode.BIG_FIVE -> {
                indicatorView?.gone()
                // A null or empty team name hides the view and also blanks its text.
                if (!salary.teamName.isNullOrEmpty()) {
                    teamNameView?.show()
                    teamNameView?.text = salary.teamName
                } else {
                    teamNameView?.gone()
                    teamNameView?.text = ""
                }

                fanClubNameView?.gone()
            }

            else -> {

            }
        }
    }

    /**
     * save and restore keep this translation from affecting anything else drawn on the same canvas
     * later in the pass.
     */
    private fun draw(c: Canvas, child: View, view: View?, y: Float) {
        view ?: return
        c.save()
        c.translate(child.x, y)
        view.draw(c)
        c.restore()
    }

    /**
     * Setting salary to null also raises needFixLayoutSize, and it makes the next onDrawOver
     * return before drawing. The view is only hidden, not released, so the next non-null salary
     * reuses it.
     */
    fun clear() {
        fanSalaryItemView?.gone()
        salary = null
    }
}
