/*
 * Reserves space above section-start rows of a RecyclerView and paints one shared header view over
 * the list for them. The header view is inflated once, measured to the list width, and its height
 * is stored, so initView must run before offsets or drawing use it. getItemOffsets pushes each
 * section row down by that height. onDrawOver walks the visible children, asks the SectionCallback
 * for each row's Header, fills the title, minute and score according to the header's type, and
 * draws the header above the child when the header changes or the row starts a section.
 */
package by.meldazo.olimpbattle.ui.decorator.myscore

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import by.meldazo.olimpbattle.fragments.statistics.AdditionalTimeHeader
import by.meldazo.olimpbattle.fragments.statistics.ExtraPeriodTimeHeader
import by.meldazo.olimpbattle.fragments.statistics.Header
import by.meldazo.olimpbattle.fragments.statistics.PenaltyHeader
import by.meldazo.olimpbattle.fragments.statistics.TimeHeader

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import by.valrerex.legacy.app.R as AppR
import by.valrerex.legacy.presentation.R as PresentationR

class OverviewStickyHeaderDecorator(
		private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

	var i = 0

	/**
	 * Measured header height in pixels, refreshed by each fixLayoutSize call and used as the top
	 * offset of section rows; it stays 0 until the header is first measured.
	 */
	private var height: Int = 0

	/**
	 * One view is reused for every drawn header, so each row overwrites its texts before it is
	 * drawn.
	 */
	private var headerView: View? = null

	private var headerTitle: TextView? = null

	private var minute: TextView? = null

	private var score: TextView? = null

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State,
	) {
		initView(parent)

		// An empty adapter gets no offsets, while a null adapter passes this check.
		if (parent.adapter != null && parent.adapter!!.itemCount == 0) {
			return
		}

		val position = parent.getChildAdapterPosition(view)
		// Rows that are being removed or not yet bound have no adapter position, so their offset
		// is left untouched.
		if (position == RecyclerView.NO_POSITION) {
			return
		}
		if (sectionCallback.isSection(position)) {
			outRect.top = height
		}
	}

	override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		// Drawing is skipped while item animations run, so headers are not painted at children's
		// moving positions.
		if (parent.itemAnimator != null && parent.itemAnimator!!.isRunning) {
			return
		}

		initView(parent)

		if (parent.adapter != null && parent.adapter!!.itemCount == 0) {
			return
		}

		// Remembers the last drawn header, so rows that share an equal header and are not section
		// starts do not draw it again.
		var previousHeaderModel: Header? = null

		val childCount = parent.childCount
		for (layoutPosition in 0 until childCount) {
			val child = parent.getChildAt(layoutPosition)
			val adapterPosition = parent.getChildAdapterPosition(child)
			if (adapterPosition == RecyclerView.NO_POSITION) {
				// This return ends the whole drawing pass, not just this child.
				return
			}
			val headerModel = sectionCallback.getSectionHeader(adapterPosition)
			val resources = headerView?.resources
			// A null header hides the shared view, and null is still compared with the previous
			// header below.
			if (headerModel == null) {
				headerView?.gone()
			} else {
				when (headerModel) {
					is TimeHeader -> {
						headerView?.show()

						headerTitle?.text =
							resources?.getQuantityString(R.plurals.my_score_time, headerModel.number, headerModel.number).orEmpty()

						renderMinuteView(resources, minute, headerModel)

						score?.text = headerModel.score?.scoreToStr(resources).orEmpty()
					}
					is AdditionalTimeHeader -> {
						headerView?.show()

						// Periods 1/11 and 2/12 share the same title number
						val periodNumber = when (headerModel.number) {
							1, 11 -> 1
							2, 12 -> 2
							else -> headerModel.number
						}
						headerTitle?.text =
							resources?.getQuantityString(R.plurals.my_score_additional_time, periodNumber, periodNumber)
								.orEmpty()

						renderMinuteView(resources, minute, headerModel)

						score?.text = headerModel.score?.scoreToStr(resources).orEmpty()
					}
					is PenaltyHeader -> {
						headerView?.show()

						headerTitle?.text = resources?.getString(R.string.calendar_match_section_penalty_1).orEmpty()

						renderMinuteView(resources, minute, headerModel)

						score?.text = headerModel.score?.scoreToStr(resources).orEmpty()
					}
					is ExtraPeriodTimeHeader -> {
						headerView?.show()

						// Periods 1/11 and 2/12 share the same title number
						val periodNumber = when (headerModel.number) {
							1, 11 -> 1
							2, 12 -> 2
							else -> headerModel.number
						}
						headerTitle?.text =
							resources?.getQuantityString(R.plurals.my_score_additional_time, periodNumber, periodNumber)
								.orEmpty()

						renderMinuteView(resources, minute, headerModel)

						score?.text = headerModel.score?.scoreToStr(resources).orEmpty()
					}
				}
			}
			// The header is measured again after its texts change, which also updates height for
			// later offsets.
			fixLayoutSize(headerView, parent)
			// For example, if rows 0 to 2 share header A and row 0 starts a section, row 0 draws A
			// because the previous header is null, and rows 1 and 2 are skipped.
			if (previousHeaderModel != headerModel || sectionCallback.isSection(adapterPosition)) {
				drawHeader(c, child, headerView)
				previousHeaderModel = headerModel
			}
		}
	}

	private fun initView(parent: RecyclerView) {
		if (headerView == null) {
			headerView = inflateHeaderView(parent)
			headerTitle = headerView?.findViewById(AppR.id.headerTitle)
			minute = headerView?.findViewById(AppR.id.minute)
			score = headerView?.findViewById(AppR.id.score)
			// Measuring here makes height non-zero before the first offset is computed.
			fixLayoutSize(headerView, parent)
		}
	}

	/**
	 * Formats the first and second values as one string using a two-argument resource, and gives
	 * an empty string when resources is null.
	 */
	private fun Pair<Int, Int>.scoreToStr(resources: Resources?): String {
		return resources?.getString(
			PresentationR.string.format_two_string_with_colon,
			first,
			second
		).orEmpty()
	}

	/**
	 * There are three cases: no time leaves the view blank, a time alone shows the minute, and a
	 * time with additional time shows both.
	 */
	private fun renderMinuteView(resources: Resources?, minuteView: TextView?, header: Header) {
		if (header.time == null) {
			minuteView?.text = ""
		} else {
			if (header.additionalTime == null) {
				minuteView?.text = resources?.getString(AppR.string.my_score_minute, header.time).orEmpty()
			} else {
				minuteView?.text = resources?.getString(
					AppR.string.my_score_minute_with_additional_minute,
					header.time,
					header.additionalTime ?: 0
				)
					.orEmpty()
			}
		}
	}

	private fun drawHeader(c: Canvas, child: View, headerView: View?) {
		headerView ?: return
		c.save()
		// The header's bottom sits on the child's top, clamped at 0 so it sticks to the list top;
		// a child top of 30 with a header height of 50 gives 0, and a child top of 200 gives 150.
		c.translate(0f, Math.max(0, child.top - headerView.height).toFloat())
		headerView.draw(c)
		c.restore()
	}

	private fun inflateHeaderView(parent: RecyclerView): View {
		return LayoutInflater.from(parent.context)
			.inflate(AppR.layout.layout_sticky_overview_decorator, parent, false)
	}

	/**
	 * The view gets the list's exact width minus padding and an unspecified height, then is laid
	 * out at the origin so its size is valid for drawing.
	 */
	private fun fixLayoutSize(view: View?, parent: ViewGroup) {
		view ?: return

		val widthSpec =
			View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
		val heightSpec =
			View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
		val childWidth =
			ViewGroup.getChildMeasureSpec(
				widthSpec,
				parent.paddingLeft + parent.paddingRight,
				view.layoutParams.width
			)
		val childHeight =
			ViewGroup.getChildMeasureSpec(
				heightSpec,
				parent.paddingTop + parent.paddingBottom,
				view.layoutParams.height
			)
		view.measure(childWidth, childHeight)
		view.layout(0, 0, view.measuredWidth, view.measuredHeight)
		height = view.height
	}

	/**
	 * Implemented by the owner of the list; both methods take adapter positions.
	 */
	interface SectionCallback {

		fun isSection(position: Int): Boolean

		fun getSectionHeader(position: Int): Header?

	}

}
