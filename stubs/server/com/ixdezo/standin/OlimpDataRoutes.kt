package com.ixdezo.standin

/** The stand-in's answers for the by.meldazo.olimpbattle repositories, kept in memory per account. */
internal val olimpDataRoutes: PartRoutes = { _, _, _, _ -> null }
