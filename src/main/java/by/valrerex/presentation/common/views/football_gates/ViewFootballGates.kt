/*
 * Shows a football goal as a card with five corner slots, each backed by a pair of item views: a
 * first view that acts as the tappable pick and a second view that carries a goalkeeper glove
 * icon. The callers switch it between pick modes and result modes. In pick modes, tapping a first
 * view dims all other first views and reports the corner through the change listener. setResult
 * posts its work to the view's queue: it derives buff flags, applies the view type, then places
 * penalty-taker and goalkeeper icons. Once layout gives the icon positions, it asks lineView to
 * draw lines to them. In the result modes touches are intercepted, so the corners stop reacting.
 */
package by.valrerex.presentation.common.views.football_gates

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout
import androidx.core.view.setPadding

import by.valrerex.domain.models.prediction.Prediction
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemGatesBallBinding
import by.valrerex.legacy.presentation.databinding.ViewFootballGatesBinding
import by.valrerex.presentation.extensions.inflateLayout

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class ViewFootballGates @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    /**
     * Receives the corner of every tap on a first view; stays null until setOnChangeListener is
     * called.
     */
    private var listener: ((Corner) -> Unit)? = null
    private var pickedResult: Corner? = null
    private var viewType: GatesViewType? = null
    /**
     * Only written by setGates.
     */
    var isSeries = false
        private set

    /**
     * Cleared for RESULT and PRE_RESULT by setType, and read by onInterceptTouchEvent to block
     * corner taps.
     */
    private var isEditModeEnabled: Boolean = true

    private val selectedAlpha = 1.0f
    private val notSelectedImageAlpha = 0.4f
    /**
     * Goalkeeper icons get the 2dp padding and penalty-taker icons the 6dp one, so each setter
     * that swaps an icon also resets the padding.
     */
    private val paddingDefend = context.convertDpToPx(2)
    private val paddingGoal = context.convertDpToPx(6)

    private var _binding: ViewFootballGatesBinding? = null
    /**
     * Throws if read before the init block has bound the inflated layout.
     */
    private val binding: ViewFootballGatesBinding
        get() = _binding!!

    init {
        // The layout is attached to this view, so the binding below is taken from the view itself
        // rather than from a returned root.
        context.inflateLayout(R.layout.view_football_gates, this, true)
        _binding = ViewFootballGatesBinding.bind(this)
        Corner.entries.forEach { corner ->
            val viewFromCorner = getViewFromCorner(corner)
            viewFromCorner?.let {
                // The order matters: every first view is dimmed first and the tapped one is
                // restored last, otherwise the tapped icon would stay dimmed.
                it.ivImage.setOnClickListener {
                    paintAlphaIcons()
                    pickedResult = corner
                    listener?.invoke(corner)
                    viewFromCorner.ivImage.alpha = selectedAlpha
                }
            }
        }

        setGloveImages()
    }

    private fun setGloveImages() {
        // The glove image, rotation and mirroring are fixed per corner, so the second views only
        // need setting once here.
        Corner.entries.forEach { corner ->
            val settings = ItemLayoutSettings.getFromCorner(corner)
            val secondView = getSecondViewFromCorner(corner)
            secondView?.let {
                it.ivImage.setPadding(paddingDefend)
                it.ivImage.setImageResource(R.drawable.img_goalkeeper)
                it.ivImage.rotation = settings.rotation
                it.ivImage.scaleX = settings.scaleX
            }
        }
    }

    /**
     * The whole body runs inside post, so it waits until after the current message and returns
     * post's Boolean. When viewType is null the stored type is kept, but the branches below test
     * the null argument while the icon setters read the stored field.
     */
    fun setResult(
        pickedResultGoal: Corner? = null,
        pickedResultDefend: Corner? = null,
        viewType: GatesViewType? = null,
        isBuffUsed: Boolean = false,
        role: Prediction.Penalty.PenaltyRole,
        isWin: Boolean = false
    ) = post {

        // For a role that is only a goalkeeper, with the buff used and a goal picked, exactly one
        // flag is true: isWin false gives needGoldGoalkeeper, and isWin true gives
        // needGoldPenaltyTaker.
        val needGoldGoalkeeper =
            isBuffUsed && ((role.isGoalkeeper && !isWin) || (role.isPenaltyTaker && isWin)) && pickedResultGoal != null
        val needGoldPenaltyTaker =
            isBuffUsed && pickedResultGoal != null && ((role.isGoalkeeper && isWin) || (role.isPenaltyTaker && !isWin))

        viewType?.let { setType(viewType) }
        // The shot and the save landed on the same corner, so both icons are drawn together in
        // that slot.
        if (viewType == GatesViewType.RESULT && pickedResultGoal != null && pickedResultGoal == pickedResultDefend) {
            setResultView(
                getViewFromCorner(pickedResultGoal),
                getSecondViewFromCorner(pickedResultGoal),
                needGoldGoalkeeper,
                needGoldPenaltyTaker,
                pickedResultGoal,
                pickedResultDefend
            )
        } else {
            // The goal icon is skipped in defend picking and in the gold-taker case, where
            // setDefendBuffIcon draws the taker at the goal corner instead.
            if (viewType != GatesViewType.PICK_DEFEND && !needGoldPenaltyTaker) getViewFromCorner(pickedResultGoal)?.root?.setGoalIcon(
                pickedResultGoal,
                needGoldGoalkeeper
            )
            if (viewType != GatesViewType.PICK_SCORE) {
                // The non-null assertion holds because needGoldPenaltyTaker is only true when
                // pickedResultGoal is not null.
                if (needGoldPenaltyTaker) setDefendBuffIcon(pickedResultGoal!!)
                getViewFromCorner(pickedResultDefend)?.let {
                    // The goalkeeper is dimmed whenever the gold penalty-taker case applies.
                    it.setDefendIcon(pickedResultDefend, needGoldPenaltyTaker)
                }
            }
        }
    }

    /**
     * isBuffGoal chooses the buffed taker icon and shifts the glove 28dp right so the two icons
     * don't overlap fully. needGoldGoalkeeper chooses the buffed glove.
     */
    private fun setResultView(
        firstView: ItemGatesBallBinding?,
        secondView: ItemGatesBallBinding?,
        isBuffGoal: Boolean,
        needGoldGoalkeeper: Boolean,
        pickedResultGoal: Corner?,
        pickedResultDefend: Corner?
    ) {
        if (firstView == null) return
        if (secondView == null) return
        firstView.root.show()
        secondView.root.show()
        secondView.setDefendIcon(needGoldGoalkeeper)
        if (isBuffGoal) {
            secondView.root.translationX = context.convertDpToPxF(28)
        } else {
            secondView.root.translationX = 0f
        }
        firstView.root.setGoalIcon(pickedResultGoal, isBuffGoal)
        // Deferred until layout because getCenterOfView reads left, top, width and height, which
        // are still zero before the first layout pass.
        doOnLayout { binding.lineView.drawDefendLine(pickedResultDefend, getCenterOfView(secondView.root)) }
    }

    private fun setType(viewType: GatesViewType) {
        // Stored before setIcons runs, because setIcons reads this field.
        this.viewType = viewType
        binding.lineView.setType(viewType)
        setIcons()
        isEditModeEnabled = !(viewType == GatesViewType.RESULT || viewType == GatesViewType.PRE_RESULT)
        when (viewType) {
            GatesViewType.PICK_DEFEND, GatesViewType.PICK_SCORE -> {
                (Corner.entries.forEach { corner ->
                    getViewFromCorner(corner)?.root?.show()
                    getSecondViewFromCorner(corner)?.root?.gone()
                })
            }

            // Every slot is hidden here; setResult then shows only the slots it fills.
            GatesViewType.RESULT, GatesViewType.PRE_RESULT -> {
                (Corner.entries.forEach { corner ->
                    getViewFromCorner(corner)?.root?.gone()
                    getSecondViewFromCorner(corner)?.root?.gone()
                })
            }
        }
    }

    fun setOnChangeListener(listener: ((Corner) -> Unit)) {
        this.listener = listener
    }

    fun setGates(isSeries: Boolean, isWinner: Boolean) {
        this.isSeries = isSeries
        if (isWinner) {
            binding.ivGates.setImageResource(R.drawable.img_football_field_winner)
        } else {
            binding.ivGates.setImageResource(R.drawable.img_football_field)
        }
    }

    /**
     * Rebinds the item from its root frame. It resets the rotation and mirroring that defend
     * picking may have left, so the taker icon is always drawn upright.
     */
    private fun FrameLayout.setGoalIcon(pickedResultScore: Corner?, isBuffUsed: Boolean) {
        val item = ItemGatesBallBinding.bind(this)
        item.ivImage.apply {
            if (isBuffUsed) {
                setImageResource(R.drawable.img_penalty_taker_buff)
            } else {
                setImageResource(R.drawable.img_penalty_taker)
            }
        }
        if (viewType == GatesViewType.RESULT) {
            // Inside this lambda, this is the frame, so the line ends at the frame's centre in
            // parent coordinates.
            item.ivImage.doOnLayout { binding.lineView.drawGoalLine(pickedResultScore, getCenterOfView(this)) }
        }
        item.ivImage.setPadding(paddingGoal)
        item.ivImage.rotation = 0f
        item.ivImage.scaleX = 1f
        item.ivImage.alpha = selectedAlpha
        item.root.show()
    }

    private fun ItemGatesBallBinding.setDefendIcon(pickedResultDefend: Corner?, isDisabled: Boolean) {
        ivImage.apply {
            setImageResource(R.drawable.img_goalkeeper)
            this.alpha = if (isDisabled) notSelectedImageAlpha else selectedAlpha
        }
        // In this lambda, this is the binding receiver, so the centre is taken from the item's
        // root.
        if (viewType == GatesViewType.RESULT)
            ivImage.doOnLayout {
                binding.lineView.drawDefendLine2(pickedResultDefend, getCenterOfView(this.root))
            }
        root.show()
        ivImage.setPadding(paddingDefend)
        // A null corner keeps whatever rotation and mirroring the icon already had.
        pickedResultDefend?.let {
            val settings = ItemLayoutSettings.getFromCorner(it)
            ivImage.rotation = settings.rotation
            ivImage.scaleX = settings.scaleX
        }
    }

    private fun setIcons() {
        val icon = if (viewType == GatesViewType.PICK_DEFEND) R.drawable.img_goalkeeper
        else R.drawable.img_penalty_taker
        // Any type other than the two pick modes only swaps the image here; its layout settings
        // and alpha stay as they were.
        actionForEveryCornerView { firstView, _, _ ->
            firstView.ivImage.setImageResource(icon)
        }
        when (viewType) {
            GatesViewType.PICK_DEFEND -> {
                // Both pick modes start with every corner dimmed because nothing is selected yet.
                setIconSettings(true)
                paintAlphaIcons()
            }

            GatesViewType.PICK_SCORE -> {
                setIconSettings(false)
                paintAlphaIcons()
            }

            else -> {}
        }
    }

    /**
     * Result is in the parent's coordinates. Example: left 100, translationX 20, width 40 gives x
     * = 100 + 20 + 20 = 140.
     */
    private fun getCenterOfView(view: View): PointF {
        // Translation is included, so the 28dp shift from setResultView moves the line end too.
        val translationX = view.left + view.translationX
        val translationY = view.top + view.translationY

        return PointF(translationX + (view.width / 2f), translationY + (view.height / 2f))
    }

    /**
     * Puts the plain taker and the buffed goalkeeper in the same corner. The zero translation
     * undoes any earlier 28dp shift, so the glove sits directly on that slot.
     */
    private fun setDefendBuffIcon(view: ItemGatesBallBinding, viewSecond: ItemGatesBallBinding, corner: Corner?) {
        view.root.show()
        viewSecond.root.show()
        view.ivImage.setPadding(paddingGoal)
        view.ivImage.setImageResource(R.drawable.img_penalty_taker)
        viewSecond.ivImage.setImageResource(R.drawable.img_goalkeeper_buff)
        viewSecond.root.translationX = 0f
        viewSecond.root.translationY = 0f

        doOnLayout {
            binding.lineView.drawDefendLine(corner, getCenterOfView(viewSecond.root))
        }
    }

    private fun setDefendBuffIcon(corner: Corner) {
        val view = getViewFromCorner(corner)
        val viewSecond = getSecondViewFromCorner(corner)
        if (view == null || viewSecond == null) // TODO нужно ли заглушку какую-то добавить?
            return
        setDefendBuffIcon(view, viewSecond, corner)
    }

    /**
     * Changes only the image; the padding, rotation and alpha are left to the other setters.
     */
    private fun ItemGatesBallBinding.setDefendIcon(isBuffIcon: Boolean) {
        this.ivImage.setImageResource(if (isBuffIcon) R.drawable.img_goalkeeper_buff else R.drawable.img_goalkeeper)
    }

    /**
     * Defend mode turns and mirrors each goalkeeper icon toward its corner; score mode shows every
     * taker icon upright and unmirrored.
     */
    private fun setIconSettings(isDefend: Boolean) {
        if (isDefend)
            actionForEveryCornerView { firstView, _, corner ->
                val settings = ItemLayoutSettings.getFromCorner(corner)
                firstView.ivImage.apply {
                    rotation = settings.rotation
                    scaleX = settings.scaleX
                    setPadding(paddingDefend)
                }
            }
        else
            actionForEveryCornerView { firstView, _, _ ->
                firstView.ivImage.apply {
                    rotation = 0f
                    scaleX = 1f
                    setPadding(paddingGoal)
                }
            }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true takes the whole gesture away from the children, so no corner click
        // listener fires in RESULT or PRE_RESULT.
        if (!isEditModeEnabled) return true
        return super.onInterceptTouchEvent(ev)
    }

    private fun paintAlphaIcons() {
        // Only first views are dimmed; the glove views keep their alpha.
        actionForEveryCornerView { firstView, _, _ ->
            firstView.ivImage.alpha = notSelectedImageAlpha
        }
    }

    /**
     * A null corner yields null, so callers can pass an optional pick straight in.
     */
    private fun getViewFromCorner(corner: Corner?): ItemGatesBallBinding? = corner?.let {
        when (it) {
            Corner.TOP_LEFT -> binding.vTopLeft
            Corner.BOT_LEFT -> binding.vBotLeft
            Corner.TOP_RIGHT -> binding.vTopRight
            Corner.BOT_RIGHT -> binding.vBotRight
            Corner.CENTER -> binding.vCenter
        }
    }

    private fun getSecondViewFromCorner(corner: Corner?): ItemGatesBallBinding? = corner?.let {
        when (it) {
            Corner.TOP_LEFT -> binding.vTopLeftSecond
            Corner.BOT_LEFT -> binding.vBotLeftSecond
            Corner.TOP_RIGHT -> binding.vTopRightSecond
            Corner.BOT_RIGHT -> binding.vBotRightSecond
            Corner.CENTER -> binding.vCenterSecond
        }
    }

    private fun actionForEveryCornerView(action: (ItemGatesBallBinding, ItemGatesBallBinding, Corner) -> Unit) {
        Corner.entries.forEach {
            // A corner is skipped unless both its views exist, so the action always gets a
            // complete pair.
            val firstView = getViewFromCorner(it) ?: return@forEach
            val icons = getSecondViewFromCorner(it) ?: return@forEach
            action.invoke(firstView, icons, it)
        }
    }

    /**
     * A scaleX of -1 mirrors the icon horizontally, and rotation is in degrees clockwise. For
     * example, BOT_LEFT mirrors the glove and turns it 315 degrees.
     */
    private enum class ItemLayoutSettings(val rotation: Float, val scaleX: Float) {
        TOP_LEFT(0f, -1f),
        TOP_RIGHT(0f, 1f),
        BOT_LEFT(315f, -1f),
        BOT_RIGHT(45f, 1f),
        CENTER(310f, 1f);

        companion object {
            /**
             * Maps each Corner to the entry of the same name.
             */
            fun getFromCorner(corner: Corner) = when (corner) {
                Corner.TOP_LEFT -> TOP_LEFT
                Corner.TOP_RIGHT -> TOP_RIGHT
                Corner.BOT_LEFT -> BOT_LEFT
                Corner.BOT_RIGHT -> BOT_RIGHT
                Corner.CENTER -> CENTER
            }
        }
    }
}
