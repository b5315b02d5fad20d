package com.ixdezo.profile.models

/** The coin balance, as [balance]. */
fun Profile.getBalance(): Long = balance
