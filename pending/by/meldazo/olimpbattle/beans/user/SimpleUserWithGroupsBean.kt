package by.meldazo.olimpbattle.beans.user

/**
 * A blank last name yields just firstName, with no trailing space.
 */
val SimpleUserWithGroupsBean.fullName: String
get() = if (lastName.isNotBlank()) "$firstName $lastName" else firstName
