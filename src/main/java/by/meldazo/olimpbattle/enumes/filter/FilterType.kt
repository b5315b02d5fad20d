package by.meldazo.olimpbattle.enumes.filter

/** The list a saved filter belongs to (Filters.type). */
enum class FilterType {
    TOURNAMENT,
    TRANSACTIONS,
    USER_COINS,
    TEAM_COINS,
    COUPONS,
    TOKENS,
    BUFFS,
    MATERIALS,
    ACHIEVEMENTS,
}
