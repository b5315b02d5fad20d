package by.valrerex.domain.models.quiz

/** Sport questions and questions about the game itself; each shows its own timer look. */
enum class QuestionType {
    SPORT, BOFP
}
