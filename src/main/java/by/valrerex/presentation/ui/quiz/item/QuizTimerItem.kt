/*
 * Shows a circular quiz timer for one view state and reports when it finishes through a callback.
 * A full render initializes the timer from time, state and type. A state-only change arrives as a
 * payload and drives start, pre-start, stop or result display without re-initializing the timer.
 */
package by.valrerex.presentation.ui.quiz.item

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemQuizTimerBinding
import by.valrerex.presentation.common.views.CircularTimer
import by.valrerex.presentation.viewstate.quiz.QuizTimerViewState
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

class QuizTimerItem(
    override val viewState: QuizTimerViewState,
    private val finishTimerListener: (viewState: QuizTimerViewState) -> Unit
) : BaseListItem<ItemQuizTimerBinding, QuizTimerViewState> {

    override val viewId = R.layout.item_quiz_timer
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemQuizTimerBinding =
        ItemQuizTimerBinding::inflate

    override fun renderView(binding: ItemQuizTimerBinding, positionInAdapter: Int) {
        binding.timer.init(viewState.time, viewState.state, viewState.type)

        // During a full render, only SUCCESS gets its result with points applied.
        if (viewState.state == CircularTimer.State.SUCCESS) {
            binding.timer.setResult(true, viewState.points)
        }

        // The listener is replaced on each render and passes this item's view state, so the caller
        // learns which timer ended.
        binding.timer.setOnFinishListener {
            finishTimerListener.invoke(viewState)
        }
    }

    /**
     * A state change yields the new state as the payload, so payloadView can move the timer to it.
     */
    override fun getChangePayload(oldItem: BaseListItem<*, QuizTimerViewState>): Any? =
        if (viewState.state != oldItem.viewState.state) {
            viewState.state
        } else {
            super.getChangePayload(oldItem)
        }

    override fun payloadView(binding: ItemQuizTimerBinding, positionInAdapter: Int, payloads: List<Any?>) {
        // Only the last payload matters; anything that is not a CircularTimer.State does nothing,
        // including the null that lastOrNull returns for an empty list.
        when (payloads.lastOrNull() as? CircularTimer.State) {
            CircularTimer.State.ACTIVE -> binding.timer.start()
            CircularTimer.State.PRE_START -> binding.timer.setPreStart()
            CircularTimer.State.FAILED -> binding.timer.setResult(false, viewState.points)
            CircularTimer.State.SUCCESS -> binding.timer.setResult(true, viewState.points)
            CircularTimer.State.PAUSE -> binding.timer.stop()
            else -> {
            }
        }
    }

}
