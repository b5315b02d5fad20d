/*
 * Renders one quiz answer as a button whose look follows the answer's state in the view state. The
 * binding is built through ItemQuizAnswerBinding.inflate, and renderView sets the enabled and
 * focusable flags, text color and background tint for each state before writing the answer text.
 */
package by.valrerex.presentation.ui.quiz.item

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemQuizAnswerBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.quiz.QuizAnswerViewState
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.ixdezo.core.material.R as MaterialR

class QuizAnswerItem(override val viewState: QuizAnswerViewState) :
    BaseListItem<ItemQuizAnswerBinding, QuizAnswerViewState> {

    override val viewId = R.layout.item_quiz_answer
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemQuizAnswerBinding =
        ItemQuizAnswerBinding::inflate

    /**
     * Each named state sets all four properties, so a view that showed another answer before is
     * fully overwritten; for example, a WRONG answer ends disabled but focusable, with negative
     * colors.
     */
    override fun renderView(binding: ItemQuizAnswerBinding, positionInAdapter: Int) {
        with(binding.button) {
            when (viewState.state) {
                QuizAnswerViewState.State.ACTIVE -> {
                    isEnabled = true
                    isFocusable = true
                    setTextColorById(MaterialR.color.buttonSecondaryForeground)
                    setBackgroundTintById(MaterialR.color.buttonSecondaryBackground)
                }
                QuizAnswerViewState.State.INACTIVE -> {
                    isEnabled = false
                    isFocusable = false
                    setTextColorById(MaterialR.color.buttonDisabledForeground)
                    setBackgroundTintById(MaterialR.color.buttonDisabledBackground)
                }
                // CORRECT and WRONG differ from INACTIVE only in staying focusable and in their
                // colors, so a revealed result can still take focus while the button stays
                // disabled.
                QuizAnswerViewState.State.CORRECT -> {
                    isEnabled = false
                    isFocusable = true
                    setTextColorById(MaterialR.color.positiveForeground)
                    setBackgroundTintById(MaterialR.color.positiveBackground)
                }
                QuizAnswerViewState.State.WRONG -> {
                    isEnabled = false
                    isFocusable = true
                    setTextColorById(MaterialR.color.negativeForeground)
                    setBackgroundTintById(MaterialR.color.negativeBackground)
                }
                else -> {
                }
            }
            // The text is set for every state, including any that the when leaves unstyled.
            text = viewState.text
        }
    }

}
