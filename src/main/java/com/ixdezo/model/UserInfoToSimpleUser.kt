package com.ixdezo.model

/** The user as the lists of users show one (written from the auction screen's call). */
fun UserInfo.toSimpleUser() = SimpleUser(id = id, photo = photo, profileName = profileName)
