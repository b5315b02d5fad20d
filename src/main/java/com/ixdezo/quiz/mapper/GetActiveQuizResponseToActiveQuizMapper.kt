/*
 * Copies the active-quiz response's id and start date, as they are, into the ActiveQuiz model,
 * changing no value.
 */
package com.ixdezo.quiz.mapper

import com.ixdezo.api.v2.responses.quiz.GetActiveQuizResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.quiz.model.ActiveQuiz
import javax.inject.Inject

internal class GetActiveQuizResponseToActiveQuizMapper @Inject constructor() :
    Mapper<GetActiveQuizResponse, ActiveQuiz> {

    override fun invoke(from: GetActiveQuizResponse) = ActiveQuiz(id = from.id, startDate = from.startDate)
}
