package com.ixdezo.standin

/**
 * The stand-in's answers for the by.valrerex buffs, transactions and balances part, kept in memory
 * per account.
 */
internal val buffsRoutes: PartRoutes = { _, _, _, _ -> null }
