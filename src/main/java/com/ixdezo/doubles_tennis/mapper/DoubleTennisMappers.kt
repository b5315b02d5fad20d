/*
 * Turns the v2 API schemas for doubles into the app's models. The invitations response becomes
 * sent and received invitation lists, a users-to-invite item becomes UserToInvite, and a profile
 * double becomes ProfileTennisDouble. Each mapper is an injectable function type that callers
 * invoke directly. The users inside the invitations and profile responses go through
 * toSimpleUser().
 */
package com.ixdezo.doubles_tennis.mapper

import com.ixdezo.api.v2.shemas.DoublesUser
import com.ixdezo.api.v2.shemas.GetTennisDoublesInvitationsByTypeResponseSchema
import com.ixdezo.api.v2.shemas.GetTennisDoublesUsersToInviteResponseSchema
import com.ixdezo.api.v2.shemas.Invitations
import com.ixdezo.api.v2.shemas.ProfileTennisDoubleResponse
import com.ixdezo.doubles_tennis.model.DoublesTennisInvitations
import com.ixdezo.doubles_tennis.model.ProfileTennisDouble
import com.ixdezo.doubles_tennis.model.UserInvitation
import com.ixdezo.doubles_tennis.model.UserToInvite
import com.ixdezo.doubles_tennis.model.toTennisDoubleType
import com.ixdezo.model.SimpleUser
import javax.inject.Inject

/**
 * Keeps only the id, photo and profile name of a doubles user.
 */
private fun DoublesUser.toSimpleUser() = SimpleUser(id = id, photo = photo, profileName = profileName)

class GetTennisDoublesInvitationsByTypeResponseSchemaToDoubleTennisInvitationsMapper @Inject constructor() :
    (GetTennisDoublesInvitationsByTypeResponseSchema) -> DoublesTennisInvitations {

    override fun invoke(from: GetTennisDoublesInvitationsByTypeResponseSchema) = DoublesTennisInvitations(
        isLookingForPair = from.isLookingForPair,
        invitationsSent = from.invitationsSent.toModel(),
        invitationsReceived = from.invitationsReceived.toModel(),
    )

    // invitationsCount is the size of the mapped list: for three invitations and a maxAllowed of
    // 5, it gives 3 of 5.
    private fun Invitations.toModel() = DoublesTennisInvitations.Invitations(
        invitations = invitations.map { UserInvitation(it.id, it.user.toSimpleUser(), it.createdAt) },
        invitationsCount = invitations.size,
        maxAllowed = maxAllowed,
    )
}

class GetTennisDoublesUsersToInviteResponseSchemaToUserToInviteMapper @Inject constructor() :
    (GetTennisDoublesUsersToInviteResponseSchema) -> UserToInvite {

    override fun invoke(from: GetTennisDoublesUsersToInviteResponseSchema) = UserToInvite(
        id = from.id,
        photo = from.photo,
        name = from.profileName,
        isFriend = from.isFriend,
        lookingForPair = from.lookingForPair,
    )
}

class ProfileTennisDoubleResponseToProfileTennisDoubleMapper @Inject constructor() :
    (ProfileTennisDoubleResponse) -> ProfileTennisDouble {

    /**
     * A type string that is not ATP, WTA or MIXED maps to a null type instead of failing.
     */
    override fun invoke(from: ProfileTennisDoubleResponse) =
        ProfileTennisDouble(id = from.id, type = from.type.toTennisDoubleType(), partner = from.partner.toSimpleUser())
}
