package com.ixdezo.standin

/** The stand-in's answers for the by.valrerex data sources, kept in memory per account. */
internal val valrerexDataRoutes: PartRoutes = { _, _, _, _ -> null }
