package by.valrerex.presentation.viewstate.quiz

/** One answer button of a quiz question. */
data class QuizAnswerViewState(
    val text: String,
    val state: State,
) {
    enum class State {
        ACTIVE, INACTIVE, CORRECT, WRONG
    }
}
