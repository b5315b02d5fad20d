package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.Follower

interface GetFollowersUseCase {
    /** A page of user [userId]'s followers whose names hold [search]. */
    suspend operator fun invoke(userId: Int, search: String, offset: Int, limit: Int): List<Follower>
}
