package com.ixdezo.model

/** The name the user shows: this version's profile holds one name, the profile name. */
fun UserInfo.getFullName(): String = profileName
