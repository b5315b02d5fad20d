/*
 * Renders one event row of a ladder coupon list from a LadderCouponEventItemUiState and releases
 * its image loads when the row is recycled. renderView fills the date, league, sport icon, both
 * club names and logos, score, outcome and result indicator. It then calls setTranslation, which
 * decides between the live label and the date and wires the statistics click to the event id.
 * Because rows are reused, each branch sets both visibility and style so that nothing from a
 * previous binding remains.
 */
package by.valrerex.presentation.ui.ladder.items

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat

import by.valrerex.domain.models.common.Sport
import by.valrerex.domain.models.ladder.OutcomeStatus
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemLadderCouponEventBinding
import by.valrerex.presentation.extensions.setBackgroundColorRes
import by.valrerex.presentation.extensions.setTextWithIcon
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.ladder.LadderCouponEventItemUiState

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.show

class LadderCouponEventItem(
    viewState: LadderCouponEventItemUiState,
    private val onStatisticsClickListener: (Long) -> Unit,
) : LadderCouponItem<ItemLadderCouponEventBinding>(viewState) {

    override val viewId: Int
        get() = R.layout.item_ladder_coupon_event
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLadderCouponEventBinding
        get() = ItemLadderCouponEventBinding::inflate

    override fun renderView(binding: ItemLadderCouponEventBinding, positionInAdapter: Int) {
        // The inherited viewState is typed more broadly, so this check smart-casts it; any other
        // state type leaves the row untouched.
        if (viewState !is LadderCouponEventItemUiState) return

        binding.date.text = viewState.date.hoursWithYearIfNotCurrent(binding.root.context)
        binding.leagueName.text = viewState.leagueName

        // Each sport selects a level of the icon drawable, and every sport not listed falls back
        // to level 1.
        binding.sportIcon.setImageLevel(
            when (viewState.sport) {
                Sport.Basketball -> 3
                Sport.Tennis -> 2
                Sport.Hockey -> 4
                else -> 1
            }
        )

        binding.club1Name.text = viewState.club1Name
        // The placeholder shows while the logo loads, and the fallback is used when the image
        // model is null.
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

        // The text appearance is set in both branches because a reused row may still carry the
        // style from its last binding; a null or empty score shows the dash placeholder.
        if (viewState.score.isNullOrEmpty()) {
            binding.score.apply {
                TextViewCompat.setTextAppearance(this, R.style.Base_Regular_Secondary)
                setText(R.string.common_x_dash_x)
            }
        } else {
            binding.score.apply {
                TextViewCompat.setTextAppearance(this, R.style.Base_SemiBold_Primary)
                text = viewState.score
            }
        }

        binding.scoreDetails.show(!viewState.scoreDetails.isNullOrEmpty())
        binding.scoreDetails.text = viewState.scoreDetails

        // The outcome row is hidden only when the outcome is cancelled and the status is 2, 3 or
        // 4; in every other case it is shown.
        if (
            viewState.outcomeStatus == OutcomeStatus.CANCELLED &&
            viewState.status in 2..4
        ) {
            binding.outcomeSeparator.gone()
            binding.outcomeText.gone()
        } else {
            binding.outcomeSeparator.show()
            binding.outcomeText.show()
        }

        binding.outcomeText.setTextWithIcon(
            string = viewState.outcome.toString(),
            iconLink = viewState.outcomeImgUrl
        )

        binding.indicator.setBackgroundColorRes(
            when (viewState.outcomeStatus) {
                OutcomeStatus.LOSE -> R.color.negative_foreground
                OutcomeStatus.WIN -> R.color.positive_foreground
                OutcomeStatus.CANCELLED -> R.color.background_subheader
                else -> android.R.color.transparent
            }
        )

        // This must run after the date is set, because it may hide or show the date view.
        setTranslation(binding, onStatisticsClickListener)
    }

    private fun setTranslation(
        binding: ItemLadderCouponEventBinding,
        onStatisticsClickListener: (Long) -> Unit,
    ) = with(binding) {
        if (viewState !is LadderCouponEventItemUiState) return@with

        translation.setOnClickListener {
            onStatisticsClickListener.invoke(viewState.eventId.toLong())
        }
        translation.show(viewState.liveStreamUrl != null)

        ivStatistics.gone()

        when {
            // isShowLiveTime is checked before isLive, so when both are true the live time text is
            // written.
            viewState.isShowLiveTime -> {
                liveLabel.show()
                liveCircle.show()
                liveLabel.text = viewState.liveTime
                date.gone()
            }

            viewState.isLive -> {
                liveCircle.show()
                liveLabel.show()
                date.gone()
            }

            else -> {
                translation.gone()
                liveCircle.gone()
                liveLabel.gone()
                date.show()
            }
        }
    }

    /**
     * Clearing cancels pending Glide loads, so a late image cannot land in a row that has been
     * rebound to another event.
     */
    override fun recycleView(binding: ItemLadderCouponEventBinding) {
        binding?.imgClub1?.also {
            Glide.with(it).clear(it)
        }
        binding?.imgClub2?.also {
            Glide.with(it).clear(it)
        }
    }

}
