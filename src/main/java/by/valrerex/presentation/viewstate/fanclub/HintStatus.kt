package by.valrerex.presentation.viewstate.fanclub

/** What tapping a fan club status or hint icon on a tournament card leads to. */
sealed class HintStatus {
    /** A hint text shown at the window point (x, y) of the tapped icon. */
    data class Hint(val text: String, val x: Int, val y: Int) : HintStatus()

    /** Predict the fan club's match. */
    data class Predict(
        val tournamentId: Long,
        val eventId: Long?,
        val showBalanceErrorDialog: Boolean,
    ) : HintStatus()

    /** Open the fan club calendar entry. */
    data class Calendar(val calendarId: Long?) : HintStatus()
}
