package com.ixdezo.doubles_tennis.repository

import com.ixdezo.doubles_tennis.model.DoublesTennisInvitations
import com.ixdezo.doubles_tennis.model.ProfileTennisDouble
import com.ixdezo.doubles_tennis.model.TennisDoubleType
import com.ixdezo.doubles_tennis.model.UserToInvite
import com.ixdezo.ui.comon.paging.PositionalPagingSource

/** The user's tennis doubles and the invitations that make them, on the server. */
internal interface DoubleTennisRepository {

    suspend fun getProfileTennisDoubles(): List<ProfileTennisDouble>

    suspend fun getDoublesTennisInvitations(type: TennisDoubleType): DoublesTennisInvitations

    fun getDoublesTennisUsersToInvite(type: TennisDoubleType, search: String?): PositionalPagingSource<UserToInvite>

    suspend fun sendInvitation(type: TennisDoubleType, userId: Int)

    /** Accepts ([accept]) or declines a received invitation; declining a sent one withdraws it. */
    suspend fun answerInvitation(invitationId: Int, accept: Boolean)

    suspend fun setLookingForPair(type: TennisDoubleType, isLookingForPair: Boolean)
}
