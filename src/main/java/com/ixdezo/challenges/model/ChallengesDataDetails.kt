/*
 * Immutable challenge description: numeric id, name, optional image string and one of three types.
 */
package com.ixdezo.challenges.model

data class ChallengesDataDetails(
    val id: Int,
    val name: String,
    val img: String?,
    val type: Type
) {

    enum class Type {
        Overall,
        Season,
        Tournament
    }

}
