package com.ixdezo.standin

/** The stand-in's answers for the calendar, buff timeline, stories, leaderboard, search and doubles tennis part, kept in memory per account. */
internal val leftoversRoutes: PartRoutes = { _, _, _, _ -> null }
