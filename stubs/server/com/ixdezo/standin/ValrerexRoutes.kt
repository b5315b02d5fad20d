package com.ixdezo.standin

/** The stand-in's answers for the by.valrerex screens, kept in memory per account. */
internal val valrerexRoutes: PartRoutes = { _, _, _, _ -> null }
