package com.ixdezo.standin

/** The stand-in's answers for the by.meldazo.olimpbattle screens, kept in memory per account. */
internal val olimpRoutes: PartRoutes = { _, _, _, _ -> null }
