package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.Follower

interface GetFriendsUseCase {
    /** A page of user [userId]'s friends whose names hold [search]. */
    suspend operator fun invoke(userId: Int, search: String, offset: Int, limit: Int): List<Follower>
}
