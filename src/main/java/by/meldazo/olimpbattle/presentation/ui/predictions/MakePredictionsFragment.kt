/*
 * The screen where a player makes predictions on one match of a tournament. The view model
 * supplies the match, whose club names form the title, and a list of predictions. Each prediction
 * becomes a PredictView card in a vertical container, and the cards ask the view model whether a
 * bet fits the player's balance. The send button validates through makePredictions(); the outcome
 * arrives later as a one-time event. That event pops this screen and opens the predictions made,
 * using tournamentId and eventId. Score questions open a score table, and the score picked there
 * is written back to the card.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.meldazo.olimpbattle.ui.views.predict.PredictView
import by.meldazo.olimpbattle.presentation.ui.predictions.score.ScoreDialogScreen
import by.meldazo.olimpbattle.presentation.ui.predictions.score.ScoreHelpScreen
import by.valrerex.domain.models.prediction.Bet
import by.valrerex.domain.models.prediction.Prediction
import by.valrerex.legacy.app.R
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.EventObserver
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.compose.extensions.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.legacy.strings.R as StringsR

/**
 * Making predictions on a tournament's match (from the tournaments list, a fan-club tournament's
 * "to predict" status): a card a question, where the choice is made and coins are bet, within the
 * player's coins. Once sent, the screen closes on the predictions made.
 */
@AndroidEntryPoint
class MakePredictionsFragment : Hilt_MakePredictionsFragment(R.layout.fragment_make_predictions) {

    /**
     * Scoped to this fragment, so loaded predictions and bet state survive view recreation.
     */
    private val viewModel: MakePredictionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails right away if the layout has no container view.
        val container = view.requireViewById<LinearLayout>(R.id.container)
        viewModel.matchLiveData.observe(viewLifecycleOwner) { match ->
            activity?.title = listOfNotNull(match.clubName1, match.clubName2).joinToString(" – ")
        }
        viewModel.predictionsLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            when (result) {
                is Result.Success -> {
                    // Cleared first, so a repeated success replaces the cards instead of appending
                    // a second set.
                    container.removeAllViews()
                    result.data.forEach { predictionAndBet ->
                        container.addView(PredictView(requireContext()).apply {
                            // The listener ignores its two arguments and answers only from the
                            // view model's current balance check.
                            balanceListener = { _, _ -> viewModel.canBet() }
                            pickScoreListener = { prediction -> showScoreDialog(this, prediction) }
                            scoreHelpListener = { showAsBottomSheet { close -> ScoreHelpScreen(onCloseClick = close) } }
                            // The listeners are attached before the prediction is set, so any
                            // callback fired while setting already has them.
                            setPrediction(predictionAndBet)
                        })
                    }
                }
                is Result.Error -> proceedError(result.exception)
                else -> Unit
            }
        }
        view.requireViewById<View>(R.id.make_prediction).setOnClickListener {
            // VALID needs nothing here, because sending continues in the view model and its result
            // arrives through madeLiveData or errorLiveData. The other two statuses keep the
            // player on the screen with a hint.
            when (viewModel.makePredictions()) {
                Bet.ValidateStatus.VALID -> Unit
                Bet.ValidateStatus.WRONG_SCORE -> toast(StringsR.string.predictions_actions_choose_score)
                Bet.ValidateStatus.MAKE_CHOSE -> toast(StringsR.string.common_button_choose)
            }
        }
        viewModel.madeLiveData.observe(viewLifecycleOwner, EventObserver { userId ->
            val host = activity
            parentFragmentManager.popBackStack()
            legacyNavigate(host, LegacyRoute.PredictedFragment(viewModel.tournamentId.toInt(), viewModel.eventId.toInt(), userId))
        })
        // One-time errors, separate from loading errors, also go through proceedError.
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { proceedError(it) })
    }

    /** The score table of a score question with expected goals; a score picked there goes to the card's wheels. */
    private fun showScoreDialog(view: PredictView, prediction: Prediction) {
        // Only score questions that carry extra info open the table. Every other prediction type
        // is ignored.
        if (prediction !is Prediction.SimpleScoreWithInfo) return
        showAsBottomSheet { close ->
            ScoreDialogScreen(
                title = prediction.question.orEmpty(),
                state = viewModel.scoreDialogState(prediction),
                onClick = { score -> view.setNewScore(score); close() },
                onClose = close,
            )
        }
    }

    /**
     * Takes a string resource id, not text.
     */
    private fun toast(text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    /**
     * Argument keys. getArgs is the one place that writes all three, and the screen's view model
     * reads the event and tournament ids back.
     */
    companion object {
        const val EVENT_ID = "event_id"
        const val TOURNAMENT_ID = "tournament_id"
        private const val SHOW_DIALOG_INSUFFICIENT_FUNDS_TICKET = "show_dialog_insufficient_funds_ticket"

        // Bundles the event id, the tournament id and a flag about an insufficient-funds dialog
        // under the keys above.
        fun getArgs(eventId: Long, tournamentId: Long, showDialogInsufficientFundsTicket: Boolean) = bundleOf(
            EVENT_ID to eventId,
            TOURNAMENT_ID to tournamentId,
            SHOW_DIALOG_INSUFFICIENT_FUNDS_TICKET to showDialogInsufficientFundsTicket,
        )
    }
}
