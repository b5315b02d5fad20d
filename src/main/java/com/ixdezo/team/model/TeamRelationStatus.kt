package com.ixdezo.team.model

/**
 * The user's standing towards a team: a member, invited by it, asking to join it, or free to join.
 */
enum class TeamRelationStatus {
    Member, Invitation, Request, Join
}

fun TeamRelationStatus?.isMember(): Boolean = this == TeamRelationStatus.Member
