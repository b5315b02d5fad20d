package by.valrerex.domain.models.banner

/** An auction a banner leads to; value is the server's name of it. */
enum class AuctionType(val value: String) {
    TEAMS("TEAMS"),
    TENNIS("TENNIS"),
    FANCLUBS("FANCLUBS"),
    LOC_TABLE("LOC_TABLE"),
    LOC_GROUP("LOC_GROUP"),
    FRACTIONS_TEAMS("FRACTIONS_TEAMS"),
    DOUBLE_TENNIS("DOUBLES_TENNIS"),
}
