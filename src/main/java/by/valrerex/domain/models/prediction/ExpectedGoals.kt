package by.valrerex.domain.models.prediction

/** How many goals a predicted score expects, by the server's level (1 to 4): the risk it carries. */
enum class ExpectedGoals(val goals: Int) {
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4);

    companion object {
        /** Levels below 1 read as the first, above 4 as the last. */
        fun fromInt(value: Int): ExpectedGoals = entries[(value - 1).coerceIn(0, entries.size - 1)]
    }
}
