package com.ixdezo.standin

/** The stand-in's answers for the team and profile part, kept in memory per account. */
internal val teamProfileRoutes: PartRoutes = { _, _, _, _ -> null }
