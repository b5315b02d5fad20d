/*
 * A FrameLayout that shows one prediction: a question, a choice widget placed at index 1 of the
 * container, a typed coin bet with minus and plus buttons, and running totals. setPrediction must
 * run before any bet change, because setBet reads the lateinit userBet. Every bet change passes
 * the old and new amounts to balanceListener, and a false reply restores the old amount. setBet
 * then works out the status, refreshes the totals and hands the shared Bet object to betListener.
 * The enableWatcher flag pauses the text handler while code itself writes the bet field.
 */
package by.meldazo.olimpbattle.ui.views.predict

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import by.valrerex.domain.models.prediction.Bet
import by.valrerex.domain.models.prediction.Prediction
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ViewPredictBinding
import by.valrerex.presentation.extensions.onTextChanged
import by.valrerex.presentation.extensions.string
import com.ixdezo.ui.comon.hideKeyboard
import com.ixdezo.ui.comon.show
import android.widget.FrameLayout
import kotlin.math.roundToInt

class PredictView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    private val binding = ViewPredictBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The keyboard is hidden only when the bet field loses focus.
        binding.vpBet.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                (v as? EditText).hideKeyboard()
            }
        }
        binding.vpBet.onTextChanged { s ->
            if (!enableWatcher) return@onTextChanged
            s?.apply {
                // Strip leading zeros from the typed bet
                if (isNotBlank() && s.get(0).toString() == "0") {
                    // Leading zeros are removed and written back with the handler paused, so "007"
                    // becomes "7"; the remaining number then goes through the same balance check.
                    val stripped = s.replaceFirst(Regex("[0]+"), "")
                    setBetText(stripped)
                    val curBet = bet
                    // Blank or non-numeric text counts as a bet of 0.
                    bet = (stripped.toIntOrNull() ?: 0)
                    if (!balanceListener(curBet, bet)) {
                        bet = curBet
                        setBetText(bet.toString())
                    }
                } else {
                    val curBet = bet
                    // Clearing the field gives 0, which still goes through the balance check.
                    bet = (s.toString().toIntOrNull() ?: 0)
                    if (!balanceListener(curBet, bet)) {
                        bet = curBet
                        setBetText(bet.toString())
                    }
                }
                // This runs even after a rejected change, so betListener receives the restored
                // amount.
                setBet()
            }
        }
        binding.vpMinusBet.setOnClickListener {
            // An empty field is left alone, but a non-numeric one only skips the change below and
            // still reaches setBet.
            if (binding.vpBet.text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            binding.vpBet.string().toIntOrNull()?.let { current ->
                val curBet = bet
                val decreased = current - 10
                // The bet is clamped at 0, for example 15 becomes 5 and 8 becomes 0; a zero bet is
                // shown as empty text.
                bet = if (decreased <= 0) 0 else decreased
                if (balanceListener(curBet, bet)) {
                    setBetText(if (bet > 0) bet.toString() else "")
                } else {
                    // On rejection the field text is not rewritten.
                    bet = curBet
                }
            }
            setBet()
        }
        binding.vpAddBet.setOnClickListener {
            val curBet = bet
            // An empty field gives 10, and 25 gives 35.
            bet = (binding.vpBet.string().toIntOrNull() ?: 0) + 10
            if (balanceListener(curBet, bet)) {
                setBetText(bet.toString())
            } else {
                bet = curBet
            }
            setBet()
        }
        binding.ivScoreHelp.setOnClickListener {
            scoreHelpListener()
        }
    }

    private var betView: PredictBetView? = null
    private lateinit var prediction: Prediction
    private var bet: Int = 0
        set(value) {
            field = value
            if (::userBet.isInitialized) {
                userBet.bet = field
            }
        }
    private lateinit var userBet: Bet
    var betListener: (Bet) -> Unit = {}
    /**
     * By default every change is accepted.
     */
    var balanceListener: (Int, Int) -> Boolean = { _, _ -> true }
    var pickScoreListener: (Prediction) -> Unit = {}
    var scoreHelpListener: () -> Unit = {}

    /**
     * Returns the result of the bet view's setState, or null when no bet view exists for this
     * prediction.
     */
    fun setPrediction(predictionAndBet: Pair<Prediction, Bet>): Unit? {
        prediction = predictionAndBet.first
        binding.ivScoreHelp.show(predictionAndBet.first is Prediction.SimpleScoreWithInfo)
        userBet = predictionAndBet.second
        binding.vpQuestion?.text =
                prediction.question.takeIf { it.isNullOrEmpty().not() } ?: context.getString(R.string.score_title)
        betView = PredictBetView.getBetView(
            context, prediction, userBet.choice
        )?.apply {
            // When the choice changes, its coefficients and choice are written into userBet and
            // the totals are recomputed.
            updateBetListener = { coefficient, pointsCoefficient, choice ->
                this@PredictView.userBet.coefficient = coefficient
                this@PredictView.userBet.choice = choice
                this@PredictView.userBet.pointsCoefficient = pointsCoefficient
                this@PredictView.setBet()
            }
        }
        ((betView as? PredictScoreWithInfoBetView))?.onPickScoreClick = {
            pickScoreListener(prediction)
        }
        // The text handler is active here, so the loaded bet goes through balanceListener and
        // setBet.
        binding.vpBet.setText(userBet.bet.toString())
        // Index 1 holds the choice widget, so a widget from an earlier prediction is replaced.
        if (binding.vpContainer.getChildAt(1) is PredictBetView) {
            binding.vpContainer.removeViewAt(1)
        }
        binding.vpContainer.addView(betView, 1, betView?.getParams())
        binding.vpCoefficients.show(prediction.showCoefficient)
        binding.vpBet.show(prediction.enableChangeBet)
        binding.vpMinusBet.show(prediction.enableChangeBet)
        binding.vpAddBet.show(prediction.enableChangeBet)
        binding.vpYourBet.show(!prediction.enableChangeBet)
        return betView?.setState()
    }

    fun validate(): Bet.ValidateStatus {
        // A score view that fails reports WRONG_SCORE, any other failing view reports MAKE_CHOSE,
        // and with no bet view the result is VALID.
        if (betView !is PredictScoreBetView && betView?.validate() == false) return Bet.ValidateStatus.MAKE_CHOSE
        if (betView is PredictScoreBetView && betView?.validate() == false) return Bet.ValidateStatus.WRONG_SCORE
        return Bet.ValidateStatus.VALID
    }

    private var enableWatcher = true
    private fun setBetText(bet: String) {
        // The flag is cleared before setText and set again after it, because setText fires the
        // text handler.
        enableWatcher = false
        binding.vpBet.setText(bet)
        if (bet.isNotEmpty()) {
            binding.vpBet.setSelection(bet.length)
        }
        enableWatcher = true
    }

    fun setNewScore(score: String) {
        (betView as? PredictScoreWithInfoBetView)?.setScore(score)
    }

    private fun setBet() {
        // With a nonzero coefficient the status is COMPLETE only when the widget validates; in
        // every other case it is PREPARED.
        val status = if (userBet.coefficient != 0f) {
            userBet.bet = bet
            if (betView?.validate() == true) {
                Bet.Status.COMPLETE
            } else {
                Bet.Status.PREPARED
            }
        } else if (bet == 0 && userBet.coefficient == 0f) {
            userBet.bet = 0
            Bet.Status.PREPARED
        } else {
            userBet.bet = bet
            Bet.Status.PREPARED
        }
        binding.vpYourBet.setText(bet.toString())
        // For example, a bet of 50 at coefficient 1.5 shows 75 coins.
        binding.vpTotalCoinsBet.setText((bet.toFloat() * (userBet.coefficient ?: 0f)).roundToInt().toString())
        binding.vpTotalPointsBet.setText((userBet.pointsCoefficient ?: 0).toInt().toString())
        // The status fields are set on the same userBet instance that this view keeps.
        betListener(userBet.also {
            it.status = status
            it.validateStatus = validate()
        })
    }
}
