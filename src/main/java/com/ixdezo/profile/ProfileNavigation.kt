/*
 * Declares how profile, followers and friends screens are opened for a user id, and holds a
 * constant key name for that id.
 */
package com.ixdezo.profile

import kotlin.reflect.KClass

interface ProfileNavigation {

    fun navigateToProfile(userId: Int)

    fun navigateToFollowers(userId: Int, userName: String)

    fun navigateToFriends(userId: Int, userName: String)

    fun getProfileClass(): KClass<*>

    companion object {
        const val UserIdKey = "userId"
    }

}
