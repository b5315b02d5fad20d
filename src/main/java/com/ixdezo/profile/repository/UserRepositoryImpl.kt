/*
 * Loads user profiles and follower lists and performs follow, unfollow, gift, refund and agreement
 * calls against remote services on the IO dispatcher. Each suspending method wraps its work in
 * runCatching and rethrows whatever the error handler returns. Per-user profiles are published
 * through shared flows kept in a map keyed by user id: getUserByIdStream hands out the flow and
 * refreshUserById fills it, so collectors get data only after a refresh. Follow and unfollow then
 * refresh that user, gift and refund refresh the balance, and accepting the agreement refreshes
 * the profile.
 */
package com.ixdezo.profile.repository

import com.ixdezo.api.v1.services.UsersService
import com.ixdezo.api.v2.services.UserService
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.ixdezo.profile.mapper.FriendUserResponseToFollowerMapper
import com.ixdezo.profile.mapper.GetUserByIdResponseToUserMapper
import com.ixdezo.profile.models.Follower
import com.ixdezo.profile.models.User
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

@Singleton
class UserRepositoryImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    @Dispatcher(dispatcher = AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val getUserByIdResponseToUserMapper: GetUserByIdResponseToUserMapper,
    private val profileRepository: ProfileRepository,
    private val errorHandler: ErrorHandler,
    private val friendUserResponseToFollowerMapper: FriendUserResponseToFollowerMapper,
) : UserRepository {

    /**
     * Built on first use, so no service is created until a method needs it; the v1 service below
     * works the same way.
     */
    private val userServiceV2 by lazy {
        serviceCreator.create(UserService::class)
    }

    private val userServiceV1 by lazy {
        serviceCreator.create(UsersService::class)
    }

    override fun getUserByIdStream(userId: Int): Flow<User> {
        // The flow is created here as well as in refreshUserById, so a caller can subscribe before
        // the first refresh. With replay 1, a late subscriber at once gets the last emitted user.
        // A stream that was never refreshed emits nothing.
        return Cache.getOrPut(userId) {
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
            )
        }
    }

    override suspend fun refreshUserById(userId: Int) {
        withContext(ioDispatcher) {
            runCatching {
                // The mapping runs inside runCatching, so a mapper failure also goes through the
                // error handler.
                getUserByIdResponseToUserMapper(userServiceV2.getUser(userId))
            }.onSuccess { user ->
                val value = Cache.getOrPut(userId) {
                    MutableSharedFlow(
                        replay = 1,
                        extraBufferCapacity = 1,
                    )
                }
                // This becomes the replayed value, so current and later collectors of this user's
                // stream receive it.
                value.emit(user)
            }.getOrElse { error ->
                throw errorHandler(error)
            }
        }
    }

    override suspend fun followUser(userId: Int) {
        withContext(ioDispatcher) {
            runCatching {
                userServiceV2.followUser(userId)
                // Reloads the user after the follow call, so stream collectors see the updated
                // profile.
                refreshUserById(userId)
            }.getOrElse { error ->
                throw errorHandler(error)
            }
        }
    }

    override suspend fun unfollowUser(userId: Int) {
        withContext(ioDispatcher) {
            runCatching {
                userServiceV2.unfollowUser(userId)
                refreshUserById(userId)
            }.getOrElse { error ->
                throw errorHandler(error)
            }
        }
    }

    override suspend fun sendGift(userId: Int, amount: Int) {
        withContext(ioDispatcher) {
            runCatching {
                // The service takes the amount first and the user id second.
                userServiceV1.donate(amount, userId)
                profileRepository.refreshBalance()
            }.getOrElse { error ->
                throw errorHandler(error)
            }
        }
    }

    override suspend fun refund(userId: Int, amount: Int) {
        withContext(ioDispatcher) {
            runCatching {
                userServiceV1.refund(amount, userId)
                profileRepository.refreshBalance()
            }.getOrElse { error ->
                throw errorHandler(error)
            }
        }
    }

    override suspend fun acceptUserAgreement() {
        withContext(ioDispatcher) {
            runCatching {
                userServiceV1.acceptUserAgreement()
                profileRepository.refreshProfile()
            }.getOrElse { error ->
                throw errorHandler(error)
            }
        }
    }

    override suspend fun getFollowers(userId: Int, friends: Boolean, search: String, offset: Int, limit: Int): List<Follower> =
        withContext(ioDispatcher) {
            runCatching {
                // When friends is true the list type sent is "friends", otherwise "followers".
                // Each response item is then mapped to a Follower.
                userServiceV1.getUserFollowers(userId, if (friends) "friends" else "followers", offset, limit, search)
                    .map(friendUserResponseToFollowerMapper::invoke)
            }.getOrElse { error ->
                throw errorHandler(error)
            }
        }

    companion object {
        /**
         * Held in the companion, so every instance shares it for the life of the process. No entry
         * is ever removed.
         */
        private val Cache = ConcurrentHashMap<Int, MutableSharedFlow<User>>()
    }
}
