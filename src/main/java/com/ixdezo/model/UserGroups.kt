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

    /** A member of the support team (the profile settings hide "contact support" from them). */
    fun isSupport(): Boolean = SUPPORT in groups

    companion object {
        const val CELEBRITY = "CELEBRITY"
        const val STOCKS_TESTS = "STOCKS_TESTS"
        const val SUPPORT = "SUPPORT"

        fun create(groups: List<String> = emptyList()) = UserGroups(groups)
    }
}
