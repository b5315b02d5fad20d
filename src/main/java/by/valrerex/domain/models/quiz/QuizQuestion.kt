package by.valrerex.domain.models.quiz

/** One question of a quiz: its text, optional picture, answers and time to answer in ms. */
data class QuizQuestion(
    val id: Long,
    val quizName: String,
    val text: String,
    val img: String?,
    val questionType: QuestionType,
    val time: Long,
    val answers: List<Answer>,
) {
    data class Answer(val id: Long, val text: String)
}
