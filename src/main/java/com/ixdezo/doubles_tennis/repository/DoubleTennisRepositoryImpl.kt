/*
 * Implements the doubles tennis repository by calling a lazily created ProfileService on the IO
 * dispatcher and turning its responses into domain models with the injected mappers. Each
 * suspending method wraps its request in runCatching and throws whatever the error handler returns
 * for a failure. The users-to-invite list is instead returned as a PositionalPagingSource that
 * receives the dispatcher and error handler and loads pages by offset and limit. TennisDoubleType
 * values are converted with toApiType before every request.
 */
package com.ixdezo.doubles_tennis.repository

import com.ixdezo.api.v2.services.ProfileService
import com.ixdezo.api.v2.shemas.SendTennisDoublesInvitationRequest
import com.ixdezo.api.v2.shemas.UpdateLookingForPairRequest
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.doubles_tennis.mapper.GetTennisDoublesInvitationsByTypeResponseSchemaToDoubleTennisInvitationsMapper
import com.ixdezo.doubles_tennis.mapper.GetTennisDoublesUsersToInviteResponseSchemaToUserToInviteMapper
import com.ixdezo.doubles_tennis.mapper.ProfileTennisDoubleResponseToProfileTennisDoubleMapper
import com.ixdezo.doubles_tennis.model.DoublesTennisInvitations
import com.ixdezo.doubles_tennis.model.ProfileTennisDouble
import com.ixdezo.doubles_tennis.model.TennisDoubleType
import com.ixdezo.doubles_tennis.model.UserToInvite
import com.ixdezo.doubles_tennis.model.toApiType
import com.ixdezo.network.ServiceCreator
import com.ixdezo.ui.comon.paging.PositionalPagingSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DoubleTennisRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    private val getTennisDoublesUsersToInviteResponseSchemaToUserToInviteMapper: GetTennisDoublesUsersToInviteResponseSchemaToUserToInviteMapper,
    private val getTennisDoublesInvitationsByTypeResponseSchemaToDoubleTennisInvitationsMapper: GetTennisDoublesInvitationsByTypeResponseSchemaToDoubleTennisInvitationsMapper,
    private val profileTennisDoubleResponseToProfileTennisDoubleMapper: ProfileTennisDoubleResponseToProfileTennisDoubleMapper,
    private val errorHandler: ErrorHandler,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : DoubleTennisRepository {

    /**
     * The service is created on first use, so building the repository makes no service call, and
     * every method shares this one instance.
     */
    private val profileService by lazy { serviceCreator.create(ProfileService::class) }

    override suspend fun getProfileTennisDoubles(): List<ProfileTennisDouble> = withContext(ioDispatcher) {
        // Mapping runs inside runCatching, so a failure in the request or in mapping any single
        // element goes through the same error path.
        runCatching { profileService.getProfileTennisDoubles().map(profileTennisDoubleResponseToProfileTennisDoubleMapper::invoke) }.getOrElse { throw errorHandler(it) }
    }

    override suspend fun getDoublesTennisInvitations(type: TennisDoubleType): DoublesTennisInvitations = withContext(ioDispatcher) {
        // The mapper call sits inside runCatching as well, so its exceptions are translated the
        // same way as request failures.
        runCatching { getTennisDoublesInvitationsByTypeResponseSchemaToDoubleTennisInvitationsMapper(profileService.getDoublesTennisInvitations(type.toApiType())) }.getOrElse { throw errorHandler(it) }
    }

    /**
     * This method only builds the source and makes no request itself; the lambda runs later for
     * each page load, and a null search is passed to the service unchanged.
     */
    override fun getDoublesTennisUsersToInvite(type: TennisDoubleType, search: String?): PositionalPagingSource<UserToInvite> {
        return PositionalPagingSource(
            context = ioDispatcher,
            onFailure = errorHandler::invoke,
        ) { offset, limit ->
            profileService.getDoublesTennisUsersToInvite(type.toApiType(), offset, limit, search).map { getTennisDoublesUsersToInviteResponseSchemaToUserToInviteMapper(it) }
        }
    }

    /**
     * The return type is whatever the service call returns, since it is inferred from the
     * expression body.
     */
    override suspend fun sendInvitation(type: TennisDoubleType, userId: Int) = withContext(ioDispatcher) {
        runCatching { profileService.sendDoublesTennisInvitation(SendTennisDoublesInvitationRequest(type.toApiType(), userId)) }
            .getOrElse { throw errorHandler(it) }
    }

    override suspend fun answerInvitation(invitationId: Int, accept: Boolean) = withContext(ioDispatcher) {
        runCatching {
            // The accept flag only chooses which endpoint receives the id, and both outcomes share
            // one error path.
            if (accept) profileService.acceptDoublesTennisInvitation(invitationId)
            else profileService.declineDoublesTennisInvitation(invitationId)
        }.getOrElse { throw errorHandler(it) }
    }

    override suspend fun setLookingForPair(type: TennisDoubleType, isLookingForPair: Boolean) = withContext(ioDispatcher) {
        runCatching { profileService.updateLookingForPair(UpdateLookingForPairRequest(type.toApiType(), isLookingForPair)) }
            .getOrElse { throw errorHandler(it) }
    }
}
