/*
 * Shows a coin balance in a horizontal row that starts hidden and appears once a non-null balance
 * arrives. setBalance shows the view, writes a shortened, currency-suffixed amount and stores it.
 * setPredictionBalance does the same only while the view is still hidden. updateBalance compares a
 * new value against the stored one, showing it as plain text or shaking the view.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.view.animation.AnimationUtils
import by.valrerex.legacy.app.databinding.ViewCoinsBinding
import by.valrerex.presentation.extensions.getShortNumberLong
import by.valrerex.presentation.extensions.layoutInflater
import by.valrerex.presentation.extensions.setTextWithCurrencyEnd
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import com.ixdezo.core.material.R
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.extensions.setTextColorById

class CoinsView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Reads the value last stored by setBalance or setPredictionBalance; updateBalance never
     * changes it.
     */
    val coins: Long
        get() = balance

    private val binding: ViewCoinsBinding
    private var balance: Long = 0

    init {
        orientation = HORIZONTAL
        binding = ViewCoinsBinding.inflate(context!!.layoutInflater, this)
        binding.balance.setTextColorById(R.color.textAccent)
        // Stays hidden until a setter receives a non-null balance.
        gone()
    }

    fun setPredictionBalance(balance: Long?) {
        // Only acts while hidden, so once either setter has shown the view, later prediction
        // balances are ignored.
        if (visibility == View.VISIBLE) return
        balance?.run {
            show()
            setTextFromLong(balance)
            this@CoinsView.balance = balance
        }
    }

    fun setBalance(balance: Long?) {
        if (balance != null) {
            if (visibility != View.VISIBLE) {
                show()
            }
            // Uses the shortened number format with the "0.##" pattern and a coin suffix, unlike
            // setTextFromLong's plain formatting.
            binding.balance.setTextWithCurrencyEnd(
                context.getShortNumberLong(100000, balance, "0.##", true),
                BalanceViewState.Currency.Coin
            )
            this.balance = balance
        } else {
            // A null balance hides the view but leaves the stored balance and coins unchanged.
            gone()
        }
    }

    fun updateBalance(balance: Long?) {
        if (balance != null) {
            // A value above the current balance is rejected with a shake
            if (this.balance - balance >= 0) {
                // Only the text changes; the stored balance stays, so with 500 stored, 300 is
                // shown while 600 shakes, and later calls still compare against 500.
                setTextFromLong(balance)
            } else {
                shake()
            }
        }
    }

    fun shake() {
        startAnimation(AnimationUtils.loadAnimation(context, by.valrerex.legacy.app.R.anim.shake))
    }

    private fun setTextFromLong(balance: Long?) {
        // Any minus sign in the formatted number gets a space after it, so "-20" becomes "- 20".
        binding.balance.text = context.getString(
            by.valrerex.legacy.app.R.string.common_coins,
            balance?.format()?.replace("-", "- ")
        )
    }
}
