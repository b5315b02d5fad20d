/*
 * Renders one ladder prediction row into the item_ladder_coupon_event binding as a list item. The
 * sealed base renderView fills the shared content: date, league, sport icon, club names and logos,
 * score, outcome, the live and stream controls, and the statistics clicks. Each subclass calls it
 * first and then adds its selection styling on top. Make styles the row by the three-state
 * isSelected, while Preview colors an indicator and the card stroke by outcomeStatus. recycleView
 * clears both Glide logo targets when the row is recycled.
 */
package by.valrerex.presentation.ui.ladder.items

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import by.valrerex.domain.models.common.Sport
import by.valrerex.domain.models.ladder.OutcomeStatus.CANCELLED
import by.valrerex.domain.models.ladder.OutcomeStatus.LOSE
import by.valrerex.domain.models.ladder.OutcomeStatus.NOT_PLAYED
import by.valrerex.domain.models.ladder.OutcomeStatus.WIN
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemLadderCouponEventBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundColorRes
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTextWithIcon
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.ladder.LadderMakeViewPredictionUiState
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * The single callback is reused for both the stream button and the statistics icon, and it always
 * receives eventId converted to Long.
 */
sealed class LadderPredictionItem(
    override val viewState: LadderMakeViewPredictionUiState,
    private val onStatisticsClickListener: (eventId: Long) -> Unit,
) : BaseListItem<ItemLadderCouponEventBinding, LadderMakeViewPredictionUiState> {

    override val viewId: Int = R.layout.item_ladder_coupon_event
    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> ItemLadderCouponEventBinding
        get() = ItemLadderCouponEventBinding::inflate

    class Make(
        viewState: LadderMakeViewPredictionUiState,
        onStatisticsClickListener: (eventId: Long) -> Unit,
    ) : LadderPredictionItem(viewState, onStatisticsClickListener) {
        /**
         * super.renderView must run first because it also calls setTextWithIcon on outcomeText
         * without a grayscale flag, and the branch calls below replace that result.
         */
        override fun renderView(binding: ItemLadderCouponEventBinding, positionInAdapter: Int) {
            super.renderView(binding, positionInAdapter)

            // Grayscale filter for club logos of unselected predictions
            val colorMatrix = ColorMatrix()
            // Saturation 0 strips all color, so unselected logos render gray; one filter instance
            // is shared by both logos.
            colorMatrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(colorMatrix)

            // Each branch sets the width again, so the branch value is what stays; the stroke
            // color stays accent in every case.
            binding.card.strokeWidth =
                binding.root.context.convertDpToPx(if (viewState.isSelected == true) 2 else 0)
            binding.card.setStrokeColor(
                binding.root.context.getColorById(R.color.background_accent)
            )

            // isSelected is a nullable Boolean: true gets a 2dp accent stroke, false is grayed
            // out, and null looks like true but without a stroke and with primary outcome text.
            when (viewState.isSelected) {
                true -> {
                    binding.card.strokeWidth =
                        binding.root.context.convertDpToPx(2)

                    binding.club1Name.setTextColorById(R.color.text_primary)
                    binding.club2Name.setTextColorById(R.color.text_primary)

                    // Clearing the filter explicitly is needed because a recycled row may still
                    // carry the grayscale filter from an earlier unselected binding.
                    binding.imgClub1.colorFilter = null
                    binding.imgClub2.colorFilter = null

                    binding.outcomeText.setTextColorById(R.color.text_accent)
                    binding.outcomeText.setTextWithIcon(
                        string = "${viewState.outcome}",
                        iconLink = viewState.outcomeImgUrl,
                        isGrayScale = false
                    )
                }

                false -> {
                    binding.card.strokeWidth =
                        binding.root.context.convertDpToPx(0)
                    binding.club1Name.setTextColorById(R.color.text_secondary)
                    binding.club2Name.setTextColorById(R.color.text_secondary)

                    binding.outcomeText.setTextColorById(R.color.text_secondary)

                    binding.imgClub1.colorFilter = filter
                    binding.imgClub2.colorFilter = filter

                    binding.outcomeText.setTextWithIcon(
                        string = "${viewState.outcome}",
                        iconLink = viewState.outcomeImgUrl,
                        isGrayScale = true
                    )
                }

                // With no selection state, every property touched in the other branches is reset
                // to a neutral value.
                null -> {
                    binding.card.strokeWidth =
                        binding.root.context.convertDpToPx(0)

                    binding.club1Name.setTextColorById(R.color.text_primary)
                    binding.club2Name.setTextColorById(R.color.text_primary)

                    binding.imgClub1.colorFilter = null
                    binding.imgClub2.colorFilter = null

                    binding.outcomeText.setTextColorById(R.color.text_primary)
                    binding.outcomeText.setTextWithIcon(
                        string = "${viewState.outcome}",
                        iconLink = viewState.outcomeImgUrl,
                        isGrayScale = false
                    )
                }
            }
        }
    }

    class Preview(
        viewState: LadderMakeViewPredictionUiState,
        onLiveClickListener: (eventId: Long) -> Unit,
    ) :
        LadderPredictionItem(viewState, onLiveClickListener) {
        /**
         * Here isSelected != true treats false and null alike, so selected is the only case that
         * moves the status color from the indicator to the stroke.
         */
        override fun renderView(binding: ItemLadderCouponEventBinding, positionInAdapter: Int) {
            super.renderView(binding, positionInAdapter)

            // For an unselected row, the indicator shows the status: WIN is positive, LOSE is
            // negative, CANCELLED is subheader, and anything else is transparent. A selected row
            // always gets a transparent indicator.
            binding.indicator.setBackgroundColorRes(
                if (viewState.isSelected != true && viewState.outcomeStatus == WIN) {
                    R.color.positive_foreground
                } else if (viewState.isSelected != true && viewState.outcomeStatus == LOSE) {
                    R.color.negative_foreground
                } else if (viewState.isSelected != true && viewState.outcomeStatus == CANCELLED) {
                    R.color.background_subheader
                } else {
                    android.R.color.transparent
                }
            )

            // For example, a selected row with status WIN gets a transparent indicator and a 2dp
            // positive_foreground stroke, while an unselected WIN row gets no stroke and a
            // positive indicator.
            binding.card.strokeWidth =
                binding.root.context.convertDpToPx(if (viewState.isSelected == true) 2 else 0)
            binding.card.setStrokeColor(
                binding.root.context.getColorById(
                    when {
                        viewState.isSelected == true && viewState.outcomeStatus == WIN ->
                            R.color.positive_foreground

                        viewState.isSelected == true && viewState.outcomeStatus == LOSE ->
                            R.color.negative_foreground

                        viewState.isSelected == true && viewState.outcomeStatus == CANCELLED ->
                            R.color.background_subheader

                        // Any selected status other than the four listed falls through to
                        // transparent, so the 2dp stroke is drawn but invisible.
                        viewState.isSelected == true && viewState.outcomeStatus == NOT_PLAYED -> R.color.background_accent

                        else -> android.R.color.transparent
                    }
                )
            )
        }
    }

    /**
     * The click listener is set on every bind, so a recycled row always reports its current
     * eventId.
     */
    private fun setTranslation(
        binding: ItemLadderCouponEventBinding,
        onStatisticsClickListener: (eventId: Long) -> Unit
    ) {
        binding.translation.setOnClickListener {
            onStatisticsClickListener.invoke(viewState.eventId.toLong())
        }

        // This visibility is only provisional. The else branch below hides the button again, so a
        // stream URL shows it only when the event is live or showing live time.
        binding.translation.show(viewState.liveStreamUrl != null)

        when {
            // isShowLiveTime is checked before isLive. When it holds, the live label shows
            // liveTime instead of the date.
            viewState.isShowLiveTime -> {
                binding.liveLabel.show()
                binding.liveCircle.show()
                binding.liveLabel.text = viewState.liveTime
                binding.date.gone()
            }

            // This branch only toggles visibility and leaves the live label text as it is.
            viewState.isLive -> {
                binding.liveCircle.show()
                binding.liveLabel.show()
                binding.date.gone()
            }

            else -> {
                binding.translation.gone()
                binding.liveCircle.gone()
                binding.liveLabel.gone()
                binding.date.show()
            }
        }
    }

    override fun renderView(binding: ItemLadderCouponEventBinding, positionInAdapter: Int) {
        binding.date.text =
            viewState.date.hoursWithYearIfNotCurrent(binding.root.context)
        binding.leagueName.text = viewState.leagueName
        // Picks the icon by drawable level: Tennis is 2, Basketball is 3, Hockey is 4, and every
        // other sport is 1.
        binding.sportIcon.setImageLevel(
            when (viewState.sport) {
                Sport.Tennis -> 2
                Sport.Basketball -> 3
                Sport.Hockey -> 4
                else -> 1
            }
        )

        binding.club1Name.text = viewState.club1Name
        // The placeholder shows while the image loads, and the fallback shows when img1 is null.
        Glide.with(binding.imgClub1)
            .load(viewState.img1)
            .placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo)
            .into(binding.imgClub1)

        binding.club2Name.text = viewState.club2Name
        Glide.with(binding.imgClub2)
            .load(viewState.img2)
            .placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo)
            .into(binding.imgClub2)

        // The text appearance is set in both branches because a recycled row may still carry the
        // other style. A null or empty score shows the dash string in the secondary style.
        if (viewState.score.isNullOrEmpty()) {
            TextViewCompat.setTextAppearance(binding.score, R.style.Base_Regular_Secondary)
            binding.score.setText(R.string.common_x_dash_x)
        } else {
            TextViewCompat.setTextAppearance(binding.score, R.style.Base_SemiBold_Primary)
            binding.score.text = viewState.score
        }

        // The text is assigned even when the view is hidden, so a hidden row still holds a null or
        // empty value.
        binding.scoreDetails.show(!viewState.scoreDetails.isNullOrEmpty() == true)
        binding.scoreDetails.text = viewState.scoreDetails

        // Only CANCELLED with status 2, 3 or 4 (inclusive range) hides the outcome. For example,
        // CANCELLED with status 5 stays visible.
        if (viewState.outcomeStatus == CANCELLED && viewState.status in 2..4) {
            binding.outcomeSeparator.gone()
            binding.outcomeText.gone()
        } else {
            binding.outcomeSeparator.show()
            binding.outcomeText.show()
        }

        // The outcome text is set even when hidden. Make later overwrites it with an explicit
        // grayscale flag.
        binding.outcomeText.setTextWithIcon(
            "${viewState.outcome}",
            viewState.outcomeImgUrl
        )

        // Runs after the outcome section. In Preview, the listener passed here is the
        // constructor's onLiveClickListener.
        setTranslation(binding, onStatisticsClickListener)

        binding.ivStatistics.setOnClickListener {
            onStatisticsClickListener.invoke(viewState.eventId.toLong())
        }
    }

    /**
     * Clearing the requests stops a pending load from earlier bindings from landing in a reused
     * row, and it lets Glide release the images.
     */
    override fun recycleView(binding: ItemLadderCouponEventBinding) {
        Glide.with(binding.imgClub1).clear(binding.imgClub1)
        Glide.with(binding.imgClub2).clear(binding.imgClub2)
    }
}
