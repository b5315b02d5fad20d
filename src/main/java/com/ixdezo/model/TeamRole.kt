package com.ixdezo.model

/** A user's role in a team. */
enum class TeamRole {
    None,
    Captain,
    ViceCaptain,
}

fun isCaptain(role: TeamRole): Boolean = role == TeamRole.Captain

fun isCaptainOrViceCaptain(role: TeamRole): Boolean =
    role == TeamRole.Captain || role == TeamRole.ViceCaptain
