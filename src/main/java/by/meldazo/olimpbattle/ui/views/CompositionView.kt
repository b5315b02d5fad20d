/*
 * Renders one lineup row that pairs two players side by side, each with a flag, name and actions
 * block. setLine clears both action containers and rebinds everything from the pair, so the row
 * can be reused for another line. Either side may be null; that side then has no name, no actions
 * and a flag hidden by its id check.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ViewCompositionBinding
import by.valrerex.presentation.extensions.layoutInflater
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.statistics.PlayerLineupBean
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.show

class CompositionView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private val binding: ViewCompositionBinding = ViewCompositionBinding.inflate(context.layoutInflater, this, true)

    init {
        // Horizontal padding is 10dp and vertical padding 4dp, converted to pixels.
        setPadding(convertDpToPx(10), convertDpToPx(4), convertDpToPx(10), convertDpToPx(4))
    }

    fun setLine(playersPair: Pair<PlayerLineupBean?, PlayerLineupBean?>) {
        // Clearing first keeps ActionsView instances from piling up when setLine is called again
        // on the same view.
        binding.firstActions.removeAllViews()
        binding.secondActions.removeAllViews()
        val (first, second) = playersPair
        // The flag is shown only when the player has a non-empty id; a null flag URL makes Glide
        // use the fallback placeholder.
        binding.firstImg.show(!first?.id.isNullOrEmpty(), true)
        GlideApp.with(context)
            .load(first?.flag)
            .placeholder(R.drawable.ic_placeholder_flag)
            .fallback(R.drawable.ic_placeholder_flag)
            .into(binding.firstImg)
        binding.secondImg.show(!second?.id.isNullOrEmpty(), true)
        GlideApp.with(context)
            .load(second?.flag)
            .placeholder(R.drawable.ic_placeholder_flag)
            .fallback(R.drawable.ic_placeholder_flag)
            .into(binding.secondImg)
        // A null player sets null text, leaving the name empty.
        binding.first.text = first?.name
        binding.second.text = second?.name
        // Both sides use ActionsView, built with true for the first player and false for the
        // second; a side with no player on this line gets none.
        first?.run { binding.firstActions.addView(ActionsView(context, this, true)) }
        second?.run { binding.secondActions.addView(ActionsView(context, this, false)) }
    }
}
