package com.ixdezo.model

/**
 * The groups (roles) the server gives a user, e.g. celebrity.
 */
data class UserGroups(val groups: List<String>) {

    @get:JvmName("isCelebrityGroup")
    val isCelebrity: Boolean
        get() = CELEBRITY in groups

    fun isCelebrity(): Boolean = isCelebrity

    /** In the group that sees the stocks market. */
    val isStocksTests: Boolean
        get() = STOCKS_TESTS in groups

    /** The admins' groups, which open a live match's details from the live events. */
    val isSuperAdmin: Boolean
        get() = SUPER_ADMIN in groups

    val isAdminView: Boolean
        get() = ADMIN_VIEW in groups

    /** A VIP who may have all of a tournament's open matches predicted at once (auto-predict). */
    val isVipPredictForAllMatches: Boolean
        get() = VIP_PREDICT_FOR_ALL_MATCHES in groups

    /** A member of the support team (the profile settings hide "contact support" from them). */
    fun isSupport(): Boolean = SUPPORT in groups

    companion object {
        const val CELEBRITY = "CELEBRITY"
        const val STOCKS_TESTS = "STOCKS_TESTS"
        const val SUPER_ADMIN = "SUPER_ADMIN"
        const val ADMIN_VIEW = "ADMIN_VIEW"
        const val SUPPORT = "SUPPORT"
        const val VIP_PREDICT_FOR_ALL_MATCHES = "VIP_PREDICT_FOR_ALL_MATCHES"

        fun create(groups: List<String> = emptyList()) = UserGroups(groups)
    }
}
