/*
 * Renders one match row of an express prediction list: club logos and names, the date or a live
 * label, a sport icon level, the score and three coefficient toggles keyed by position tags.
 * renderView fills the row from the match each time it binds. When the match is an
 * ExpressMatchBean, it shows the stakes, wires the toggles and restores the choice held by the
 * item. Otherwise it shows any per-position results. A click rebuilds the choice list from all
 * three checked states, stores it in the item and reports it with the match id.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemExpressPredictionsBinding
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.events.isCanceled
import by.meldazo.olimpbattle.beans.predictions.ExpressMatchBean
import by.meldazo.olimpbattle.beans.tournament.ResultBetBean
import by.meldazo.olimpbattle.enumes.Sport
import com.ixdezo.common.extensions.oneOf
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.ui.material.extensions.setTextColorById

class ExpressPredictionsItem(
    override val viewState: ViewState,
    private val choiceListener: ((Long, List<String>) -> Unit)? = null,
    private val liveEventListener: ((Match) -> Unit)?,
) : BaseListItem<ItemExpressPredictionsBinding, ExpressPredictionsItem.ViewState> {

    /**
     * choice is the only var, and result carries settled outcomes matched to toggles by position
     * string.
     */
    data class ViewState(
        val match: Match,
        var choice: List<String>? = null,
        val result: List<ResultBetBean>? = null,
    )

    override val viewId: Int = R.layout.item_express_predictions

    private val match = viewState.match
    private val result = viewState.result
    /**
     * Copied once at construction. The click listener overwrites it and setChoice reads it on the
     * next render, so a rebind keeps the latest picks; viewState.choice itself is not written
     * here.
     */
    private var choice = viewState.choice

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemExpressPredictionsBinding =
        ItemExpressPredictionsBinding::inflate

    override fun renderView(binding: ItemExpressPredictionsBinding, positionInAdapter: Int): Unit = with(binding) {
        // These tags are the same position strings used by setResult, setChoice and the click
        // listener to identify each toggle.
        win1.tag = "coeff_win_1"
        draw.tag = "coeff_draw"
        win2.tag = "coeff_win_2"
        GlideApp.with(root)
            .load(match.clubImg1)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .into(imgClub1)
        GlideApp.with(root)
            .load(match.clubImg2)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .into(imgClub2)

        nameClub1.text = match.clubName1
        nameClub2.text = match.clubName2
        date.text = match.date.hoursWithYearIfNotCurrent(root.context)

        // Set on every bind, but the label is gone unless the match is live and not canceled, so
        // clicks only arrive while it shows.
        liveLabel.setOnClickListener { liveEventListener?.invoke(match) }

        if (match.isLive && !match.isCanceled) {
            liveCircle.show()
            liveLabel.show()
            date.gone()
        } else {
            liveCircle.gone()
            liveLabel.gone()
            date.show()
        }
        // Tennis, basketball, hockey and special get their own levels; every other value falls to
        // level 1.
        sportIcon.setImageLevel(
            when (match.sport) {
                Sport.TENNIS -> 2
                Sport.BASKETBALL -> 3
                Sport.HOCKEY -> 4
                Sport.SPECIAL -> 7
                else -> 1
            }
        )
        leagueName.text = match.leagueName

        val matchScore: String?
        val matchScoreColor: Int

        // A null status gives null here, which fails the == true check, so such matches fall
        // through to the normal score branches.
        if (match.status?.oneOf(EventStatus.RESCHEDULED, EventStatus.CANCELED, EventStatus.RETIRED) == true) {
            // A detail of "2:1" is shown as "2 : 1"; a null detail leaves the score text empty.
            matchScore = match.scoreDetail?.replace(":", " : ")
            matchScoreColor = com.ixdezo.core.material.R.color.textSecondary

        } else if (!match.score.isNullOrBlank()) {
            matchScore = match.score?.replace(":", " : ")
            matchScoreColor = com.ixdezo.core.material.R.color.textBase
        } else {
            // With no usable score, the "vs" string is shown in the accent color.
            matchScore = root.context.getString(R.string.common_vs)
            matchScoreColor = com.ixdezo.core.material.R.color.textAccent
        }
        score.setTextColorById(matchScoreColor)
        score.text = matchScore

        // Only express matches carry stakes, so the coefficient and toggle setup below runs for
        // them alone.
        val expressMatchBean = match.takeIf { it is ExpressMatchBean }
            ?.let { it as ExpressMatchBean }
        expressMatchBean?.also { match ->
            win1.setCoefficient(match.stakes.coefficientWin1)
            win2.setCoefficient(match.stakes.coefficientWin2)
            draw.setCoefficient(match.stakes.coefficientDraw)

            setListeners(binding)
            setChoice(binding, choice)
        } ?: run {
            // For non-express matches without results, the toggles are left as the layout or a
            // previous bind set them.
            result?.also { result ->
                setResult(binding, result)
            }
        }
    }

    override fun recycleView(binding: ItemExpressPredictionsBinding) {
        binding?.run {
            // Clearing the Glide requests stops a pending logo load from landing on a reused row.
            imgClub1?.apply { GlideApp.with(this).clear(this) }
            imgClub2?.apply { GlideApp.with(this).clear(this) }
        }
    }

    private fun setResult(binding: ItemExpressPredictionsBinding, result: List<ResultBetBean>) {
        // The first result with a matching position is used; a position with no result passes
        // null.
        binding.win1.setResult(result.find { it.position == "coeff_win_1" }?.result)
        binding.draw.setResult(result.find { it.position == "coeff_draw" }?.result)
        binding.win2.setResult(result.find { it.position == "coeff_win_2" }?.result)
    }

    private fun setChoice(binding: ItemExpressPredictionsBinding, choice: List<String>?) {
        // A null choice unchecks all three toggles.
        binding.win1.isChecked = choice?.contains("coeff_win_1") ?: false
        binding.draw.isChecked = choice?.contains("coeff_draw") ?: false
        binding.win2.isChecked = choice?.contains("coeff_win_2") ?: false
    }

    private fun setListeners(view: ItemExpressPredictionsBinding) {
        // The toggle happens first, so the checked states read below already include this click.
        // The list is always ordered win1, draw, win2: with draw checked, clicking win2 yields
        // ["coeff_draw", "coeff_win_2"].
        val onClickListener: (View) -> Unit = {
            (it as? Checkable)?.toggle()

            val choiceList = mutableListOf<String>().also { choiceList ->
                if (view.win1.isChecked) choiceList.add("coeff_win_1")
                if (view.draw.isChecked) choiceList.add("coeff_draw")
                if (view.win2.isChecked) choiceList.add("coeff_win_2")
            }
            this@ExpressPredictionsItem.choice = choiceList
            choiceListener?.invoke(match.id, choiceList)
        }
        // All three toggles share one listener, because each click reports the full set of checked
        // positions rather than just the one clicked.
        view.win1.setOnClickListener(onClickListener)
        view.draw.setOnClickListener(onClickListener)
        view.win2.setOnClickListener(onClickListener)
    }
}
