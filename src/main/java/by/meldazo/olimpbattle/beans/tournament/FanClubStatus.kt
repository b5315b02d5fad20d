package by.meldazo.olimpbattle.beans.tournament

/** The state of the user's fan club in a fan tournament (tournament_status_fanclub), sent by name. */
enum class FanClubStatus {
    WAITING_MATCH,
    WAITING_LINEUP,
    WAITING_FOR_AUCTION_ENDS,
    WAITING_STAGE,
    TO_PREDICT,
    PREDICTED,
    COMPLETED,
    NOT_PLAYING,
    ACTIVE_NOT_PREDICTED,
    RED_CARD,
}
