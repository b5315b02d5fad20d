package com.ixdezo.model

/**
 * The groups (roles) the server gives a user, e.g. celebrity.
 */
data class UserGroups(val groups: List<String>) {

    @get:JvmName("isCelebrityGroup")
    val isCelebrity: Boolean
        get() = CELEBRITY in groups

    fun isCelebrity(): Boolean = isCelebrity

    companion object {
        const val CELEBRITY = "CELEBRITY"

        fun create(groups: List<String> = emptyList()) = UserGroups(groups)
    }
}
