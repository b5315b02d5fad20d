package com.ixdezo.standin

/** The stand-in's answers for the notifications, maintenance and api part, kept in memory per account. */
internal val servicesRoutes: PartRoutes = { _, _, _, _ -> null }
