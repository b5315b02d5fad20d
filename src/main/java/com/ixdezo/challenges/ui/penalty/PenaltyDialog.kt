/*
 * Shows the penalty game in a transparent dialog and drives it from PenaltyViewModel. Picking a
 * target stores its corner in the view model; a tap on the ball, once a corner is set, starts the
 * kick, flies the ball to the target and tells the view model when the flight ends. The dialog
 * redraws from userLevelRewardsFlow: Initial shows the gates with title and hint, Result fills the
 * targets and shows the prize, and Roulette shows the item from an opened loot box. Errors from
 * errorState appear as a toast and are then cleared.
 */
package com.ixdezo.challenges.ui.penalty

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.challenges.R
import com.ixdezo.challenges.databinding.PenaltyGameRewardInnerDialogBinding
import com.ixdezo.challenges.ui.penalty.view.ChallengesPenaltyGatesView
import com.ixdezo.challenges.ui.state.ChallengeRewardCurrencyState
import com.ixdezo.challenges.ui.state.PenaltyUiState
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import com.ixdezo.core.resources.strings.R as StringsR

/**
 * The penalty game of an achieved challenge level (Args.levelId): the user picks a target in the
 * gates, kicks the ball and sees what lay behind each target; a loot box won can be opened here.
 */
@AndroidEntryPoint
class PenaltyDialog : Hilt_PenaltyDialog() {

    /**
     * Parcelable so newInstance can store it in the arguments under KEY_ARGS.
     */
    @Parcelize
    data class Args(val levelId: Int) : Parcelable

    private val viewModel: PenaltyViewModel by viewModels()

    override fun getTheme(): Int = R.style.DialogTransparent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_challenges_penalty_game, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gates = view.requireViewById<ChallengesPenaltyGatesView>(R.id.penalty_gates)
        val ball = view.requireViewById<ImageView>(R.id.iv_ball)
        val textMain = view.requireViewById<TextView>(R.id.text_main)
        val textHint = view.requireViewById<TextView>(R.id.text_hint)
        val reward = PenaltyGameRewardInnerDialogBinding.bind(view.requireViewById(R.id.reward_view))

        gates.setOnChangeListener { corner ->
            viewModel.corner = corner
            textHint.setText(StringsR.string.challenge_penalty_target_active)
        }
        ball.setOnClickListener {
            // The target point is read before the corner check; nothing happens until a target has
            // been picked.
            val target = gates.getSelectedCornerPosition()
            if (viewModel.corner == null) return@setOnClickListener
            // Nothing here enables the ball again, so one dialog allows one kick.
            ball.isEnabled = false
            viewModel.doPenalty()
            // Centers the ball on the target's x with its top at the target's y, at half size:
            // target x 300 with a 100 px wide ball gives x 250. The end action runs after the 400
            // ms flight.
            ball.animate()
                .x(target.x - ball.width / 2f)
                .y(target.y)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setDuration(BALL_FLIGHT_MS)
                .withEndAction { viewModel.setViewReadyForResult() }
                .start()
        }
        reward.tvHint1.setOnClickListener { dismiss() }

        // Both collectors stop when the view drops below STARTED and restart on return; each runs
        // in its own launch, because a collect suspends until its flow ends and would block the
        // other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userLevelRewardsFlow.collect { state ->
                        when (state) {
                            PenaltyUiState.None -> Unit
                            is PenaltyUiState.Initial -> {
                                textMain.setText(StringsR.string.challenge_penalty_titile)
                                textHint.setText(StringsR.string.challenge_penalty_target_inactive)
                                gates.showViewsAnimated()
                            }
                            is PenaltyUiState.Result -> {
                                gates.setRewards(state.rewards)
                                ball.gone()
                                showResult(reward, state)
                            }
                            is PenaltyUiState.Roulette -> {
                                // The received item's icon takes the currency image slot, and the
                                // box picture is hidden.
                                reward.imgCurrency.setImageResource(state.lootBox.receivedItem.getLargeIconRes())
                                reward.imgCurrency.show()
                                reward.ivPrize.gone()
                                reward.tvPrizeName.text = state.lootBox.receivedItemName
                                reward.tvPrizeNameSubtitle.text = state.name
                                reward.tvHint2.gone()
                            }
                        }
                    }
                }
                launch {
                    viewModel.errorState.collect { error ->
                        error ?: return@collect
                        Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
                        viewModel.skipError()
                    }
                }
            }
        }
    }

    /**
     * Every optional view is hidden first, since the panel keeps what an earlier state showed;
     * then only the views for this prize kind are shown.
     */
    private fun showResult(reward: PenaltyGameRewardInnerDialogBinding, state: PenaltyUiState.Result) {
        reward.root.show()
        reward.tvHint1.setText(StringsR.string.challenge_penalty_tap_to_close)
        reward.tvHint2.gone()
        reward.tvPrizeMiss.gone()
        reward.imgCurrency.gone()
        reward.ivPrize.gone()
        when (val prize = state.mySelection.reward) {
            is ChallengeRewardCurrencyState.Currency -> {
                reward.tvPrizeName.setText(StringsR.string.challenge_penalty_result_1_title)
                reward.tvPrizeNameSubtitle.text = prize.amount.format()
                reward.imgCurrency.setImageResource(prize.type.getLargeIconRes())
                reward.imgCurrency.show()
            }
            is ChallengeRewardCurrencyState.LootBox -> {
                reward.tvPrizeName.setText(StringsR.string.challenge_penalty_result_1_title)
                reward.tvPrizeNameSubtitle.text = prize.name
                reward.ivPrize.load(prize.img)
                reward.ivPrize.show()
                reward.tvHint2.setText(StringsR.string.challenge_penalty_open_loot_box)
                // The open action is set only for a loot box prize, with that box's id and name.
                reward.tvHint2.setOnClickListener { viewModel.openLootBox(prize.id, prize.name) }
                reward.tvHint2.show()
            }
            // A miss shows the miss view and its texts, with no image.
            ChallengeRewardCurrencyState.None -> {
                reward.tvPrizeName.setText(StringsR.string.challenge_penalty_result_0_title)
                reward.tvPrizeNameSubtitle.setText(StringsR.string.challenge_penalty_result_0_text)
                reward.tvPrizeMiss.show()
            }
        }
    }

    companion object {
        const val TAG = "PenaltyDialog"
        private const val KEY_ARGS = "PenaltyDialog.KEY_ARGS"
        private const val BALL_FLIGHT_MS = 400L

        /**
         * levelId is wrapped in Args and stored in the arguments under KEY_ARGS.
         */
        fun newInstance(levelId: Int) = PenaltyDialog().apply {
            arguments = bundleOf(KEY_ARGS to Args(levelId))
        }
    }
}
