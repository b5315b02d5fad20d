package by.valrerex.presentation.viewstate.quiz

import by.valrerex.presentation.common.views.CircularTimer

/** The question timer: its time in ms, state and look, and the points a result shows. */
data class QuizTimerViewState(
    val time: Long,
    val state: CircularTimer.State,
    val type: CircularTimer.Type,
    val points: Int?,
)
