package com.ixdezo.doubles_tennis.model

import com.ixdezo.model.SimpleUser
import java.util.Date

/** The user's invitations of one double type: whether the user looks for a pair, those sent and those received. */
data class DoublesTennisInvitations(
    val isLookingForPair: Boolean,
    val invitationsSent: Invitations,
    val invitationsReceived: Invitations,
) {
    /** One side's invitations, how many there are and how many the server allows. */
    data class Invitations(
        val invitations: List<UserInvitation>,
        val invitationsCount: Int,
        val maxAllowed: Int,
    )
}

/** An invitation to or from [user]. */
data class UserInvitation(
    val invitationId: Int,
    val user: SimpleUser,
    val invitationCreatedAt: Date,
)

/** A player who can be invited: the user's friends come first. */
data class UserToInvite(
    val id: Int,
    val photo: String?,
    val name: String,
    val isFriend: Boolean,
    val lookingForPair: Boolean,
)

/** A double the user plays in, of [type], with [partner]. */
data class ProfileTennisDouble(
    val id: Int,
    val type: TennisDoubleType?,
    val partner: SimpleUser,
)
