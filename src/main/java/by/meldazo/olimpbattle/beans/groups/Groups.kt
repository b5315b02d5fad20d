package by.meldazo.olimpbattle.beans.groups

import com.ixdezo.model.UserGroups

/**
 * Something that carries the groups (roles) the server gives a user, e.g. celebrity.
 */
interface Groups {
    var groups: List<String>?
}

@get:JvmName("isCelebrityGroups")
val Groups.isCelebrity: Boolean
    get() = groups?.isCelebrity == true

fun Groups.isCelebrity(): Boolean = isCelebrity

@get:JvmName("isCelebrityList")
val List<String>.isCelebrity: Boolean
    get() = UserGroups.CELEBRITY in this

fun List<String>.isCelebrity(): Boolean = isCelebrity

/** A partner of the game, whose row shows the partner badge. */
val Groups.isPartner: Boolean
    get() = groups?.contains(PARTNER) == true

private const val PARTNER = "PARTNER"
