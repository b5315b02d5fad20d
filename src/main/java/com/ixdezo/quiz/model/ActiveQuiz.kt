package com.ixdezo.quiz.model

import java.util.Date

/**
 * id is set while a quiz runs; otherwise startDate, if set, is when the next one starts.
 */
data class ActiveQuiz(
    val id: Long?,
    val startDate: Date?
)
