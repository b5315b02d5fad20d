package com.ixdezo.search.model

/** Whether a tournament found is still running or over; the results list groups them by it. */
enum class TournamentStatus {
    Active, Finished,
}
