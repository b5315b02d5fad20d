package com.ixdezo.profile.repository

import com.ixdezo.profile.models.Follower
import com.ixdezo.profile.models.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun getUserByIdStream(userId: Int): Flow<User>

    suspend fun refreshUserById(userId: Int)

    suspend fun followUser(userId: Int)

    suspend fun unfollowUser(userId: Int)

    suspend fun sendGift(userId: Int, amount: Int)

    suspend fun refund(userId: Int, amount: Int)

    suspend fun acceptUserAgreement()

    /** A page of user [userId]'s followers, or of their friends (whom they follow) when [friends]. */
    suspend fun getFollowers(userId: Int, friends: Boolean, search: String, offset: Int, limit: Int): List<Follower>
}
