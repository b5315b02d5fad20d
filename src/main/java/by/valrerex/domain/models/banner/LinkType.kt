package by.valrerex.domain.models.banner

/** Where a banner's link leads inside the app; EMPTY for no known place. */
enum class LinkType {
    TEAM_COUPONS, LADDER, PENALTY_LOOT, STORE, SETTINGS, EMPTY
}
